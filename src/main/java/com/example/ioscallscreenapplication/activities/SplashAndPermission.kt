/*
 * Runs the launch screen. On creation it subscribes to a messaging topic, asks Play for a flexible
 * update, queries BillingClientHelper for subscription state and wires the start button. Tapping
 * start checks runtime permissions, notification importance, overlay access and the default-dialer
 * role. If any is missing, a consent dialog leads to PermissionActivity; otherwise startMain
 * routes to onboarding, MainActivity or the subscription screen. An OK result from
 * PermissionActivity runs loadAds, and the install listener is attached in inAppUpdate and
 * onRestart and removed in onStop.
 */
package com.example.ioscallscreenapplication.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telecom.TelecomManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import com.example.ioscallscreenapplication.Billings.BillingClientHelper
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.ads.AdsManager
import com.example.ioscallscreenapplication.app.dataStore
import com.example.ioscallscreenapplication.databinding.ActivitySplashAndPermissionBinding
import com.example.ioscallscreenapplication.newUtils.AppUtils
import com.example.ioscallscreenapplication.onboarding.AppIntro
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class SplashAndPermission : AppCompatActivity() {

    companion object {
        /**
         * The start button checks every entry here through appHavePermissions(permissions), but
         * startMain only requests READ_CONTACTS and READ_CALL_LOG, so WRITE_CONTACTS is checked
         * without being in that request.
         */
        val permissions = arrayListOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG,

        )

    }

    lateinit var binding: ActivitySplashAndPermissionBinding
    lateinit var manager: TelecomManager
    lateinit var defaultDialerDialog: Dialog
    lateinit var permissionRequiredDialog: Dialog
    lateinit var tv_AndroidVersion: TextView

    lateinit var reviewInfo: ReviewInfo
    private val delayTime: Long = 100
    private val TAG = javaClass.simpleName
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Set to true only by the loadAds timer; the billingReady callback reads it together with
     * isBillingReady.
     */
    var isdelayed = false

    lateinit var appUpdateManager: AppUpdateManager

    private val REQUEST_CODE_PERMISSION = 121
    /**
     * Written by the billingReady callback and read when the loadAds timer fires to decide whether
     * to reveal the start button.
     */
    var isBillingReady: Boolean = false

    /**
     * Uses the no-argument appHavePermissions, which reads the lateinit manager, so it must not
     * run before onCreate assigns it.
     */
    fun moveToMain() {
        if (appHavePermissions()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashAndPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the flag held on PermissionActivity's companion each time this screen is created;
        // in this class it is only logged in startMain.
        PermissionActivity.isPermissionGiven = false
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        subscribeToTopic()
        inAppUpdate()

        // The editor is captured by the billing callback below and written from there, after
        // onCreate has returned.
        var editor = getSharedPreferences("Subscribe", MODE_PRIVATE).edit()

        BillingClientHelper.checkIfUserIsSubscribed(this,
            object : BillingClientHelper.GetSubscriptionData {
                override fun isSubscribed(isSubscribed: Boolean) {
                    Log.e(TAG, "isSubscribed: $isSubscribed")

                }

                override fun billingReady(isReady: Boolean) {

                    Log.e(TAG, "billingReady: abc ")
                    isBillingReady = isReady
                    // Only ready-and-delayed skips the write; for example billingReady(true)
                    // arriving before the loadAds timer (isdelayed still false) takes the else
                    // branch and stores isSubscribe = false.
                    if (isBillingReady && isdelayed) {

                    } else {
                        Log.e(TAG, "is not ready: ")
                        editor.putBoolean("isSubscribe", false)
                        editor.apply()

                    }
                }

            })

        // Must be assigned before the check on the next lines, because the no-argument
        // appHavePermissions dereferences it.
        manager = getSystemService(TELECOM_SERVICE) as TelecomManager
        inits()
        // When the app is already default dialer with overlay access and not subscribed, the views
        // keep their layout state; every other case hides the progress bar and shows the start
        // button.
        if (appHavePermissions() && !BillingClientHelper.isSubscribed()) {
            Log.e(TAG, "onCreate: running 1")
        } else {
            binding.progressBar.visibility = View.INVISIBLE
            binding.startButton.visibility = View.VISIBLE
        }

        getAndriodProjectVersion()
    }


    /**
     * Ads are wanted exactly when BillingClientHelper reports no subscription.
     */
    fun shouldShowAds(): Boolean {
        return !BillingClientHelper.isSubscribed()
    }


    /**
     * This overload only requires the default-dialer role plus overlay access and ignores runtime
     * permissions and notifications.
     */
    fun appHavePermissions(): Boolean {
        if (packageName == manager.defaultDialerPackage) {
            return Settings.canDrawOverlays(this@SplashAndPermission)
        }
        return false

    }

    /**
     * Progress bar and start button are always toggled as a pair; removeProgressBar and
     * showMainButton apply the opposite state.
     */
    fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.startButton.visibility = View.INVISIBLE
    }

    fun removeProgressBar() {
        binding.progressBar.visibility = View.INVISIBLE
        binding.startButton.visibility = View.VISIBLE
    }

    /**
     * Routes without checking permissions: new users to onboarding, otherwise subscribers to
     * MainActivity and everyone else to SubscriptionActivity tagged "splash", finishing so Back
     * does not return here.
     */
    fun goToSeccondActivity() {
        if (AppUtils.isNewUser(applicationContext)) {
            startActivity(AppIntro.getIntentForOnBoardingActivity(applicationContext))
            finish()
        } else {
            val intent = if (BillingClientHelper.isSubscribed()) {
                Intent(applicationContext, MainActivity::class.java)
            } else {
                SubscriptionActivity.getIntentForSubscriptionActivity(
                    applicationContext,
                    "splash"
                )
            }
            startActivity(intent)
            finish()
        }
    }


    /**
     * The version label comes from the hard-coded string, not from package info, so the view reads
     * "V " followed by that string.
     */
    private fun getAndriodProjectVersion() {
        var versionName = "1.36"
        tv_AndroidVersion = findViewById(R.id.tv_version)
        Log.e("TAG", "getAndriodProjectVersion: $versionName")
        tv_AndroidVersion.setText("V " + versionName)

    }

    /**
     * Reached from onActivityResult after PermissionActivity returns OK; the start button stays
     * hidden until the timer below decides.
     */
    private fun loadAds() {
        AdsManager.getAdsSingleInstance().shouldShowAds(this)


        binding.progressBar.visibility = View.VISIBLE
        binding.startButton.visibility = View.INVISIBLE


        // After 6500 ms the button is revealed only if billing has already reported ready; if
        // billingReady arrives later, nothing here shows the button.
        Handler(Looper.getMainLooper()).postDelayed({
            isdelayed = true
            if (isBillingReady) {
                binding.progressBar.visibility = View.GONE
                binding.startButton.visibility = View.VISIBLE
            }
        }, 6500)


    }

    private fun inits() {
        binding.apply {
            // Bitwise OR keeps the existing paint flags and adds the underline.
            privacy.paintFlags = privacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            privacy.setOnClickListener {
                privacyPolicy(this@SplashAndPermission)
            }

            startButton.setOnClickListener {

                // Uses the list overload, so all three runtime permissions, notification
                // importance, overlay access and the dialer role must pass before startMain runs.
                if (!appHavePermissions(permissions)) {

                    setpermissionRequiredDialog(this@SplashAndPermission)
                } else {
                    startMain()
                }
            }


        }

    }

    private fun subscribeToTopic() {
        FirebaseMessaging.getInstance()
            .subscribeToTopic("release")
            .addOnCompleteListener { task ->
                Log.e("Push notification", "subscribeToTopic: ")
            }
    }

    private fun startMain() {
        // The request is made only when both permissions are missing; if either one is granted,
        // control falls to the routing branch.
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
            && checkSelfPermission(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG,

                ), REQUEST_CODE_PERMISSION
            )
        } else {
            val isNewUser = AppUtils.isNewUser(applicationContext)
            Log.e(TAG, "startMain: $isNewUser")
            Log.e(TAG, "startMain: ${PermissionActivity.isPermissionGiven}")

            // New users reach onboarding whether or not they are subscribed, since both branches
            // start the same intent.
            if (isNewUser) {


                if (BillingClientHelper.isSubscribed()) {
                    startActivity(AppIntro.getIntentForOnBoardingActivity(applicationContext))
                    finish()
                } else {
                    startActivity(AppIntro.getIntentForOnBoardingActivity(applicationContext))
                    finish()
                }
            } else {
                val intent = if (BillingClientHelper.isSubscribed()) {
                    Intent(applicationContext, MainActivity::class.java)
                } else {
                    SubscriptionActivity.getIntentForSubscriptionActivity(
                        applicationContext,
                        "splash"
                    )
                }
                startActivity(intent)
                finish()

            }
        }
    }

    /**
     * Returns false at the first ungranted runtime permission, logging it, then checks
     * notifications and overlay before the dialer role.
     */
    private fun appHavePermissions(permissions: ArrayList<String>): Boolean {
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(
                    applicationContext,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e(TAG, "appHavePermissions: $permission")
                return false
            }
        }


        if (!isNotificationPermissionGranted()) {
            return false
        }

        if (!isOverlayPermissionGranted()) {
            return false
        }


        // The local manager shadows the field, so this overload does not depend on onCreate having
        // assigned it.
        val manager =
            getSystemService(AppCompatActivity.TELECOM_SERVICE) as TelecomManager
        // Below API 26 the dialer role is not required; for example on API 25 a non-default dialer
        // still returns true, while on API 26+ it returns false.
        return if (packageName == manager.defaultDialerPackage) {

            true

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.e(TAG, "default: false")
                false
            } else
                true


        }

    }


    /**
     * A cancelable dialog showing the privacy_policy string resource; its OK button cancels it.
     */
    private fun privacyPolicy(context: Context) {
        val dialog = android.app.Dialog(context)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.privacy_policy_layout)
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_back)
        val btn_cancel = dialog.findViewById<AppCompatButton>(R.id.okprivacy_btn)
        val textView = dialog.findViewById<TextView>(R.id.policy_text)
        textView.setText(resources.getText(R.string.privacy_policy))
        btn_cancel.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
    }


    /**
     * The dialog is kept in permissionRequiredDialog. Agreeing launches PermissionActivity with
     * request code 1, which onActivityResult matches, and records "permissionaccepted" in
     * DataStore.
     */
    private fun setpermissionRequiredDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.permission_required_dialog)
        dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_back)
        val btn_agree = dialog.findViewById<AppCompatButton>(R.id.agreecont_btn)
        btn_agree.setOnClickListener {
            startActivityForResult(Intent(this, PermissionActivity::class.java), 1)
            dialog.dismiss()

            // A fresh scope on the IO dispatcher is not tied to this activity's lifecycle, so the
            // DataStore write continues even after the activity finishes.
            CoroutineScope(Dispatchers.IO).launch {
                dataStore.edit { prefdatastore ->
                    prefdatastore[booleanPreferencesKey("permissionaccepted")] = true
                }
            }
            dialog.cancel()

        }
        dialog.show()
        permissionRequiredDialog = dialog
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {

            REQUEST_CODE_PERMISSION -> {
                // Only the first result is inspected, which is READ_CONTACTS given startMain's
                // request order. An empty array, as when the request is interrupted, counts as
                // denial and shows permissionDialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // With the permission granted and overlay access already present, nothing else
                    // happens here; the user must tap start again to be routed.
                    if (!isOverlayPermissionGranted()) {
                        startActivityForResult(Intent(this, PermissionActivity::class.java), 1)
                    }

                } else {
                    permissionDialog()
                }
            }


        }
    }


    /**
     * Lets the user open this app's system details page to grant permissions or leave; outside
     * touches do not close it, but Back does because it stays cancelable.
     */
    private fun permissionDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.permission_dialog)
        dialog.setCanceledOnTouchOutside(false)
        val yesBtn = dialog.findViewById<View>(R.id.gotosettings)
        yesBtn.setOnClickListener {
            // The "package" scheme URI with this packageName targets this app's own details page
            // in Settings.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
            dialog.dismiss()
        }
        val noBtn = dialog.findViewById<View>(R.id.exitfromapp)
        noBtn.setOnClickListener {
            finish()
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }

    // Notification check
    private fun isNotificationPermissionGranted(): Boolean {
        // From API 33 the app-wide notification importance is used; IMPORTANCE_NONE means
        // notifications are blocked for the whole app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            return notificationManager.importance != NotificationManager.IMPORTANCE_NONE
        }
        return true // Assume permission granted on older versions
    }

    // Draw over other apps permission (overlay permission)

    private fun isOverlayPermissionGranted(): Boolean {
        return Settings.canDrawOverlays(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one both PermissionActivity launches use; any other code or a
        // non-OK result does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadAds()
            Log.d("resultCodes", "onActivityResult: ")
        }
    }


    /**
     * Starts a flexible update when Play reports one available and allowed. The download runs in
     * the background and installStateUpdatedListener reacts when it finishes.
     */
    private fun inAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val result: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        result.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(result: AppUpdateInfo?) {
                Log.e("TAG", "onSuccessssssssss: ")
                if (result != null) {
                    if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                    ) {
                        try {
                            // 660 is the request code passed with the update flow; a
                            // SendIntentException is only logged and the splash flow continues.
                            appUpdateManager.startUpdateFlowForResult(
                                result,
                                AppUpdateType.FLEXIBLE,
                                this@SplashAndPermission,
                                660
                            )

                        } catch (e: IntentSender.SendIntentException) {
                            Log.e("TAG", "Exception onSuccess: $e")
                            Log.e(TAG, "onSuccess: ")
                        }
                    }
                }
            }
        })

        result.addOnFailureListener {
            Log.e("TAG", "inAppUpdate: failed: " + it.getLocalizedMessage())
        }

        // Registered on every creation and in onRestart, and removed in onStop, so progress that
        // arrives while the activity is stopped is not shown.
        appUpdateManager.registerListener(installStateUpdatedListener)
    }

    /**
     * Property initializers run at construction, so this listener already exists when onCreate
     * calls inAppUpdate even though it is declared later.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showDownloadCompleteUpdate()
        }
    }


    /**
     * The snackbar stays until acted on; Install calls completeUpdate, which lets Play install the
     * downloaded update and restart the app.
     */
    private fun showDownloadCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "New app is reday!",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("Install") {
            appUpdateManager.completeUpdate()
        }.show()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart only follows a stop of an already created activity, so appUpdateManager has
        // been assigned by then.
        appUpdateManager.registerListener(installStateUpdatedListener)
    }

    override fun onStop() {
        super.onStop()
        // Checks initialization first because reading an unassigned lateinit property would throw.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }

    }


    fun showMainButton(){
        binding.progressBar.visibility=View.INVISIBLE
        binding.startButton.visibility=View.VISIBLE
    }
}
