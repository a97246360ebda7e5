/* Stand-in for AppLovin MAX's interstitial: its loads fail as offline, on the main thread, so it is never ready (see AppLovinSdk). */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(adUnitId, MaxError.noNetwork()));
    }

    /**
     * Always false here, since loads never succeed; in AppLovin MAX it turns true once a load
     * succeeds.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {}
}
