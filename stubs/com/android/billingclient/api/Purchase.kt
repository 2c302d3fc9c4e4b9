// Stand-in for Google Play Billing: a purchase the user owns. Only tests create one (and put it in
// StandInPlayStore.purchases).
package com.android.billingclient.api

class Purchase(
    val purchaseToken: String,
    val products: List<String>,
    val productType: String = BillingClient.ProductType.SUBS,
    val purchaseState: Int = PurchaseState.PURCHASED,
    var isAcknowledged: Boolean = false
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
