/* Stand-in for AppLovin MAX's native-ad view; loads fail as offline, so the stand-in never makes one (see MaxNativeAdLoader). */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context) {
        super(context);
    }
}
