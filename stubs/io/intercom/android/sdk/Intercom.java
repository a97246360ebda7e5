/* Stand-in for Intercom: chat servers can't be had here; initializing and registering only log. */
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();

    public static void initialize(Application application, String apiKey, String appId) {
        Log.i("Intercom", "initialize " + appId);
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void registerUnidentifiedUser() {
        Log.i("Intercom", "registerUnidentifiedUser");
    }
}
