/* Stand-in for SafeDK's Logger (the ad-SDK monitor that AppLovin builds call into): SafeDK can't be had here; it logs. */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
