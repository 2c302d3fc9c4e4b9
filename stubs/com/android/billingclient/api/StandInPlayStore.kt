// Stand-in for Google Play Billing: what the Play Store would hold for this user. Main code never
// fills these lists, so the stand-in answers unpaid: no purchase, no product to buy. Only code
// among the tests may fill them.
package com.android.billingclient.api

object StandInPlayStore {
    /** Purchases the user owns; queryPurchasesAsync answers from this list. */
    val purchases: MutableList<Purchase> = mutableListOf()

    /** Products on sale; queryProductDetailsAsync answers from this list. */
    val productDetails: MutableList<ProductDetails> = mutableListOf()
}
