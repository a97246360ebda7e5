/*
 * Template holding a required double expression, an optional integer fallback and a shared default
 * size of 15.
 */
package app.model;

import app.expression.Expression;
import app.template.Template;

public final class DoubleValueTemplate implements Template {
  public static final Size DEFAULT_SIZE = new Size(15);

  public final Expression<Double> source;
  public Integer fallback;

  public DoubleValueTemplate(final Expression<Double> source) {
    this.source = source;
  }
}
