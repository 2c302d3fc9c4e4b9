/*
 * Robolectric tests drive real activities through banner ads, an app-open ad, the review prompt,
 * wallpapers and call-button styles at a fixed screen size. setUp prepares billing, points the
 * storage directory property at a per-test temporary folder whose files, written by put, are the
 * wallpapers the screens list and download, and resets the button helper's cached preferences.
 * tearDown clears the subscription and style preferences that outlive each test. Activities come
 * from build, which runs setup and drains the main looper; results between screens are handed back
 * by hand with receiveResult, following the path a user would take.
 */
package com.example.ioscallscreenapplication

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.ioscallscreenapplication.Billings.BillingClientHelper
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.activities.CallingActivity
import com.example.ioscallscreenapplication.activities.MainActivity
import com.example.ioscallscreenapplication.activities.QuickMessagesActivity
import com.example.ioscallscreenapplication.activities.WallpaperActivity
import com.example.ioscallscreenapplication.activities.WallpaperApplyActivity
import com.example.ioscallscreenapplication.activities.WallpaperMainActivity
import com.example.ioscallscreenapplication.ads.AdsManager
import com.example.ioscallscreenapplication.aws.AwsUtils
import com.example.ioscallscreenapplication.features.call_buttons.common.CallingButtonUtils
import com.example.ioscallscreenapplication.features.call_buttons.presentation.activities.CallButtonListActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.appopen.AppOpenAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J6 banner ads, J8 in-app review, J32 call-screen wallpapers, J33 call button styles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AdsWallpaperTest {
    /**
     * A new folder per test, so wallpaper files from one test never show up in another's listing.
     */
    @get:Rule
    val bucket = TemporaryFolder()

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BillingClientHelper.getBillingClient(app)
        // Set before any wallpaper screen is built, since the tests rely on the files under this
        // folder being what those screens list and download.
        System.setProperty("amplify.storage.dir", bucket.root.path)
        // CallingButtonUtils keeps the preferences of the first context it met: forget an earlier test's.
        CallingButtonUtils::class.java.getDeclaredField("spf").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        // Cleared so later tests in the same JVM do not point at this test's folder, which the
        // rule deletes.
        System.clearProperty("amplify.storage.dir")
        // The helpers outlive this test's app: leave them unpaid and with no saved button style.
        app.getSharedPreferences("Subscribe", 0).edit().clear().commit()
        CallingButtonUtils.getSpf(app).edit().clear().commit()
    }

    /**
     * Runs every task already posted to the main looper, so posted callbacks and adapter updates
     * finish before assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> build(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    private fun clickRow(list: RecyclerView, position: Int) {
        idle()
        // Rows exist only after layout has run, which the idle above allows; an unlaid-out
        // position gives null and !! fails the test at once.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Creates the parent folders before writing; e.g. "public/thumbnails/blue.jpg" makes
     * public/thumbnails first.
     */
    private fun put(key: String, text: String) = File(bucket.root, key).apply { parentFile!!.mkdirs(); writeText(text) }

    @Test
    fun bannerGetsNoFillAndIsHiddenAndSubscribersGetNone() {
        val messages = Robolectric.buildActivity(QuickMessagesActivity::class.java).setup().get()
        assertTrue(AdsManager.getAdsSingleInstance().shouldShowAds(messages))
        // Exactly one banner load is logged for the free user, and the container ends hidden with
        // no children.
        assertEquals(1, ShadowLog.getLogsForTag(AdsManager.TAG).count { it.msg.startsWith("LoadAdmobBanner: ") })
        assertEquals(View.GONE, messages.binding.adViewResponse.visibility)
        assertEquals(0, messages.binding.adViewResponse.childCount)

        // Only a test may mark the user paid.
        app.getSharedPreferences("Subscribe", 0).edit().putBoolean("isSubscribe", true).commit()
        val paid = Robolectric.buildActivity(QuickMessagesActivity::class.java).setup().get()
        assertFalse(AdsManager.getAdsSingleInstance().shouldShowAds(paid))
        // The log is not reset inside the test, so the count stays 1 only if the paid screen tried
        // no load; a second attempt would make it 2.
        assertEquals(1, ShadowLog.getLogsForTag(AdsManager.TAG).size) // no second load was tried
        assertEquals(View.GONE, paid.binding.adViewResponse.visibility)
        assertEquals(0, paid.binding.adViewResponse.childCount)
    }

    @Test
    fun anAppOpenAdThatFailsToShowTakesItsCoverDialogDown() {
        val screen = Robolectric.buildActivity(QuickMessagesActivity::class.java).setup().get()
        // The stand-in never fills, so a loaded ad that then fails to show is planted in the app's manager.
        val manager = MApplication::class.java.getDeclaredField("appOpenAdManager").apply { isAccessible = true }.get(app)!!
        manager.javaClass.getDeclaredField("appOpenAd").apply { isAccessible = true }.set(manager, object : AppOpenAd() {
            // show reports failure through fullScreenContentCallback at once, so the manager must
            // set that callback before calling show or !! throws.
            override fun show(activity: Activity) = fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown", "test"))
        })
        // The private showAdIfAvailable is invoked directly with the screen as the activity to
        // show on.
        manager.javaClass.getDeclaredMethod("showAdIfAvailable", Activity::class.java).apply { isAccessible = true }.invoke(manager, screen)
        // After the failed show the application's cover dialog must not remain on screen.
        assertFalse((app as MApplication).coldDialog.isShowing)
    }

    @Test
    fun mainScreenAsksForAReviewWithoutPlayStore() {
        // ReviewManagerFactory.create is called inside MainActivity, so no FakeReviewManager can be
        // handed in: the real Play Core asks the (absent) Play Store, and the screen carries on.
        val main = build(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // Passes when any log line whose tag contains PlayCore mentions a review request for this
        // package.
        assertTrue(ShadowLog.getLogs().any { it.tag.contains("PlayCore") && it.msg.contains("requestInAppReview (${app.packageName})") })
        // The failed review request must leave MainActivity running.
        assertFalse(main.isFinishing)
    }

    @Test
    fun wallpapersAreListedDownloadedAppliedAndReadBackByTheCallScreen() {
        put("public/thumbnails/blue.jpg", "blue thumb"); put("public/originals/blue.jpg", "blue full")
        put("public/thumbnails/green.jpg", "green thumb"); put("public/originals/green.jpg", "green full")
        put("public/thumbnails/premium_gold.jpg", "gold thumb"); put("public/originals/premium_gold.jpg", "gold full")
        put("public/thumbnails/red.jpg", "red thumb") // its full image is missing

        val main = build(WallpaperMainActivity::class.java, WallpaperMainActivity.getIntentForWallpaperMainActivity(app))
        // red is listed from its thumbnail alone, giving four entries.
        waitFor { main.allWallpapers.size == 4 }
        val names = main.allWallpapers.map { it.name }
        // Sorted before comparing because list order is not checked; blue's index is looked up for
        // the same reason.
        assertEquals(listOf("blue.jpg", "green.jpg", "premium_gold.jpg", "red.jpg"), names.sorted())
        val blue = names.indexOf("blue.jpg")

        clickRow(main.binding.rvWallpaper, blue)
        // The row click starts WallpaperActivity for a result; Robolectric only records it, so the
        // intent is built here by hand.
        val download = shadowOf(main).nextStartedActivityForResult
        val downloading = build(WallpaperActivity::class.java, download.intent)
        // Preview appears once the download ends; the entry's path then holds the original's text
        // and its progress is 100.
        waitFor { downloading.binding.btnPreview.visibility == View.VISIBLE }
        assertEquals("blue full", File(main.allWallpapers[blue].path).readText())
        assertEquals(100, AwsUtils.allWallpaper[blue].progress)

        downloading.binding.btnPreview.performClick()
        val preview = shadowOf(downloading).nextStartedActivityForResult
        val apply = build(WallpaperApplyActivity::class.java, preview.intent)
        apply.binding.btnApplyWallpaper.performClick()
        assertEquals("Wallpaper applied", ShadowToast.getTextOfLatestToast())
        // Results are fed back innermost first: apply's result finishes the downloading screen,
        // whose own result then marks blue selected in the list.
        shadowOf(downloading).receiveResult(preview.intent, shadowOf(apply).resultCode, shadowOf(apply).resultIntent)
        assertTrue(downloading.isFinishing)
        shadowOf(main).receiveResult(download.intent, shadowOf(downloading).resultCode, shadowOf(downloading).resultIntent)
        assertTrue(main.allWallpapers[blue].isSelected)

        // The saved wallpaper points at the downloaded original, which the call screen below must
        // load as a bitmap.
        val saved = AwsUtils.getSavedWallpaper(app)!!
        assertEquals("blue full", File(saved.path).readText())
        val call = build(CallingActivity::class.java, Intent(app, CallingActivity::class.java).putExtra("number", "5551234"))
        // The call screen shows the saved image rather than its plain background colour.
        waitFor { call.binding.ivWallpaper.drawable is BitmapDrawable }
    }

    @Test
    fun missingWallpaperFailsAndPremiumWallpaperAsksForASubscription() {
        put("public/thumbnails/premium_gold.jpg", "gold thumb"); put("public/originals/premium_gold.jpg", "gold full")
        put("public/thumbnails/red.jpg", "red thumb")
        val main = build(WallpaperMainActivity::class.java, WallpaperMainActivity.getIntentForWallpaperMainActivity(app))
        waitFor { main.allWallpapers.size == 2 }
        val names = main.allWallpapers.map { it.name }

        clickRow(main.binding.rvWallpaper, names.indexOf("premium_gold.jpg"))
        // Premium entries open SubscriptionActivity through a plain start, not for a result.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        clickRow(main.binding.rvWallpaper, names.indexOf("red.jpg"))
        // red has no original, so the download finishes with RESULT_CANCELED, isDownload false,
        // the failure toast and no local file.
        val downloading = build(WallpaperActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
        waitFor { downloading.isFinishing }
        assertEquals("Downloading failed check Internet connection", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(downloading).resultCode)
        assertFalse(shadowOf(downloading).resultIntent.getBooleanExtra("isDownload", true))
        assertFalse(File(main.allWallpapers[names.indexOf("red.jpg")].path).exists())

        // An apply screen whose position the shared list no longer holds applies nothing.
        AwsUtils.allWallpaper.clear()
        // With the shared list emptied, position 1 is out of range; the screen must stay open and
        // no wallpaper may be saved.
        val apply = build(WallpaperApplyActivity::class.java, WallpaperApplyActivity.getIntentForWallpaperApplyActivity(app, 1))
        apply.binding.btnApplyWallpaper.performClick()
        assertFalse(apply.isFinishing)
        assertEquals(null, AwsUtils.getSavedWallpaper(app))
    }

    @Test
    fun freeButtonStyleIsSavedAndShownOnTheCallScreenPremiumAsksForASubscription() {
        val list = build(CallButtonListActivity::class.java, Intent(app, CallButtonListActivity::class.java))
        // Row 1 of the free list is stored as style 0, and only the dialog's proceed button saves
        // it.
        clickRow(list.binding.rvCallButtons, 1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.proceed_dialog).performClick()
        assertEquals("Your settings are applied", ShadowToast.getTextOfLatestToast())
        assertEquals(0, app.getSharedPreferences("iDialerApp", 0).getInt("callingButtonsKey", -1))

        // In the premium list, row 0 only opens SubscriptionActivity; the stored style stays 0.
        list.binding.btnPremium.performClick()
        clickRow(list.binding.rvCallButtons, 0)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertEquals(0, app.getSharedPreferences("iDialerApp", 0).getInt("callingButtonsKey", -1))

        val call = build(CallingActivity::class.java, Intent(app, CallingActivity::class.java).putExtra("number", "5551234"))
        // A saved style makes the call screen show the custom button layout and hide the slide
        // container.
        assertEquals(View.VISIBLE, call.binding.clCustomButton.visibility)
        assertEquals(View.INVISIBLE, call.binding.slideMainContainer.visibility)
    }
}
