/* Stand-in for Google Mobile Ads' rewarded ad: its loads fail as offline, so no reward is ever earned (see MobileAds). */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Always fails with a network error on the main thread, so no RewardedAd is ever made.
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onAdFailedToLoad(LoadAdError.offline()));
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
