/*
 * Keeps one Play Billing client for the process and runs the subscription of SUBSCRIPTION_ID
 * through it: checking owned purchases, loading product details, starting a purchase or a plan
 * replacement, and acknowledging purchases. Each operation that talks to the library first calls
 * client(), which builds the client once and refreshes prefs, and then connect(), which queues
 * callbacks behind a single startConnection. Purchase results come back through the listener set
 * at build time into onPurchasesUpdated. That path and checkIfUserIsSubscribed both write the
 * "isSubscribe" flag and previousPurchaseToken, which are held in this object's fields.
 */
package com.example.ioscallscreenapplication.Billings

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * One BillingClient for the app. The subscription state is kept in the "Subscribe" preferences
 * under "isSubscribe", the flag the splash resets and MApplication reads.
 */
object BillingClientHelper {
    const val TAG = "BillingClientHelper"
    /**
     * Product id queried by getProductDetails; the base plans below belong to it.
     */
    const val SUBSCRIPTION_ID = "idialer_subscription"

    /**
     * Base plans of SUBSCRIPTION_ID in the order of the subscription cards (position 0, 1, 2).
     */
    private val basePlans = arrayListOf("idialer-monthly", "idialer-quaterly", "idialer-yearly")

    /**
     * Token of the current subscription purchase. Not empty means a purchase replaces it.
     */
    var previousPurchaseToken = ""

    /**
     * Null until client() first runs, then the same instance for the rest of the process;
     * connect() reads it with !!, so client() must come first.
     */
    private var billingClient: BillingClient? = null
    /**
     * Reassigned on every client() call; until then isSubscribed() answers false and setSubscribed
     * does nothing.
     */
    private var prefs: SharedPreferences? = null
    /**
     * True from startConnection until setup finishes or the service disconnects, so a second
     * connect() joins the pending attempt instead of starting another.
     */
    private var connecting = false
    /**
     * Callbacks waiting for the pending connection. Each runs once, with true only when setup
     * returned OK.
     */
    private val waitingForConnection = arrayListOf<(Boolean) -> Unit>()

    interface GetSubscriptionData {
        fun isSubscribed(isSubscribed: Boolean)
        fun billingReady(isReady: Boolean)
    }

    /**
     * False until a context has reached this helper, and then whatever "isSubscribe" holds.
     */
    fun isSubscribed(): Boolean {
        // The elvis covers prefs still being null, which is the case before any context has
        // reached client().
        return prefs?.getBoolean("isSubscribe", false) ?: false
    }

    private fun setSubscribed(isSubscribed: Boolean) {
        // apply() writes in the background, so the new value can be read back at once but may not
        // be on disk yet.
        prefs?.edit()?.putBoolean("isSubscribe", isSubscribed)?.apply()
    }

    /**
     * The shared client. It starts connecting if it is not connected yet.
     */
    fun getBillingClient(context: Context): BillingClient {
        // client() must run before connect(), because connect() dereferences billingClient.
        val client = client(context)
        if (!client.isReady) {
            // The empty callback only starts the connection; the client is returned at once and
            // may not be ready yet.
            connect { }
        }
        return client
    }

    private fun client(context: Context): BillingClient {
        // The application context lets this process-wide object hold no activity.
        prefs = context.applicationContext.getSharedPreferences("Subscribe", Context.MODE_PRIVATE)
        if (billingClient == null) {
            // Built once, so every purchase update for the process goes to onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(context.applicationContext)
                .setListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
                .enablePendingPurchases()
                .build()
        }
        return billingClient!!
    }

    /**
     * Calls onReady once the client is connected (or failed to). Calls made while a connection is
     * under way wait for that one.
     */
    private fun connect(onReady: (Boolean) -> Unit) {
        val client = billingClient!!
        // An already connected client answers synchronously, before connect returns.
        if (client.isReady) {
            onReady(true)
            return
        }
        // Example: two calls before setup finishes are both queued, only the first reaches
        // startConnection, and both get the same result.
        waitingForConnection.add(onReady)
        if (connecting) return
        connecting = true
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.e(TAG, "onBillingSetupFinished: $billingResult")
                // Cleared first so a callback that calls connect() again can start a new attempt.
                connecting = false
                // The queue is copied and emptied before the callbacks run, so a callback that
                // queues again adds to a fresh list instead of the one being iterated.
                val waiting = ArrayList(waitingForConnection)
                waitingForConnection.clear()
                // Any response code other than OK reports false to every waiting callback.
                waiting.forEach { it(billingResult.responseCode == BillingClient.BillingResponseCode.OK) }
            }

            override fun onBillingServiceDisconnected() {
                Log.e(TAG, "onBillingServiceDisconnected: ")
                // Callbacks still queued are not called here; they run only when a later
                // startConnection finishes its setup.
                connecting = false
            }
        })
    }

    /**
     * Reports billingReady once connected, then looks up the subscription purchases, stores the
     * result and reports it with isSubscribed.
     */
    fun checkIfUserIsSubscribed(activity: Activity, listener: GetSubscriptionData) {
        // Sets prefs too, so the fallback isSubscribed() below reads the stored flag rather than
        // the default false.
        val client = client(activity)
        connect { ready ->
            listener.billingReady(ready)
            // Without a connection the last stored flag is reported, and billingReady(false) has
            // already been sent.
            if (!ready) {
                listener.isSubscribed(isSubscribed())
                return@connect
            }
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            client.queryPurchasesAsync(params) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only PURCHASED counts; PENDING purchases neither subscribe the user nor get
                    // acknowledged.
                    val active = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    active.forEach { acknowledge(it) }
                    // The first purchased subscription supplies the replacement token; with none
                    // the token keeps its earlier value.
                    if (active.isNotEmpty()) previousPurchaseToken = active[0].purchaseToken
                    // An OK answer with no purchased subscription clears the flag, so an ended
                    // subscription turns the user back to unsubscribed.
                    setSubscribed(active.isNotEmpty())
                }
                // Runs for every response code, so on a failed query the caller gets the flag as
                // it was stored before.
                listener.isSubscribed(isSubscribed())
            }
        }
    }

    fun getProductDetails(activity: Activity, listener: ProductDetailsListener) {
        val client = client(activity)
        connect { ready ->
            if (!ready) {
                listener.onFailed("Billing is not available")
                return@connect
            }
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(SUBSCRIPTION_ID)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            client.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                    listener.onSuccess(productDetailsList)
                } else {
                    listener.onFailed("No subscription found: " + billingResult.debugMessage)
                }
            }
        }
    }

    /**
     * Buys the base plan of the card at position (0 monthly, 1 quarterly, 2 yearly).
     */
    fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails, position: Int) {
        // basePlans[position] throws for a position outside 0..2; otherwise the first offer of
        // that base plan is used, e.g. position 2 picks the first offer of "idialer-yearly".
        val offer = productDetails.subscriptionOfferDetails?.firstOrNull { it.basePlanId == basePlans[position] }
        // Also taken when subscriptionOfferDetails is null; the method then returns without
        // opening any flow.
        if (offer == null) {
            Log.e(TAG, "launchPurchaseFlow: no offer for position $position")
            return
        }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams(productDetails, offer.offerToken)))
            .build()
        // launchBillingFlow runs right away without waiting for connect(); its result is only
        // logged, and the purchase itself arrives later in onPurchasesUpdated.
        val billingResult = getBillingClient(activity).launchBillingFlow(activity, params)
        Log.e(TAG, "launchPurchaseFlow: $billingResult")
    }

    /**
     * Replaces the subscription bought with oldPurchaseToken by the offer offerToken.
     */
    fun upgradeSubscriptionSelf(
        activity: Activity,
        productDetails: ProductDetails,
        position: Int,
        offerToken: String,
        oldPurchaseToken: String
    ) {
        // With time proration the new plan takes effect at once and the unused time of the old
        // plan is credited toward it.
        val updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(oldPurchaseToken)
            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION)
            .build()
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams(productDetails, offerToken)))
            .setSubscriptionUpdateParams(updateParams)
            .build()
        val billingResult = getBillingClient(activity).launchBillingFlow(activity, params)
        // position is only logged; the plan bought is chosen by offerToken.
        Log.e(TAG, "upgradeSubscriptionSelf: position $position $billingResult")
    }

    private fun productDetailsParams(productDetails: ProductDetails, offerToken: String) =
        BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()

    /**
     * A completed purchase is acknowledged and marks the user subscribed; anything else leaves the
     * state as it is.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.e(TAG, "onPurchasesUpdated: $billingResult")
        // Cancelled or failed flows and a null list return here, leaving the flag and the token
        // untouched.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                acknowledge(purchase)
                // When several purchases are PURCHASED, the last one in the list becomes the token
                // used for replacements.
                previousPurchaseToken = purchase.purchaseToken
                setSubscribed(true)
            }
        }
    }

    private fun acknowledge(purchase: Purchase) {
        // Already acknowledged purchases are skipped, so repeated checks send no extra requests.
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // The result is only logged; a failed acknowledgement is not retried here.
        billingClient?.acknowledgePurchase(params) { billingResult ->
            Log.e(TAG, "acknowledgePurchase: $billingResult")
        }
    }
}
