/* Stand-in for an AppLovin MAX ad; loads fail as offline, so the stand-in never delivers one (see AppLovinSdk). */
package com.applovin.mediation;

public interface MaxAd {
}
