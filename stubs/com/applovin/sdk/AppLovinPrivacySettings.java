/* Stand-in for the AppLovin SDK's privacy settings (see AppLovinSdk): no ad request is ever sent, so setting them does nothing. */
package com.applovin.sdk;

import android.content.Context;

/**
 * Both setters discard their values, where AppLovin records them.
 */
public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean consent, Context context) {}

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) {}
}
