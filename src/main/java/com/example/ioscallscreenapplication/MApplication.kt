/*
 * Runs app-open ads for the whole app. It tracks the foreground activity through activity
 * lifecycle callbacks and watches the process come to the foreground through the process
 * lifecycle, then loads and shows one AppOpenAd through the inner manager when the user is not
 * subscribed and the permission checks pass. onCreate configures Amplify, opens the "Subscribe"
 * preferences and then registers both observers. State is shared between the callbacks and the
 * manager: currentActivity, isOverTimed, isSubscribed and the cover dialog. From that state the
 * splash screen's progress bar, main button and move to its next screen are driven, including
 * after a failed load or a closed ad.
 */
package com.example.ioscallscreenapplication

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telecom.TelecomManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.example.ioscallscreenapplication.Billings.BillingClientHelper
import com.example.ioscallscreenapplication.activities.CallingActivity
import com.example.ioscallscreenapplication.activities.PermissionActivity
import com.example.ioscallscreenapplication.activities.SplashAndPermission
import com.example.ioscallscreenapplication.ads.AdsManager
import com.example.ioscallscreenapplication.ads.Ads_Ids
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.gun0912.tedpermission.TedPermissionActivity

class MApplication : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    val TAG = "MYAPP"

    /**
     * Created in openAds; the callbacks dereference it with !!, so openAds must run before any
     * activity starts or the process reaches onStart.
     */
    private var appOpenAdManager: AppOpenAdManager? = null
    /**
     * Last activity started or resumed that is neither an AdActivity nor a TedPermissionActivity;
     * ads are shown on it and splash methods are called on it.
     */
    private var currentActivity: Activity? = null
    /**
     * Set true 5000 ms after a load that completed while the splash was current. While true, the
     * next splash resume skips the ad logic and clears the flag, and loadAd sends the splash
     * onward instead of requesting.
     */
    private var isOverTimed = false
    private var openAdShown = 0

    lateinit var prefs: SharedPreferences
    /**
     * When false, showAdIfAvailable returns at once.
     */
    private var showOpenAd = true
    /**
     * Posts the 5000 ms timer that sets isOverTimed.
     */
    private val handler = Handler()

    override fun onCreate() {
        super<Application>.onCreate()
        Log.e(TAG, "onCreate: ")
        try {
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.addPlugin(AWSS3StoragePlugin())
            // An AmplifyException from adding plugins or configuring is dropped, so startup still
            // reaches the preferences and ad setup below.
            Amplify.configure(applicationContext)
        } catch (e: AmplifyException) {
        }
        // Must be assigned before openAds registers the callbacks, because onActivityStarted reads
        // it.
        prefs = getSharedPreferences("Subscribe", MODE_PRIVATE)
        openAds()
        isOverTimed = false
        Log.e(TAG, "onCreate is subscribed: ${isSubscribed}")
    }

    fun openAds() {
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager()
    }

    companion object {
        const val TAG = "MyApplicationSubclass"
        /**
         * Refreshed from the "isSubscribe" preference on every activity start; while true, loads
         * and shows are skipped and the splash shows its main button.
         */
        var isSubscribed = false
        /**
         * Read from Ads_Ids on each access, so every AppOpenAd.load uses the value current at that
         * moment.
         */
        val openAdID: String
            get() = Ads_Ids.getAppOpenId()
    }

    /**
     * Every access outside coldDialogM is wrapped in try, because before the first coldDialogM the
     * property is uninitialized and reading it throws.
     */
    lateinit var coldDialog: Dialog

    override fun onActivityStarted(activity: Activity) {
        // Re-read on every start so a subscription saved by another screen takes effect on the
        // next activity.
        isSubscribed = prefs.getBoolean("isSubscribe", false)
        Log.e(TAG, "onActivityStarted: $isSubscribed")
        if (activity is TedPermissionActivity) {
            return
        }
        if (activity is AdActivity) {
            return
        }
        // After the two early returns above, currentActivity ends up set to this activity whether
        // or not an ad is showing.
        if (!appOpenAdManager!!.isShowingAd && activity !is AdActivity) {
            currentActivity = activity
        }
        if (activity !is AdActivity) {
            currentActivity = activity
        }
        Log.e(TAG, "onActivityStarted: $activity")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.e(TAG, "onActivityResumed: $activity, permissions:${havePermissions()}")
        if (activity !is AdActivity && activity !is TedPermissionActivity) {
            currentActivity = activity
        }

        // Covers a return to the splash after the timer fired: the flag is consumed and this one
        // resume does nothing more.
        if (currentActivity is SplashAndPermission && isOverTimed) {
            isOverTimed = false
            return
        }
        if (isSubscribed) {
            if (currentActivity is SplashAndPermission)
                (currentActivity as SplashAndPermission).showMainButton()
            return
        }
        // Permission and calling screens never trigger a load from here.
        if (currentActivity is PermissionActivity || currentActivity is CallingActivity) return
        val telecomManager =
            getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        // Requests only when nothing is cached and all checks pass. If an ad is already cached,
        // nothing happens here; onStart or a later show uses it.
        if (!appOpenAdManager!!.isAdAvailable() && havePermissions() && isNotificationPermissionGranted() && isOverlayPermissionGranted()
        ) {
            if (currentActivity is SplashAndPermission) {
                (currentActivity as SplashAndPermission).showProgressBar()
            }
            // On success the callback arms the 5000 ms timer if the splash is current, then shows
            // the ad on the activity that was resumed.
            appOpenAdManager!!.loadAd(this, object : OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    if (currentActivity is SplashAndPermission) {
                        handler.postDelayed({
                            Log.e(TAG, "loadAd: 3")
                            isOverTimed = true
                        }, 5000)
                    }
                    appOpenAdManager!!.showAdIfAvailable(activity)
                }
            })
        }
    }

    private fun isNotificationPermissionGranted(): Boolean {
        // Before API 33 notifications count as granted; from 33, importance IMPORTANCE_NONE means
        // notifications are blocked for this app.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            true
        }
    }

    private fun isOverlayPermissionGranted(): Boolean {
         return Settings.canDrawOverlays(this)
    }

    // Checks call permissions, notification and overlay access, and the default dialer role
    private fun havePermissions(): Boolean {
        // Stops at the first permission not granted; for example, one missing call permission
        // returns false without checking the rest.
        for (i in SplashAndPermission.permissions.indices) {
            if (ActivityCompat.checkSelfPermission(
                    applicationContext, SplashAndPermission.permissions[i]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e(TAG, "calls permission: false")
                return false
            }
        }
        if (!isNotificationPermissionGranted()) {
            Log.e(TAG, "notification permission: false")
            return false
        }
        if (!isOverlayPermissionGranted()) {
            Log.e(TAG, "overlay permission: false")
            return false
        }
        val tm = this.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        if (this.packageName != tm.defaultDialerPackage) {
            // A different default dialer fails the check only on API 26 and above; on older
            // versions the mismatch is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.e(TAG, "default: false")
                return false
            }
        }
        return true
    }

    /**
     * Process-level start, so it runs when the app comes back from the background and relies on
     * currentActivity already having been set by an activity callback.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        Log.e(TAG, "onStart: ")
        appOpenAdManager!!.showAdIfAvailable(currentActivity!!)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStopped(p0: Activity) {}
    override fun onActivityPaused(p0: Activity) {}
    override fun onActivitySaveInstanceState(p0: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(p0: Activity) {}

    /**
     * Sends a splash screen on to its next screen through goToSeccondActivity; does nothing for
     * other activities.
     */
    private fun removeProgressFromSplash() {
        if (currentActivity is SplashAndPermission) {
            (currentActivity as SplashAndPermission).goToSeccondActivity()
        }
    }


    /**
     * Called after a successful load so the caller can decide to show the ad.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    /**
     * Holds at most one cached ad; isLoadingAd and isShowingAd keep concurrent callers from
     * starting a second request or a second show.
     */
    private inner class AppOpenAdManager {
        var appOpenAd: AppOpenAd? = null
        var isLoadingAd = false
        var isShowingAd = false
        fun isAdAvailable(): Boolean {
            return appOpenAd != null
        }

        fun loadAd(
            context: Context,
            onShowAdCompleteListener: OnShowAdCompleteListener?
        ) {
            // The guards run in order: in-flight request, cached ad, permissions, subscription,
            // timer, then PermissionActivity.isPermissionGiven. For example, a subscribed user
            // gets the splash advanced and no request is made.
            if (isLoadingAd) {
                Log.e(TAG, "loadAd: 0")
                return
            }

            if (isAdAvailable()) {
                Log.e(TAG, "loadAd: -1")
                return
            }

            if (!havePermissions()) {
                Log.e(TAG, "loadAd: -1")
                return
            }

            if (isSubscribed) {
                Log.e(TAG, "loadAd: 1")
                removeProgressFromSplash()
                return
            }

            if (isOverTimed) {
                removeProgressFromSplash()
                return
            }

            if (PermissionActivity.isPermissionGiven) {
                Log.e(TAG, "loadAd: 2")
                return
            }

            // Stays true until one of the two callbacks clears it, so repeated resumes start only
            // one request.
            isLoadingAd = true
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context,
                openAdID,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        Log.e(TAG, "loadAd: 4")
                        Log.e(TAG, "OpenAd - Ad was loaded.")
                        // The ad stays cached until a show's dismiss or failure callback clears
                        // it.
                        appOpenAd = ad
                        isLoadingAd = false
                        if (onShowAdCompleteListener != null) {
                            onShowAdCompleteListener.onShowAdComplete()
                        }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(TAG, "loadAd: 5")
                        Log.e(TAG, "OpenAd - " + loadAdError.message)
                        isLoadingAd = false
                        // A failed load moves the splash on so it does not wait for an ad that
                        // will not come.
                        if (currentActivity is SplashAndPermission) {
                            (currentActivity as SplashAndPermission).goToSeccondActivity()
                        }
                    }
                })
        }

        fun showAdIfAvailable(activity: Activity) {
            // Never stacks an open ad over a showing interstitial.
            if (AdsManager.isInterstitialShowing) {
                return
            }
            if (!showOpenAd) {
                return
            }
            if (isSubscribed) {
                if (currentActivity is SplashAndPermission)
                    (currentActivity as SplashAndPermission).showMainButton()
                return
            }
            if (isShowingAd) {
                Log.e(TAG, "OpenAd - The app open ad is already showing.")
                return
            }

            if (activity is TedPermissionActivity) return
            if (activity is PermissionActivity) return
            // On the calling screen with the timer already fired, the splash is advanced instead
            // of loading or showing.
            if (currentActivity is CallingActivity) {
                if(isOverTimed) {
                    removeProgressFromSplash()
                    return
                }
            }

            // When nothing is cached, loads and then retries the show on whatever activity is
            // current once the load finishes.
            if (!isAdAvailable()) {
                Log.e(TAG, "OpenAd - The app open ad is not ready yet.")
                loadAd(activity, object : OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        showAdIfAvailable(currentActivity!!)
                    }
                })
                return
            }

            // The full-screen cover dialog goes up before the ad so the activity stays hidden
            // behind it. It is dismissed 500 ms after the ad closes, or at once if it fails to show.
            coldDialogM(currentActivity!!)

            // Installed before show so the dismiss and failure paths below always run for this ad.
            appOpenAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        Handler(Looper.getMainLooper()).postDelayed({
                            try {
                                if (coldDialog.isShowing)
                                    coldDialog.dismiss()
                            } catch (e: Exception){}
                        }, 500)
                        Log.e(TAG, "OpenAd - Ad dismissed fullscreen content.")
                        // Clearing the ad forces a fresh load; loadAd with a null listener
                        // preloads the next ad without showing it.
                        appOpenAd = null
                        isShowingAd = false
                        openAdShown++
                        loadAd(activity, null)
                        if (currentActivity is SplashAndPermission) {
                            (currentActivity as SplashAndPermission).goToSeccondActivity()
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        Log.e(TAG, "OpenAd - " + adError.message)
                        try {
                            if (coldDialog.isShowing)
                                coldDialog.dismiss()
                        } catch (e: Exception){}
                        appOpenAd = null
                        isShowingAd = false
                        if (currentActivity is SplashAndPermission) {
                            (currentActivity as SplashAndPermission).goToSeccondActivity()
                        }
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        Log.e(TAG, "OpenAd - Ad showed fullscreen content.")
                    }
                }
            // Set before show so a second call arriving during the show returns early.
            isShowingAd = true

            appOpenAd!!.show(activity)
        }
    }

    /**
     * Dismisses any cover dialog still showing and replaces it with a new full-screen,
     * non-cancelable one on the given activity. It then holds the calling thread for 105 ms before
     * the ad is shown.
     */
    fun coldDialogM(activity: Activity) {
        try {
            if (coldDialog.isShowing) {
                coldDialog.dismiss()
            }
        } catch (exception: Exception) {
        }
        coldDialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        coldDialog.setContentView(R.layout.cold_dialog)
        coldDialog.setCancelable(false)
        coldDialog.show()
        Thread.sleep(105)
    }

    /**
     * Result comes only from BillingClientHelper.isSubscribed(), not from the isSubscribed flag
     * read from preferences.
     */
    fun shouldShowAds(activity: Activity): Boolean {
        return !BillingClientHelper.isSubscribed()
    }
}
