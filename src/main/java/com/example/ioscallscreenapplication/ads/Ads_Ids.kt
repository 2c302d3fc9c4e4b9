package com.example.ioscallscreenapplication.ads

/**
 * AdMob ad unit ids. These are Google's public test ad units; the real ones go here for a release.
 */
object Ads_Ids {
    fun getAppOpenId(): String = "ca-app-pub-3940256099942544/9257395921"

    fun getBannerId(): String = "ca-app-pub-3940256099942544/6300978111"
}
