// Stand-in for Google Play Billing: a product on sale with its subscription offers. Only tests
// create one (and put it in StandInPlayStore.productDetails).
package com.android.billingclient.api

class ProductDetails(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?
) {
    class SubscriptionOfferDetails(
        val basePlanId: String,
        val offerToken: String,
        val pricingPhases: PricingPhases
    )

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val formattedPrice: String)

    override fun toString(): String = "ProductDetails(productId=$productId, productType=$productType)"
}
