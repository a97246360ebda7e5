/*
 * Returns the behavior's m minus l, floored at zero. For example, m 300 and l 120 give 180, while
 * l above m gives 0.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SheetHiddenDistance extends SheetBase {
  public final SideSheetBehavior<? extends View> sheet;

  public SheetHiddenDistance(SideSheetBehavior<? extends View> sheet) {
    this.sheet = sheet;
  }

  public final int hiddenDistance() {
    return Math.max(0, this.sheet.m - this.sheet.l);
  }

}
