/* Stand-in for Firebase Analytics: its servers can't be reached here, so events and user properties go to the log. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }

    public void setUserProperty(String name, String value) {
        Log.i("FirebaseAnalytics", "user property " + name + " = " + value);
    }

    /**
     * This is ignored here: logging goes on after collection is disabled, whereas the real SDK
     * stops collecting.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {}
}
