package com.example.ioscallscreenapplication.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.example.ioscallscreenapplication.Billings.BillingClientHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * One shared instance. Subscribed users see no ads.
 */
class AdsManager private constructor() {

    companion object {
        const val TAG = "AdsManager"
        private var adsManager: AdsManager? = null

        /**
         * True while an interstitial is on screen, so the app open ad is not shown over it.
         */
        var isInterstitialShowing = false

        fun getAdsSingleInstance(): AdsManager {
            if (adsManager == null) {
                adsManager = AdsManager()
            }
            return adsManager!!
        }
    }

    fun shouldShowAds(activity: Activity): Boolean {
        return !BillingClientHelper.isSubscribed()
    }

    /**
     * Puts a banner in container; the container is hidden when the user is subscribed or no ad
     * loads.
     */
    fun LoadAdmobBanner(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
        if (!shouldShowAds(activity)) {
            container.visibility = View.GONE
            return
        }
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = Ads_Ids.getBannerId()
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                container.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e(TAG, "LoadAdmobBanner: " + loadAdError.message)
                container.removeAllViews()
                container.visibility = View.GONE
            }
        }
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
