/* Stand-in for Google Mobile Ads' LoadAdError (see MobileAds stand-in). */
package com.google.android.gms.ads;

/**
 * Lacks the response info the SDK's LoadAdError carries.
 */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error an offline SDK reports for a load. */
    public static LoadAdError offline() {
        return new LoadAdError(ERROR_CODE_NETWORK_ERROR, "Network error.");
    }
}
