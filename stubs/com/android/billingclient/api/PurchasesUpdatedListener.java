/* Stand-in for Play Billing (2.x/3.x API), see BillingClient: no store can be reached here and nothing is ever paid. */
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
