/*
 * Seeds the host contacts and the blocked-number provider, opens the BlockedNumbers screen and
 * reads its RecyclerView rows as name/number text to check names, photos, the unblock dialog and
 * the provider row it removes.
 */
package com.example.ioscallscreenapplication

import android.content.ContentValues
import android.provider.BlockedNumberContract
import android.view.View
import android.widget.TextView
import com.example.ioscallscreenapplication.activities.BlockedNumbers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * rows() reads only the children the RecyclerView has laid out, so the screen size bounds how many
 * rows the test can see.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class BlockedNumbersTest {
    @Test
    fun listsBlockedNumbersWithNamesAndUnblocksOne() {
        val host = RecentsSteps.host()
        host.addContact("Anna", "5550101")
        listOf("5550101", "5550177").forEach {
            RecentsSteps.app.contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                ContentValues().apply { put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, it) })
        }
        val activity = Robolectric.buildActivity(BlockedNumbers::class.java).setup().get()
        val list = activity.binding.blocklistlistRecycler
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun shown() = rows().map { it.findViewById<TextView>(R.id.bname).text.toString() + "/" + it.findViewById<TextView>(R.id.bnumber).text }

        // A blocked number with no contact shows its number in place of a name.
        RecentsSteps.waitEquals(listOf("Anna/5550101", "5550177/5550177")) { shown() }
        assertEquals(View.GONE, activity.binding.tvNoBlockedContacts.visibility)
        // A photo that loads is shown, also on a row first bound without one.
        activity.blockedlist[1].contactImageUri = "android.resource://${activity.packageName}/${R.drawable.button_pressed}"
        activity.blockerNumbersRecycler.notifyDataSetChanged()
        // After the full rebind, Anna's row has no photo and keeps its image hidden, while the
        // second row's drawable resource URI loads and is shown.
        RecentsSteps.waitEquals(listOf(View.GONE, View.VISIBLE)) { rows().map { it.findViewById<View>(R.id.circular_contact_item_image).visibility } }
        val first = rows()[0]
        first.findViewById<View>(R.id.unblock_button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Are you sure you want to unblock this contact for Anna?", dialog.findViewById<TextView>(R.id.delete_text).text.toString())
        dialog.findViewById<View>(R.id.delete).performClick()
        // A tap on the row while it is being removed is dropped.
        first.findViewById<View>(R.id.unblock_button).performClick()
        // first still refers to Anna's row view, tapped again after delete; only Anna's number may
        // be gone.
        RecentsSteps.waitEquals(listOf("5550177/5550177")) { shown() }
        // The provider row for 5550101 is removed and the one for 5550177 remains.
        assertEquals(0L, host.count("blocked", "original_number = ?", "5550101"))
        assertEquals(1L, host.count("blocked"))
    }
}
