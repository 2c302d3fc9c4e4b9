// Stand-in for Google Play Billing: the parameter objects of the billing calls, with their builders.
package com.android.billingclient.api

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var productType = ""
        fun setProductType(productType: String): Builder { this.productType = productType; return this }
        /**
         * Builds with an empty product type when none was set; the real builder throws instead.
         */
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String): Builder { this.productId = productId; return this }
            fun setProductType(productType: String): Builder { this.productType = productType; return this }
            /**
             * Accepts an empty id or type; the real builder requires both.
             */
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()
        /**
         * Accepts empty or mixed-type lists; the real setter throws IllegalArgumentException for
         * either.
         */
        fun setProductList(productList: List<Product>): Builder { this.productList = productList; return this }
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(
    val productDetailsParamsList: List<ProductDetailsParams>,
    val subscriptionUpdateParams: SubscriptionUpdateParams?
) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken = ""
            fun setProductDetails(productDetails: ProductDetails): Builder { this.productDetails = productDetails; return this }
            fun setOfferToken(offerToken: String): Builder { this.offerToken = offerToken; return this }
            fun build() = ProductDetailsParams(productDetails!!, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class SubscriptionUpdateParams private constructor(val oldPurchaseToken: String, val replacementMode: Int) {
        object ReplacementMode {
            const val WITH_TIME_PRORATION = 1
        }

        class Builder internal constructor() {
            private var oldPurchaseToken = ""
            private var replacementMode = ReplacementMode.WITH_TIME_PRORATION
            fun setOldPurchaseToken(token: String): Builder { oldPurchaseToken = token; return this }
            fun setSubscriptionReplacementMode(mode: Int): Builder { replacementMode = mode; return this }
            fun build() = SubscriptionUpdateParams(oldPurchaseToken, replacementMode)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList: List<ProductDetailsParams> = emptyList()
        private var subscriptionUpdateParams: SubscriptionUpdateParams? = null
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>): Builder { productDetailsParamsList = list; return this }
        fun setSubscriptionUpdateParams(params: SubscriptionUpdateParams): Builder { subscriptionUpdateParams = params; return this }
        /**
         * Builds with an empty product list; the real builder requires product details and throws
         * without them.
         */
        fun build() = BillingFlowParams(productDetailsParamsList, subscriptionUpdateParams)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String): Builder { this.purchaseToken = purchaseToken; return this }
        /**
         * Accepts an empty token; the real builder throws when none was set.
         */
        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
