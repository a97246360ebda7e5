/* Stand-in for the AppRock helper library's Utils: only the callback and dialog slots the app sets (see AdMobUtil, InAppManager). */
package com.mankirat.approck.lib;

import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Utils {
    /** Told each purchase status the InAppManager stand-in learns (true = bought). */
    public static Function1<Boolean, Unit> purchaseCallback;
    /** Set by the app: starts a subscription purchase for a product id. */
    public static Function1<String, Unit> buySubscription;
    /** Set by the app to log the library's analytics events; the stand-in sends none. */
    public static Function2<String, Bundle, Unit> firebaseEventCallback;
    /** The library's "no internet" dialog; the stand-in never shows one. */
    public static AlertDialog alertDialog;
}
