/*
 * A base activity that keeps a premium flag in sync with in-app purchases through the Play Billing
 * client. onCreate opens the preferences and starts the billing connection. When setup finishes,
 * the code loads the product price and then queries purchase history. The history result, and any
 * later purchase update, set isPremium, save it under "ispremium" and call updateUI. onResume
 * first shows the saved flag so the screen is correct before billing answers. Subclasses override
 * updateUI and call startPurchasing to buy the "remove_ads" product.
 */
package com.ralbero.galnoria.utils

import com.example.keyboard.utils.SessionManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

open class BaseActivity : AppCompatActivity() {
  private val className = "BaseActivity"
  private lateinit var sessionManager: SessionManager

  companion object {
    /**
     * Kept in the companion, so one client is shared by every BaseActivity instance. Each onCreate
     * builds a new client and replaces it, so callbacks go to the listeners of the activity
     * created most recently.
     */
    private var billingClient: BillingClient? = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before onResume, which reads "ispremium" from this store.
    sessionManager = SessionManager.getInstance(this, "prefs3")
    setupBillingClient()
  }

  override fun onResume() {
    super.onResume()
    // The saved value is shown right away with updateUI(true). The billing callbacks later refresh
    // it with updateUI(false).
    isPremium = sessionManager.getBoolean("ispremium", false)
    updateUI(true)

    log("onResume : isPremium =$isPremium")
  }

  override fun onDestroy() {
    super.onDestroy()
    log("onDestroy : billingClient.isReady =${billingClient?.isReady}")
  }

  //region Billing

  private val billingClientStateListener =
    object : BillingClientStateListener {
      override fun onBillingSetupFinished(billingResult: BillingResult) {
        log(
          "billingClientStateListener : responseCode = " + billingResult.responseCode,
        )
        // With launch set to false this only caches the "remove_ads" price and opens no purchase
        // screen.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) productDetail(false)
        // The history query runs after every setup callback, whatever the response code was.
        billingClient?.queryPurchaseHistoryAsync(
          BillingClient.SkuType.INAPP,
          purchaseHistoryResponseListener,
        )
      }

      override fun onBillingServiceDisconnected() {
        log("billingClientStateListener : onBillingServiceDisconnected : Disconnected from the Client")
      }
    }

  private fun setupBillingClient() {
    billingClient =
      BillingClient
        .newBuilder(this)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    billingClient?.startConnection(billingClientStateListener)
    log("setupBillingClient : billingClient.isReady =${billingClient?.isReady}")
  }

  protected val purchaseHistoryResponseListener =
    PurchaseHistoryResponseListener { billingResult, purchaseHistoryRecordList ->
      log("purchaseHistoryResponseListener =" + billingResult.responseCode)
      when (billingResult.responseCode) {
        BillingClient.BillingResponseCode.OK -> {
          // The flag is reset before the scan, so it reflects only the returned history. An empty
          // or null list stores false. A list holding "extra_fav" stores true. Any of the four
          // listed SKUs grants premium; other SKUs are ignored.
          isPremium = false
          purchaseHistoryRecordList?.apply {
            if (isEmpty()) return@apply
            forEach {
              log("purchaseHistoryResponseListener : Already Purchased : id=${it.sku}")
              when (it.sku) {
                "5_slots" -> {
                  isPremium = true
                }

                "extra_fav" -> {
                  isPremium = true
                }

                "4_slots" -> {
                  isPremium = true
                }

                "remove_ads" -> {
                  isPremium = true
                }
              }
            }
          }
          // The flag is saved so the next onResume starts from it.
          sessionManager.putBoolean("ispremium", isPremium)
        }

        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
          longToast("No Google Account Found on this device")
        }

        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
          longToast("No Internet")
        }

        else -> {
          longToast(billingResult.debugMessage + " ResponseCode " + billingResult.responseCode)
        }
      }
      // Runs for every response code, so subclasses refresh their UI even after an error toast.
      updateUI(false)
    }

  private val purchasesUpdatedListener =
    PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
      log("purchasesUpdatedListener : responseCode =" + billingResult.responseCode)
      when (billingResult.responseCode) {
        // Results from a purchase screen started by launchBillingFlow arrive here. Each purchase
        // goes to handlePurchase.
        BillingClient.BillingResponseCode.OK -> {
          purchases?.apply {
            for (purchase in this) {
              handlePurchase(purchase)
            }
          }
        }

        // A product the user already owns counts as premium at once, without waiting for the
        // history query.
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
          isPremium = true
          sessionManager.putBoolean("ispremium", true)
          updateUI(false)
        }

        else -> {
          longToast(billingResult.debugMessage + " ResponseCode " + billingResult.responseCode)
        }
      }
    }

  /**
   * Hook for subclasses; it does nothing here. The argument is true when called from onResume with
   * the saved value, and false after a billing callback.
   */
  protected open fun updateUI(methodCallOffline: Boolean) {
  }

  private var iapPremiumPrice: String? = null
  open var isPremium = false

  private lateinit var skuList: List<String>
  /**
   * The same builder is reused across calls. productDetail sets the list and type again each time
   * before building.
   */
  private var params: SkuDetailsParams.Builder = SkuDetailsParams.newBuilder()
  private fun productDetail(launch: Boolean) {
    // These four SKUs match the ones that grant premium in the history listener and in
    // handlePurchase.
    skuList = listOf("remove_ads", "extra_fav", "5_slots", "4_slots")
    params
      .setSkusList(skuList)
      .setType(BillingClient.SkuType.INAPP)
    billingClient?.querySkuDetailsAsync(
      params.build(),
    ) { billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>? ->
      when (billingResult.responseCode) {
        BillingClient.BillingResponseCode.OK -> {
          for (skuDetails: SkuDetails in skuDetailsList!!) {
            // Only the "remove_ads" entry is used. Its price is cached, and it is launched only
            // when the call came from startPurchasing.
            if (skuDetails.sku.equals("remove_ads")) {
              iapPremiumPrice = skuDetails.price
              if (launch) launchBillingFlow(skuDetails)
            }
          }
        }

        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
          longToast("No Google Account Found on this device")
        }

        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
          longToast("No Internet")
        }

        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
          longToast("Item already owned")
        }

        else -> {
          longToast(
            billingResult.debugMessage + " ResponseCode " + billingResult.responseCode,
          )
        }
      }
    }
  }

  protected open fun startPurchasing() {
    // Calls the details query again rather than using a cached SkuDetails, so the purchase screen
    // opens only once that query returns OK.
    productDetail(true)
  }

  private fun launchBillingFlow(skuDetails: SkuDetails) {
    log("launchBillingFlow")
    val flowParams = BillingFlowParams
      .newBuilder()
      .setSkuDetails(skuDetails)
      .build()
    billingClient?.launchBillingFlow(this, flowParams)?.responseCode
  }

  private fun handlePurchase(purchase: Purchase) {
    // Only the PURCHASED state changes premium status. Pending and unspecified states just show a
    // toast.
    when (purchase.purchaseState) {
      Purchase.PurchaseState.PURCHASED -> {
        if (purchase.sku == "remove_ads" ||
          purchase.sku == "extra_fav" ||
          purchase.sku == "5_slots" ||
          purchase.sku == "4_slots"
        ) {
          isPremium = true
          sessionManager.putBoolean("ispremium", true)
          updateUI(false)
        }
      }

      Purchase.PurchaseState.PENDING -> {
        longToast("Purchase pending")
      }

      Purchase.PurchaseState.UNSPECIFIED_STATE -> {
        longToast("Purchase UNSPECIFIED_STATE")
      }

      else -> {}
    }
  }

  //endregion

  protected open fun log(
    msg: String,
    e: Throwable? = null,
  ) {
    // Logs every message at error level under the tag "BaseActivity", including when a subclass
    // calls it.
    Log.e(className, msg, e)
  }

  protected open fun longToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}
