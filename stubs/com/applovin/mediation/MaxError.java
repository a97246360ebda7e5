/* Stand-in for an AppLovin MAX error (see AppLovinSdk): the one it reports is the offline load failure. */
package com.applovin.mediation;

public interface MaxError {
    int getCode();
    String getMessage();

    /** The error an offline SDK reports for a load (MaxErrorCode.NO_NETWORK). */
    static MaxError noNetwork() {
        return new MaxError() {
            @Override
            public int getCode() {
                return -1009;
            }

            @Override
            public String getMessage() {
                return "No network: the device is not connected to the internet";
            }

            @Override
            public String toString() {
                return "MaxError{code=" + getCode() + ", message=\"" + getMessage() + "\"}";
            }
        };
    }
}
