/*
 * Stand-in for the AppRock helper library's AdMob helper: no ad network can be reached here, so no
 * interstitial is ever loaded; a button-click gate shows no ad and runs the caller's action at once
 * with false ("no ad shown"), as the library does when it has no ad ready.
 */
package com.mankirat.approck.lib.admob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AdMobUtil {
    public static final AdMobIds adMobIds = new AdMobIds();

    public static void setUp(Context context, int targetClick, int targetScreenCount, int targetTabChangeCount, int nativeColor) {
        Log.i("AdMobUtil", "setUp (stand-in, offline): targetClick " + targetClick + ", screens " + targetScreenCount
                + ", tabs " + targetTabChangeCount);
    }

    public static void buttonClickCount(Activity activity, Function1<Boolean, Unit> callback) {
        if (callback != null) callback.invoke(false);
    }
}
