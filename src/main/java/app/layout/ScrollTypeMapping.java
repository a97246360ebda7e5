/*
 * Builds a table from scroll mode ordinals to case numbers 1 and 2. A constant missing at runtime
 * is skipped, which leaves its slot at 0.
 */
package app.layout;

import app.model.Div;

public final class ScrollTypeMapping {
  /** Maps scroll mode ordinals to switch case indices. */
  public static final int[] $SwitchMap$app$model$Div$ScrollMode;

  static {
    int[] map = new int[Div.ScrollMode.values().length];
    try {
      map[Div.ScrollMode.DEFAULT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[Div.ScrollMode.PAGING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$model$Div$ScrollMode = map;
  }
}
