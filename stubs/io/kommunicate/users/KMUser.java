/* Stand-in for the Kommunicate user (see Kommunicate stand-in). */
package io.kommunicate.users;

import android.content.Context;
import android.content.SharedPreferences;

public class KMUser {
    public static final String LOGGED_IN = "logged_in";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("kommunicate_stand_in", Context.MODE_PRIVATE);
    }

    /**
     * True only after this stub's loginAsVisitor.
     */
    public static boolean isLoggedIn(Context context) {
        return prefs(context).getBoolean(LOGGED_IN, false);
    }
}
