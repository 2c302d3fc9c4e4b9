// Stand-in for Google Play Billing: a client that connects at once and answers unpaid. It finds
// only what StandInPlayStore holds (nothing, unless a test put it there), and a purchase flow never
// completes: launchBillingFlow reports BILLING_UNAVAILABLE. Results arrive on the main thread, as
// the real client delivers them.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object ProductType {
        const val SUBS = "subs"
        const val INAPP = "inapp"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val ITEM_ALREADY_OWNED = 7
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun enablePendingPurchases(): Builder = this

        /**
         * Builds even without a listener, and ignores the context. The real builder throws
         * IllegalArgumentException when no listener is set. Here, launchBillingFlow then reports
         * to no one.
         */
        fun build(): BillingClient = BillingClient(listener)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    var isReady: Boolean = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        // Always succeeds and never calls onBillingServiceDisconnected, unlike the real client,
        // whose setup can fail and whose connection can drop.
        mainHandler.post {
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isReady = false
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val result = if (isReady) BillingResult(BillingResponseCode.OK)
        else BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready")
        val found = if (isReady) StandInPlayStore.purchases.filter { it.productType == params.productType }
        else emptyList()
        mainHandler.post { listener.onQueryPurchasesResponse(result, found.toMutableList()) }
    }

    fun queryProductDetailsAsync(
        params: QueryProductDetailsParams,
        listener: ProductDetailsResponseListener
    ) {
        val result = if (isReady) BillingResult(BillingResponseCode.OK)
        else BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready")
        val found = if (isReady) StandInPlayStore.productDetails.filter { details ->
            params.productList.any { it.productId == details.productId && it.productType == details.productType }
        } else emptyList()
        mainHandler.post { listener.onProductDetailsResponse(result, found.toMutableList()) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = BillingResult(
            BillingResponseCode.BILLING_UNAVAILABLE,
            "Google Play Billing is not available here (stand-in)"
        )
        mainHandler.post { listener?.onPurchasesUpdated(result, null) }
        return result
    }

    fun acknowledgePurchase(
        params: AcknowledgePurchaseParams,
        listener: AcknowledgePurchaseResponseListener
    ) {
        // There is no isReady check here, unlike the two queries. The real client reports
        // SERVICE_DISCONNECTED before a connection is made.
        val purchase = StandInPlayStore.purchases.firstOrNull { it.purchaseToken == params.purchaseToken }
        purchase?.isAcknowledged = true
        val result = if (purchase != null) BillingResult(BillingResponseCode.OK)
        else BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "No such purchase")
        mainHandler.post { listener.onAcknowledgePurchaseResponse(result) }
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
