/*
 * Drives the contact detail screen under Robolectric against the in-memory host providers,
 * checking that each button either starts the expected intent or changes provider rows. Every test
 * builds the activity through open(), which uses the activity's own intent factory, so the extras
 * match the ones the app itself sends. Clicks are checked one at a time against the intent that
 * RecentsSteps.started() returns. Provider effects are read back with HostProviders.count on the
 * raw tables.
 */
package com.example.ioscallscreenapplication

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import androidx.core.os.bundleOf
import com.example.ioscallscreenapplication.activities.CallingActivity
import com.example.ioscallscreenapplication.activities.ContactDetailActivity
import com.example.ioscallscreenapplication.fragments.ContactDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContactDetailTest {
    /**
     * Holds the providers obtained in setUp; tests add contacts through it and count rows in its
     * tables.
     */
    private lateinit var host: HostProviders

    @Before
    fun setUp() {
        host = RecentsSteps.host()
    }

    /**
     * Passes blanks for the two string slots after the number and null for the last one; setup()
     * takes the activity through create, start and resume, so its binding is ready when this
     * returns.
     */
    private fun open(name: String, number: String, id: String, from: String) = Robolectric.buildActivity(
        ContactDetailActivity::class.java,
        ContactDetailActivity.getIntentForContactDetailActivity(RecentsSteps.app, name, number, "", "", id, from, null)
    ).setup().get()

    @Test
    fun detailActionsStartIntentsAndWriteProviders() {
        val anna = host.addContact("Anna", "5550101", "anna@example.org")
        host.addContact("Ben", "5550102")
        // The id is the row id that addContact returns; it serves as the screen's contact id and
        // appears again in the edit URI and the row counts.
        val activity = open("Anna", "5550101", anna, "Contacts")
        val b = activity.binding
        assertEquals("Anna", b.cname.text.toString())
        // A saved contact is offered no "Add Number", on the screen or in its menu.
        assertEquals(View.GONE, b.tvAddNumber.visibility)
        b.menuBtn.performClick()
        // The menu shows a popup window, not a dialog, so it is fetched from the application
        // shadow and dismissed before the next click.
        shadowOf(RecentsSteps.app).latestPopupWindow.run { assertEquals(View.GONE, contentView.findViewById<View>(R.id.addNumberbtn).visibility); dismiss() }

        b.callButton.performClick()
        RecentsSteps.started()!!.let {
            assertEquals(CallingActivity::class.java.name, it.component!!.className)
            assertEquals("5550101", it.getStringExtra("number"))
        }
        b.contactdetailMessage.performClick()
        RecentsSteps.started()!!.let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("smsto:5550101", it.dataString) }
        b.contactWhatsapp.performClick()
        assertEquals("https://api.whatsapp.com/send?phone=5550101", RecentsSteps.started()!!.dataString)
        b.shareContact.performClick()
        // Sharing goes through a chooser, so the shared number sits in the EXTRA_TEXT of the
        // intent wrapped in the chooser's EXTRA_INTENT.
        assertEquals("5550101", RecentsSteps.started()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        b.editContact.performClick()
        RecentsSteps.started()!!.let {
            assertEquals(Intent.ACTION_EDIT, it.action); assertEquals("${ContactsContract.Contacts.CONTENT_URI}/$anna", it.dataString)
        }

        // Favourite toggle writes STARRED, both ways.
        b.addTofav.performClick()
        // The starred state is read only after RecentsSteps.passPermissions() has run for each
        // toggle.
        RecentsSteps.passPermissions()
        assertEquals(1L, host.count("people", "_id = ? AND starred = 1", anna))
        assertEquals("Remove from favourite", b.addTofav.text.toString())
        b.addTofav.performClick()
        RecentsSteps.passPermissions()
        // No starred row may remain; the second contact was never starred, so a count of 0 means
        // the first contact's flag was cleared.
        assertEquals(0L, host.count("people", "starred = 1"))

        // Block, then unblock, this caller.
        b.blockContact.performClick()
        // The blocked row is matched on the number exactly as it is shown, with no digit
        // normalising.
        assertEquals(1L, host.count("blocked", "original_number = ?", "5550101"))
        assertEquals("Unblock this caller", b.blockContact.text.toString())
        b.blockContact.performClick()
        assertEquals(0L, host.count("blocked"))

        // Delete: confirm in the dialog; only Anna is gone, and the screen closes with 123.
        b.deleteContact.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        assertEquals(0L, host.count("people", "_id = ?", anna))
        // The one row left is the second contact, so the delete removed only the contact on
        // screen.
        assertEquals(1L, host.count("people"))
        assertTrue(activity.isFinishing)
        assertEquals(123, shadowOf(activity).resultCode)
    }

    @Test
    fun unknownNumberIsTitledByNumberAndOffersSaving() {
        // An empty name and an empty id give a number with no saved contact, opened from
        // "Recents".
        val b = open("", "5550199", "", "Recents").binding
        assertEquals("5550199", b.cname.text.toString())
        assertEquals(View.VISIBLE, b.tvAddNumber.visibility)
        b.tvAddNumber.performClick()
        RecentsSteps.started()!!.let {
            assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, it.action); assertEquals("tel:5550199", it.dataString)
        }
    }

    @Test
    fun detailFragmentShowsTheLetterForAContactWithoutPhoto() {
        val anna = host.addContact("Anna", "5550101")
        val fragment = ContactDetailFragment().apply {
            // The arguments use the same keys as the activity's intent, plus an empty "date".
            arguments = bundleOf("name" to "Anna", "number" to "5550101", "stringuri" to "", "email" to "", "id" to anna, "launchedfrom" to "Contacts", "date" to "")
        }
        // commitNow attaches the fragment synchronously on top of a real detail activity, so
        // requireView() works on the next line.
        open("Anna", "5550101", anna, "Contacts").supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The contact was added without a photo, so the letter text view must be visible.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.c_photo_textview).visibility)
    }
}
