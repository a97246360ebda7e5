/*
 * Stand-in for the AppRock helper library's in-app billing manager, on the Play Billing stand-in:
 * no store can be reached here and nothing is ever paid. isPurchased() is false unless a test calls
 * setPurchasedForTest with one of the manager's products. Connecting reports that status to
 * Utils.purchaseCallback (as the library's restore does); a purchase flow ends unpaid and reports false.
 */
package com.mankirat.approck.lib.iap;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.mankirat.approck.lib.Utils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class InAppManager {
    private static final Set<String> purchasedForTest = new HashSet<>();

    private final ArrayList<String> productIds;
    private final String type;
    private BillingClient billingClient;

    public InAppManager(String base64Key, ArrayList<String> productIds, String type) {
        this.productIds = new ArrayList<>(productIds);
        this.type = type;
    }

    /** For tests only: the product ids that count as bought (none by default; no arguments clears). */
    public static void setPurchasedForTest(String... productIds) {
        purchasedForTest.clear();
        purchasedForTest.addAll(Arrays.asList(productIds));
    }

    public boolean isPurchased() {
        for (String id : productIds) if (purchasedForTest.contains(id)) return true;
        return false;
    }

    public void setUpBillingClient(Context context) {
        if (billingClient != null) return;
        billingClient = BillingClient.newBuilder(context).setListener((result, purchases) -> {
            // The stand-in store never delivers a purchase: the flow ends unpaid.
            Log.i("InAppManager", "purchase flow ended unpaid: " + result);
            report(false);
        }).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                report(isPurchased());
            }

            @Override
            public void onBillingServiceDisconnected() {
                billingClient = null;
            }
        });
    }

    public void disconnectConnection() {
        if (billingClient != null) billingClient.endConnection();
        billingClient = null;
    }

    public void purchase(Activity activity, String productId) {
        BillingClient client = billingClient;
        if (client == null) return;
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(productIds).setType(type).build();
        client.querySkuDetailsAsync(params, (result, list) -> {
            if (list != null) for (SkuDetails details : list) {
                if (details.getSku().equals(productId))
                    client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build());
            }
        });
    }

    private static void report(boolean purchased) {
        if (Utils.purchaseCallback != null) Utils.purchaseCallback.invoke(purchased);
    }
}
