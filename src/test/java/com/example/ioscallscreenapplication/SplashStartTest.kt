/*
 * Follows the app from its launcher intent through the splash, onboarding, permission and
 * subscription screens under Robolectric. Billing goes through StandInPlayStore, whose purchases
 * and productDetails lists each test fills as needed. State that lives for the whole process is
 * reset after every test so no test depends on another: the store lists, BillingClientHelper's
 * token, the "Subscribe" preferences, PermissionActivity.isPermissionGiven, the overlay grant and
 * the receiver-export property. Most tests set system state, build or click, idle the main looper
 * so posted work runs, then pop the next started intent from the activity's shadow.
 */
package com.example.ioscallscreenapplication

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.telecom.TelecomManager
import android.view.View
import android.widget.Toast
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInPlayStore
import com.example.ioscallscreenapplication.Billings.BillingClientHelper
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.activities.MainActivity
import com.example.ioscallscreenapplication.activities.PermissionActivity
import com.example.ioscallscreenapplication.activities.SplashAndPermission
import com.example.ioscallscreenapplication.databinding.ActivitySubscriptionNewBinding
import com.example.ioscallscreenapplication.newUtils.AppUtils
import com.example.ioscallscreenapplication.onboarding.AppIntro
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * J1 app start, J2 splash routing, J3 permissions, J5 subscription screen, J7 in-app update,
 * J9 push topic: from the launcher the manifest names.
 */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun bindBilling() {
        // As the platform does from targetSdk 34 on: a receiver registered without an export flag throws.
        System.setProperty("robolectric.validateReceiverExportFlags", "true")
        // The billing helper is one object per process: point it at this test's app.
        BillingClientHelper.getBillingClient(app)
    }

    @After
    fun emptyStore() {
        StandInPlayStore.purchases.clear()
        StandInPlayStore.productDetails.clear()
        // Reset to "" because the subscription test asserts that an unanswered purchase leaves the
        // token at exactly this value.
        BillingClientHelper.previousPurchaseToken = ""
        // The helper outlives this test's app: leave it unpaid.
        app.getSharedPreferences("Subscribe", 0).edit().clear().commit()
        // isPermissionGiven is a static flag, so it would otherwise carry a grant into the next
        // test.
        PermissionActivity.isPermissionGiven = false
        ShadowSettings.setCanDrawOverlays(false)
        System.clearProperty("robolectric.validateReceiverExportFlags")
    }

    /**
     * idle() runs only tasks that are already due. Delayed work needs idleFor, as in the
     * permission test.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Grants every condition the permission screen asks for, as the order of its requests in the
     * permission test shows: the three runtime permissions, default dialer, overlay and enabled
     * notifications.
     */
    private fun grantAll() {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG
        )
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
    }

    /**
     * Asserting the launcher class first means a manifest change fails here, not in a later
     * routing check.
     */
    private fun launchSplash(): SplashAndPermission {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashAndPermission::class.java.name, launch.component!!.className)
        return Robolectric.buildActivity(SplashAndPermission::class.java, launch).setup().get()
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each call reads a
     * different start. When nothing was started, the class-name assertion fails on null.
     */
    private fun next(activity: Activity, cls: Class<*>): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    /**
     * Idling after setup lets work posted during creation finish before the test reads the screen.
     */
    private fun <T : Activity> build(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    @Test
    fun returningUnpaidUserWithPermissionsPassesTheSplashWhenNoAppOpenAdFills() {
        grantAll()
        AppUtils.setNewUser(app, false)
        val splash = launchSplash()
        // MApplication's app-open ad path took over: the splash waits on its progress bar.
        assertEquals(View.VISIBLE, splash.binding.progressBar.visibility)
        assertEquals(View.INVISIBLE, splash.binding.startButton.visibility)
        idle()
        val intent = next(splash, SubscriptionActivity::class.java)
        assertEquals("splash", intent.getStringExtra(SubscriptionActivity.fromActivity))
        assertTrue(splash.isFinishing)
        // The default is true, so this passes only if the key was actually written as false.
        assertFalse(app.getSharedPreferences("Subscribe", 0).getBoolean("isSubscribe", true))
    }

    @Test
    fun newUserGoesThroughOnboardingAndTheUnpaidSubscriptionScreenToMain() {
        grantAll()
        // AppUtils.setNewUser is not called, so the splash sees a fresh app's state, and routing
        // to AppIntro shows that counts as new.
        val splash = launchSplash()
        idle()
        val intro = build(AppIntro::class.java, next(splash, AppIntro::class.java))
        intro.binding.btnNext.performClick()
        // After two Next clicks the Finish button is visible.
        intro.binding.btnNext.performClick()
        assertEquals(View.VISIBLE, intro.binding.btnFinish.visibility)
        intro.binding.btnFinish.performClick()
        assertFalse(AppUtils.isNewUser(app))
        val subscription = build(SubscriptionActivity::class.java, next(intro, SubscriptionActivity::class.java))
        // Closing the screen when it was reached from onboarding leads on to main. Compare the
        // close at the end of the subscription test, which only finishes the screen.
        subscription.findViewById<View>(R.id.ivClose).performClick()
        next(subscription, MainActivity::class.java)
        assertTrue(subscription.isFinishing)
    }

    @Test
    fun startWithoutPermissionsLeadsThroughPermissionActivityToOnboarding() {
        // Robolectric installs no manifest providers; TedPermission takes its context from its own.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "${app.packageName}.tedpermissionprovider")
        val splash = launchSplash()
        idle()
        assertEquals(View.VISIBLE, splash.binding.startButton.visibility)
        splash.binding.startButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agreecont_btn).performClick()
        // The request is kept so its result can be fed back to the splash once the permission
        // screen finishes.
        val request = shadowOf(splash).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, request.intent.component!!.className)

        val permission = build(PermissionActivity::class.java, request.intent)
        val button = permission.viewBinding.setDefaultBtn
        // Notifications are disabled here so that step is still pending when the clicks reach it.
        // Each click re-checks the conditions in order and opens the screen for the first missing
        // one: role, overlay, notifications, then runtime permissions. The test grants each
        // condition only after seeing its request.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_NONE)
        button.performClick()
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(permission).nextStartedActivity.action)
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        button.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(permission).nextStartedActivity.action)
        ShadowSettings.setCanDrawOverlays(true)
        button.performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(permission).nextStartedActivity.action)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        button.performClick()
        // The runtime-permission screen is started from the application context, so it is read
        // from the app's shadow, not the activity's.
        assertEquals(TedPermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(permission.isFinishing)
        grantAll()
        button.performClick()
        assertTrue(permission.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(permission).resultCode)
        assertTrue(PermissionActivity.isPermissionGiven)

        // Feeding RESULT_OK back shows the progress bar at once. The start button returns only
        // after delayed work, so the clock is advanced 6.5 s instead of calling idle().
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(View.VISIBLE, splash.binding.progressBar.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500))
        assertEquals(View.VISIBLE, splash.binding.startButton.visibility)
        splash.binding.startButton.performClick()
        next(splash, AppIntro::class.java)
    }

    @Test
    fun permissionScreenAnswersOkWhenTheRoleOrOverlayScreenGrantsTheLastStep() {
        grantAll()
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        // Another package is made the default dialer so that the role request is the only step
        // missing.
        telecom.setDefaultDialerPackage("other.dialer")
        val role = build(PermissionActivity::class.java, Intent(app, PermissionActivity::class.java))
        role.viewBinding.setDefaultBtn.performClick()
        val roleRequest = shadowOf(role).nextStartedActivityForResult
        // The app becomes default dialer before the result arrives, so the re-check on that result
        // finds every condition met.
        telecom.setDefaultDialerPackage(app.packageName)
        shadowOf(role).receiveResult(roleRequest.intent, Activity.RESULT_OK, null)
        assertTrue(role.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(role).resultCode)
        assertTrue(PermissionActivity.isPermissionGiven)

        PermissionActivity.isPermissionGiven = false
        ShadowSettings.setCanDrawOverlays(false)
        val overlay = build(PermissionActivity::class.java, Intent(app, PermissionActivity::class.java))
        overlay.viewBinding.setDefaultBtn.performClick()
        val overlayRequest = shadowOf(overlay).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlayRequest.intent.action)
        // The screen goes by the real overlay state, not the result code. With overlay still
        // denied a cancelled result keeps it open, and once overlay is allowed the same cancelled
        // result finishes it with OK.
        shadowOf(overlay).receiveResult(overlayRequest.intent, Activity.RESULT_CANCELED, null)
        assertFalse(overlay.isFinishing) // overlay still denied
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(overlay).receiveResult(overlayRequest.intent, Activity.RESULT_CANCELED, null)
        assertTrue(overlay.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(overlay).resultCode)
        assertTrue(PermissionActivity.isPermissionGiven)
    }

    @Test
    fun subscriptionScreenFindsNoPurchaseAndStaysUnpaidWhenAPlanIsTapped() {
        // Nothing on sale: the screen says so.
        build(SubscriptionActivity::class.java, SubscriptionActivity.getIntentForSubscriptionActivity(app, "main"))
        assertEquals("Please Check your internet connection and try again", ShadowToast.getTextOfLatestToast())

        // The offers are added yearly, monthly, quarterly, yet the screen shows €3, €8, €30. The
        // price order therefore comes from the screen, not from the list order.
        StandInPlayStore.productDetails.add(
            ProductDetails(BillingClientHelper.SUBSCRIPTION_ID, "subs", listOf(
                offer("idialer-yearly", "y", "€30"), offer("idialer-monthly", "m", "€3"), offer("idialer-quaterly", "q", "€8")
            ))
        )
        val screen = build(SubscriptionActivity::class.java, SubscriptionActivity.getIntentForSubscriptionActivity(app, "main"))
        // The screen's layout is reached by binding its generated class to the first child of the
        // content frame.
        val binding = ActivitySubscriptionNewBinding.bind(screen.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
        assertEquals(listOf("€3", "€8", "€30"), listOf(binding.tvPriceFirst, binding.tvPriceSecond, binding.tvPriceThird).map { it.text.toString() })
        // The second card is the €8 plan.
        binding.cardSecondPrice.performClick()
        binding.tvSubscribeNow.performClick()
        idle()
        // The purchase flow was launched and answered, and the user stays unpaid.
        assertTrue(ShadowLog.getLogsForTag(BillingClientHelper.TAG).any { it.msg.startsWith("onPurchasesUpdated") })
        assertFalse(BillingClientHelper.isSubscribed())
        assertEquals("", BillingClientHelper.previousPurchaseToken)
        assertFalse(screen.isFinishing)
        // Closing the screen opened from main only finishes it.
        binding.ivClose.performClick()
        assertTrue(screen.isFinishing)
        // Null means no next screen was started.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aPurchaseInThePlayStoreMakesTheSplashRouteAReturningUserToMain() {
        // The purchase is in the store before launch, so the splash finds it during its first idle
        // and acknowledges it.
        StandInPlayStore.purchases.add(Purchase("token-1", listOf(BillingClientHelper.SUBSCRIPTION_ID)))
        AppUtils.setNewUser(app, false)
        val splash = launchSplash()
        idle()
        assertTrue(BillingClientHelper.isSubscribed())
        assertTrue(StandInPlayStore.purchases[0].isAcknowledged)
        // Permissions are granted only after the splash has loaded, so the start button is
        // showing; the click then routes this paid returning user to main.
        grantAll()
        splash.binding.startButton.performClick()
        next(splash, MainActivity::class.java)
    }

    @Test
    fun pushTopicSubscriptionCompletesWithoutSuccessAndTheSplashStays() {
        val splash = launchSplash()
        idle()
        assertTrue(ShadowLog.getLogsForTag("Push notification").any { it.msg == "subscribeToTopic: " })
        assertFalse(splash.isFinishing)
        assertEquals(View.VISIBLE, splash.binding.startButton.visibility)
        // The first screen shows its picture and the app's name, not an id's words.
        assertTrue(splash.binding.imageView.drawable != null)
        assertEquals("iDialer", splash.binding.textView.text.toString())
    }

    @Test
    fun inAppUpdateCheckFailsWithoutPlayStoreAndOffersNoUpdate() {
        // AppUpdateManagerFactory.create is called inside the splash, so no FakeAppUpdateManager can
        // be handed in: the real Play Core 1.9.0 finds no Play Store and the check fails quietly.
        val splash = launchSplash()
        idle()
        // The failure is matched by message prefix only.
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg.startsWith("inAppUpdate: failed: Install Error(-9)") })
        // With the check failed, no update flow is started for a result.
        assertEquals(null, shadowOf(splash).nextStartedActivityForResult)
        assertFalse(splash.isFinishing)
    }

    /**
     * Builds one base-plan offer with a single pricing phase carrying the shown price.
     */
    private fun offer(basePlan: String, token: String, price: String) = ProductDetails.SubscriptionOfferDetails(
        basePlan, token, ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(price)))
    )
}
