/* Stand-in for the AppRock helper library's ad unit ids (see AdMobUtil): plain slots the app fills. */
package com.mankirat.approck.lib.admob;

public class AdMobIds {
    public String interstitialId = "";
    public String interstitialIdSplash = "";
    public String bannerId = "";
    public String nativeId = "";
    public String rewardId = "";
}
