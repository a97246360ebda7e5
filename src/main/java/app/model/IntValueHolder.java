/*
 * Holder with one public, mutable, nullable Integer and no behaviour.
 */
package app.model;

import app.template.Template;

public final class IntValueHolder implements Template {

  public Integer value;

}
