package com.example.ioscallscreenapplication.Billings

import com.android.billingclient.api.ProductDetails

/**
 * Answer of BillingClientHelper.getProductDetails. Either call may come off the main thread.
 */
interface ProductDetailsListener {
    fun onSuccess(mList: MutableList<ProductDetails>)
    fun onFailed(onError: String)
}
