/*
 * Template exposing one nullable Integer field that callers set directly.
 */
package app.model;

import app.template.Template;

public final class IntValueTemplate implements Template {

  public Integer value;

}
