/*
 * Drives a new user from the splash's Start button into the onboarding slides and checks where
 * each way out leads. setUp prepares the device, pressStart builds the splash, clicks Start, lets
 * the main looper run and returns the intent the app launched, and each test builds AppIntro from
 * that intent. One test pages to the last slide and taps Finish, the other taps Skip; both must
 * land on SubscriptionActivity. Leaving onboarding clears the new-user flag, so a second
 * pressStart in the same test goes straight to SubscriptionActivity.
 */
package com.example.ioscallscreenapplication

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import android.widget.TextView
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.activities.SplashAndPermission
import com.example.ioscallscreenapplication.newUtils.AppUtils
import com.example.ioscallscreenapplication.onboarding.AppIntro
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
import org.robolectric.shadows.ShadowSettings

/** J4: the splash's Start sends a new user through the three onboarding slides. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Grants the contacts and call-log permissions, overlay drawing, the default-dialer role
        // and notification importance before anything starts, so the test expects Start to open
        // the next screen and not a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
    }

    private fun pressStart(): Intent {
        val splash = Robolectric.buildActivity(SplashAndPermission::class.java).setup().get()
        splash.binding.startButton.performClick()
        // Runs the work posted to the main thread, so the activity start has been recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric's nextStartedActivity removes the intent it returns, so each pressStart call
        // sees only its own launch.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * The pager has views only for pages it has built, so at slide 0 this returns two titles while
     * the indicator below counts all three.
     */
    private fun shownSlideTitles(intro: AppIntro): List<String> = (0 until intro.binding.slideViewPager.childCount).map {
        intro.binding.slideViewPager.getChildAt(it).findViewById<TextView>(R.id.textSubTitle2).text.toString()
    }

    @Test
    fun newUserSeesThreeSlidesAndFinishGoesOn() {
        val open = pressStart()
        assertEquals(AppIntro::class.java.name, open.component!!.className)
        val intro = Robolectric.buildActivity(AppIntro::class.java, open).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("  Contact Manager", "Wallpapers Feature"), shownSlideTitles(intro))
        assertEquals(3, intro.binding.indicatorLayout.childCount)
        // A slide shows the model's words only, no leftover title.
        assertTrue((0 until intro.binding.slideViewPager.childCount).all {
            intro.binding.slideViewPager.getChildAt(it).findViewById<TextView>(R.id.textTitle).text.isEmpty()
        })
        // Back is hidden on the first slide, where there is nothing to go back to.
        assertEquals(View.INVISIBLE, intro.binding.btnBack.visibility)

        intro.binding.btnNext.performClick()
        intro.binding.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Two Next taps from index 0 reach index 2, the last of the three slides.
        assertEquals(2, intro.binding.slideViewPager.currentItem)
        assertEquals("Dialer Screen", shownSlideTitles(intro).last())
        assertEquals(View.VISIBLE, intro.binding.btnFinish.visibility)
        assertEquals(View.INVISIBLE, intro.binding.btnNext.visibility)
        assertEquals(View.INVISIBLE, intro.binding.btnSkip.visibility)

        intro.binding.btnFinish.performClick()
        val next = shadowOf(intro).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, next.component!!.className)
        // Finishing onboarding clears the new-user flag that AppUtils keeps for the app.
        assertFalse(AppUtils.isNewUser(app))
    }

    @Test
    fun skipEndsOnboardingAndAReturningUserIsNotShownItAgain() {
        val intro = Robolectric.buildActivity(AppIntro::class.java, pressStart()).setup().get()
        intro.binding.btnSkip.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        // Skip also cleared the flag, so Start now bypasses AppIntro entirely.
        assertEquals(SubscriptionActivity::class.java.name, pressStart().component!!.className)
    }
}
