/*
 * Holds the mutable ad unit ids that AppLovinUtils passes to MAX loaders, banner views and
 * interstitials.
 */
package com.ralbero.galnoria.ads_libs

class AdLovinIDs {
    var appOpenId = ""
    var interstitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    var interstitialIdSplash = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    var bannerId = "YOUR_BANNER_AD_UNIT_ID"
    var nativeId = "YOUR_NATIVE_AD_UNIT_ID"
    var rewardId = ""
}
