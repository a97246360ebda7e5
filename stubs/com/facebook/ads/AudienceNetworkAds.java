/* Stand-in for Meta Audience Network: no ad network can be reached here; initializing does nothing. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing, unlike Audience Network's setup.
     */
    public static void initialize(Context context) {}
}
