/*
 * When run, gets the view from the behavior's n and, if it is non-null, passes it with false and
 * the stored state to u. Otherwise it does nothing.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable implements Runnable {
  public final SideSheetBehavior sheet;
  public final int state;

  public SettleRunnable(SideSheetBehavior sheet, int state) {
    this.sheet = sheet;
    this.state = state;
  }

  @Override
  public final void run() {
    View sheet = (View) this.sheet.n.get();
    if (sheet != null) {
      this.sheet.u(sheet, false, state);
    }
  }
}
