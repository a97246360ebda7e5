/* Stand-in for Play Billing (2.x/3.x API), see BillingClient: no store can be reached here and nothing is ever paid. */
package com.android.billingclient.api;

/** The stand-in never delivers a Purchase: no purchase flow is paid. */
public abstract class Purchase {
    /**
     * Abstract here, unlike Play Billing's concrete Purchase built from JSON.
     */
    public abstract int getPurchaseState();
    public abstract String getPurchaseToken();
    public abstract String getSku();
    public abstract boolean isAcknowledged();

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
