/* Stand-in for Google Mobile Ads' (19.x) InterstitialAd: its loads fail as offline, so it never shows (see MobileAds). */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;

    public InterstitialAd(Context context) {}

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Always false, as loads never succeed; the SDK's turns true after a successful load.
     */
    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        MobileAds.MAIN.post(() -> {
            loading = false;
            if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.offline());
        });
    }

    public void show() {}
}
