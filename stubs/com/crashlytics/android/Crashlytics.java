/* Stand-in for Fabric Crashlytics (legacy): its servers can't be reached here, so breadcrumbs and errors go to the log. */
package com.crashlytics.android;

import android.util.Log;

/**
 * Only writes to logcat; Crashlytics attaches these to uploaded reports.
 */
public class Crashlytics {
    public static void log(String message) {
        Log.i("Crashlytics", message);
    }

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "non-fatal", throwable);
    }
}
