/* Stand-in for Google Mobile Ads' native-ad media content; the stand-in never delivers an ad, so never one of these (see MobileAds). */
package com.google.android.gms.ads;

/**
 * Declares no methods, unlike the SDK's MediaContent.
 */
public interface MediaContent {
}
