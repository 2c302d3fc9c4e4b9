/*
 * Drives the settings-related screens under Robolectric by clicking their views, then checks which
 * activity each click starts, which dialog it shows, or whether the activity is finishing. The
 * more-options fragment is hosted in a bare AppCompatActivity, while the other screens are built
 * directly with buildActivity(...).setup(). Started screens are read through
 * RecentsSteps.started(), and dialogs through ShadowDialog.getLatestDialog(). Each check must
 * therefore come right after the click it belongs to, before another start or dialog replaces what
 * is read.
 */
package com.example.ioscallscreenapplication

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.activities.BlockedNumbers
import com.example.ioscallscreenapplication.activities.CallAnouncer
import com.example.ioscallscreenapplication.activities.FlashCallActivity
import com.example.ioscallscreenapplication.activities.MainActivity
import com.example.ioscallscreenapplication.activities.QuickMessagesActivity
import com.example.ioscallscreenapplication.activities.SettingsActivity
import com.example.ioscallscreenapplication.activities.WallpaperMainActivity
import com.example.ioscallscreenapplication.features.call_buttons.presentation.activities.CallButtonListActivity
import com.example.ioscallscreenapplication.features.frequent_questions.presentation.ui.activities.FrequentQuestionsActivity
import com.example.ioscallscreenapplication.fragments.MoreOptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** More options (J18), settings (J19), frequent questions (J20) and the exit dialog (J21). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Both !! throw NullPointerException when nothing was started or the intent names no
     * component. A row that starts nothing therefore fails with an NPE, not an assertion message.
     */
    private fun startedClass() = RecentsSteps.started()!!.component!!.className

    @Test
    fun moreOptionsRowsStartTheirScreens() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its binding is usable on the next
        // line. android.R.id.content is the host's own content frame.
        val fragment = MoreOptionsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val b = fragment.binding
        // Rows are clicked and checked one at a time, because each assertion reads the start that
        // the click just before it produced.
        listOf(
            b.clCallButtons to CallButtonListActivity::class.java, b.clWallpapers to WallpaperMainActivity::class.java,
            b.quickMessages to QuickMessagesActivity::class.java, b.callBlocker to BlockedNumbers::class.java,
            b.flashOnCall to FlashCallActivity::class.java, b.callAnouncer to CallAnouncer::class.java,
            b.cardPremium to SubscriptionActivity::class.java
        ).forEach { (row, screen) ->
            row.performClick()
            assertEquals(screen.name, startedClass())
        }
    }

    @Test
    fun settingsRowsOpenHelpRatePremiumAndDialogs() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(listOf("Help", "Rate us", "Privacy policy"), listOf(b.settingTxt, b.settingTxt2, b.textView9).map { it.text.toString() })
        b.clHelp.performClick()
        assertEquals(FrequentQuestionsActivity::class.java.name, startedClass())
        b.rateOngoogleplay.performClick()
        // The rate row starts an implicit ACTION_VIEW intent with no component, so startedClass()
        // cannot be used here; its component!! would throw.
        RecentsSteps.started()!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://play.google.com/store/apps/details?id=com.idialer.iosphonecallscreen.phonedialer.icallscreen", it.dataString)
        }
        b.cardPremium.performClick()
        assertEquals(SubscriptionActivity::class.java.name, startedClass())

        b.privacyPolicy.performClick()
        // Only the most recent dialog can be read this way, so the privacy dialog is checked and
        // dismissed before About opens its own.
        val privacy = ShadowDialog.getLatestDialog()
        assertEquals(activity.getText(R.string.privacy_policy).toString(), privacy.findViewById<TextView>(R.id.policy_text).text.toString())
        privacy.findViewById<View>(R.id.okprivacy_btn).performClick()
        assertFalse(privacy.isShowing)
        b.about.performClick()
        val about = ShadowDialog.getLatestDialog()
        // The expected text is the app name and the version code joined by one space.
        assertEquals("iDialer 1.36", about.findViewById<TextView>(R.id.app_name).text.toString() + " " + about.findViewById<TextView>(R.id.version_code).text)

        // Exit: cancel keeps the screen; proceed ends the task.
        b.clExit.performClick()
        // Each exit click shows a new dialog, so the latest dialog is fetched again after every
        // click.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_dialog).performClick()
        assertFalse(activity.isFinishing)
        b.clExit.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.proceed_dialog).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * The fixed 411x891 dp screen matters because childCount counts only the rows laid out. On a
     * shorter screen fewer questions could be on screen and the lists would not match.
     */
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun frequentQuestionTabsSwitchTheList() {
        val b = Robolectric.buildActivity(FrequentQuestionsActivity::class.java).setup().get().binding
        val list = b.rvFrequentQuestions
        fun questions() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvQuestion).text.toString().take(20) }
        val generic = listOf("If the application s", "If not playing ringt", "Why is the name or n")
        RecentsSteps.waitEquals(generic) { questions() }
        b.tvPaymentQuestion.performClick()
        RecentsSteps.waitEquals(listOf("How to continue usin", "How to cancel the su", "Can I get a refund?", "Uninstalled app, but")) { questions() }
        b.tvGenericQuestions.performClick()
        RecentsSteps.waitEquals(generic) { questions() }
    }

    @Test
    fun backOnMainAsksBeforeExiting() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // On main, back shows a confirmation dialog instead of finishing; only the proceed button
        // ends the activity.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        dialog.findViewById<View>(R.id.proceed_dialog).performClick()
        assertTrue(activity.isFinishing)
    }
}
