/* Stand-in for Google Mobile Ads' (19.x) AppOpenAd: loads fail as offline (see MobileAds stand-in). */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        // Always reports a network error on the main thread; the SDK requests an app-open ad
        // first.
        if (callback != null) new Handler(Looper.getMainLooper()).post(() ->
                callback.onAppOpenAdFailedToLoad(LoadAdError.offline()));
    }

    public void show(Activity activity, FullScreenContentCallback callback) {}

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd ad) {}
        public void onAppOpenAdFailedToLoad(LoadAdError error) {}
    }
}
