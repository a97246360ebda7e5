/* Stand-in for Play Billing (2.x/3.x API), see BillingClient: no store can be reached here and nothing is ever paid. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * The store connects and lists the products the app asks for, with no price. A purchase flow ends
 * as a user who does not pay ends it (USER_CANCELED), and the purchase history is empty unless a
 * test sets it with {@link #setPurchaseHistoryForTest}.
 */
public class BillingClient {
    private static final List<String> historyForTest = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the SKUs that the purchase history reports as bought. */
    public static void setPurchaseHistoryForTest(String... skus) {
        historyForTest.clear();
        for (String sku : skus) historyForTest.add(sku);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Reports OK at once through the main looper, unlike Play Billing, which binds to the store
     * service and can fail.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        MAIN.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Answers OK with one entry for every SKU asked for, whether or not such a product exists,
     * unlike the real store.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skus) list.add(new SkuDetails(sku));
        MAIN.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> list = new ArrayList<>();
        for (String sku : historyForTest) list.add(new PurchaseHistoryRecord(sku));
        MAIN.post(() -> responseListener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK, ""), list));
    }

    /**
     * No purchase screen is shown: the listener always gets USER_CANCELED with a null list, while
     * the returned result says OK.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        MAIN.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "not paid"), null));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        MAIN.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, "")));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }
}
