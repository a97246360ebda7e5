/*
 * Stand-in for FirebaseApp: holds the application context for the Firebase stand-ins that need one
 * (Remote Config reads its defaults XML through it): the context initializeApp was given or, as the
 * real SDK's start-up provider does, the running application when the app has not called initializeApp.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Unlike the real SDK, which returns the existing default app, a call with a different
        // application context replaces it here.
        if (instance == null || instance.context != app) instance = new FirebaseApp(app);
        return instance;
    }

    /** The app's FirebaseApp, bound to the running application (a new one under each Robolectric test). */
    public static synchronized FirebaseApp getInstance() {
        Context current = currentApplication();
        if (current != null && (instance == null || instance.context != current)) instance = new FirebaseApp(current);
        if (instance == null) throw new IllegalStateException(
                "Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
