/*
 * Template carrying a single mutable, nullable Integer value and no behaviour.
 */
package app.model;

import app.template.Template;

public final class IntTemplate implements Template {

  public Integer value;

}
