/*
 * Opens the quick-messages screen and checks that it lists three default replies, refuses an empty
 * new message, and keeps a trimmed new message at the end of the list. It also checks that tapping
 * a row removes that message both from the screen and from what AppUtils stores. List contents are
 * polled with RecentsSteps.waitEquals because the rows appear only after the RecyclerView lays
 * them out.
 */
package com.example.ioscallscreenapplication

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.ioscallscreenapplication.activities.QuickMessagesActivity
import com.example.ioscallscreenapplication.newUtils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuickMessagesTest {
    @Test
    fun listsAddsAndDeletesQuickMessages() {
        val activity = Robolectric.buildActivity(QuickMessagesActivity::class.java).setup().get()
        val list = activity.binding.rvMessages
        fun shown() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvMessage).text.toString() }
        val defaults = listOf("Can't talk now. Call me later.", "I'm on my way.", "I'll call you back.")
        // Polls until the laid-out rows match. A mismatch fails with the last list seen.
        RecentsSteps.waitEquals(defaults) { shown() }

        // Add: an empty message is refused with a toast and the dialog stays; a real one is listed and kept.
        activity.binding.ivAdd.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnAdd).performClick()
        assertEquals("Cannot save empty message", ShadowToast.getTextOfLatestToast())
        // A refused save leaves the dialog open for another try.
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.etMessage).setText("  Running late  ")
        dialog.findViewById<View>(R.id.btnAdd).performClick()
        // The padded input is stored trimmed and appended after the three defaults.
        RecentsSteps.waitEquals(defaults + "Running late") { shown() }

        // A tap deletes that message, on screen and in storage.
        list.getChildAt(1).performClick()
        RecentsSteps.waitEquals(listOf(defaults[0], defaults[2], "Running late")) { shown() }
        // Checks storage too, so the deletion is not only a change to the adapter.
        assertEquals(listOf(defaults[0], defaults[2], "Running late"), AppUtils.getMessages(RecentsSteps.app).toList())
    }
}
