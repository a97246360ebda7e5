/*
 * Groups unrelated callbacks behind one class, where a type code given at construction picks the
 * behaviour of accept, apply, d and run. accept logs an event string, a rate-limit flag, a fetch
 * count or an error; apply extracts impression messages or checks a cursor for rows; run logs a
 * write. getDeviceType, test, isEnabled and createView ignore the code. The caller must pass the
 * argument type that the selected branch casts to.
 */
package app.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.view.ViewGroup;

import app.common.Mapper;
import app.feature.Enabled;
import app.filter.Filters;
import app.functions.Consumer;
import app.functions.DeviceInfo;
import app.functions.Task;
import app.log.Logger;
import app.marker.Markers;
import app.registry.Registry;
import app.runnables.Trigger;
import app.store.FetchResult;
import app.store.ImpressionRecord;
import app.view.ViewBinder;
import app.view.ViewFactory;
import app.view.ViewHolderImpl;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.HashMap;
import java.util.Locale;

public final class MultiPurposeHandler
        implements
            Mapper,
            ViewFactory,
            Consumer,
            Task,
            DeviceInfo,
            Filters.Predicate,
            H3.d_2,
            Enabled,
            Markers.Marker {
  /**
   * Selects the branch in accept, apply, d and run; any value without an explicit case falls to
   * that method's default branch.
   */
  public final int type;

  public MultiPurposeHandler(final int type) {
    this.type = type;
  }

  /** Returns {@code (value - origin) * factor + base}. */
  public static float rescale(float value, float origin, float factor, float base) {
    // For example, value 5, origin 2, factor 3 and base 1 give (5 - 2) * 3 + 1 = 10.
    return (value - origin) * factor + base;
  }

  public static String appendAndBuild(StringBuilder builder, int number, String suffix) {
    // The caller's builder is mutated, so the appended number and suffix stay in it after the
    // string is returned.
    builder.append(number);
    builder.append(suffix);
    return builder.toString();
  }

  public static StringBuilder buildWithLong(String prefix, String suffix, long number) {
    return new StringBuilder(prefix).append(number).append(suffix);
  }

  public static StringBuilder buildWithStrings(String first, String second, String third, String fourth, String fifth) {
    return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
  }

  public static HashMap mapOf(Class key, Registry.Entry entry) {
    HashMap map = new HashMap<>();
    map.put(key, entry);
    return map;
  }

  @Override
  public ViewBinder.ViewHolder createView(ViewGroup parent, Trigger finishWithAnimation, Trigger finishWithAnimation2) {
    return new ViewHolderImpl(parent, finishWithAnimation, finishWithAnimation2);
  }

  @Override
  public void accept(Object o) {
    // Each case casts o to the type it logs, so a mismatched argument throws ClassCastException;
    // every unlisted code is treated as an error carrying a Throwable.
    switch (this.type) {
      case 4:
        Logger.info("Event Triggered: " + (String) o);
        return;
      case 5:
        Logger.debug("App foreground rate limited ? : " + (Boolean) o);
        return;
      case 6:
        FetchResult response = (FetchResult) o;
        Locale locale = Locale.US;
        Logger.debug("Successfully fetched "
                + response.getMessages().size() + " messages from backend");
        return;
      default:
        Logger.error("Impression store read fail: " + ((Throwable) o).getMessage());
    }
  }

  @Override
  public Object apply(Object cursor) {
    switch (this.type) {
      case 3:
        return ((ImpressionRecord) cursor).getMessages();
      default:
        // Returns true when the cursor holds at least one row; an empty cursor gives false.
        return ((Cursor) cursor).getCount() > 0;
    }
  }

  @Override
  public String getDeviceType(Context context) {
    int versionCode = Build.VERSION.SDK_INT;
    // Features are checked in order, so a device reporting several types gets the first match.
    // Embedded is checked only on API level O or later, and a device matching none of them gets an
    // empty string.
    return context.getPackageManager().hasSystemFeature("android.hardware.type.television")
                ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch")
                        ? "watch"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")
                                ? "auto"
                                : (versionCode >= Build.VERSION_CODES.O
                                                && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
                                        ? "embedded"
                                        : "";
  }

  @Override
  public boolean test(Object expiryTimestampInSeconds) {
    // Zero counts as valid, and a null argument fails when it is unboxed.
    return (Long) expiryTimestampInSeconds >= 0L;
  }

  @Override
  public Object d(H3.t_2 container) {
    switch (this.type) {
      case 12:
        return FirebaseInstallationsRegistrar.a(container);
      default:
        return AbtRegistrar.a(container);
    }
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public void run() {
    switch (this.type) {
      case 2:
        Logger.info("Impression store write success");
        return;
      default:
        Logger.info("Wrote to cache");
    }
  }

}
