/* Stand-in for Google Mobile Ads (AdMob): no ad network can be reached here, so it loads nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Reports completion at once with an empty status; the SDK first starts its mediation
        // adapters.
        if (listener != null) MAIN.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Every load ends as an offline SDK ends it: a network error, reported on the main thread. */
    static void failLoad(AdListener listener) {
        if (listener != null) MAIN.post(() -> listener.onAdFailedToLoad(LoadAdError.offline()));
    }
}
