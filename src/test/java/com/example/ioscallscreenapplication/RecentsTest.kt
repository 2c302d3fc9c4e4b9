package com.example.ioscallscreenapplication

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.CallLog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.ioscallscreenapplication.activities.ContactDetailActivity
import com.example.ioscallscreenapplication.activities.RecentContactsActivity
import com.example.ioscallscreenapplication.fragments.RecentsFragment
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.utils.RecentCallsList
import com.example.ioscallscreenapplication.viewmodel.SharedViewModel
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Steps the screen tests of recents, contact detail and the other menus share. */
object RecentsSteps {
    val app get() = RuntimeEnvironment.getApplication()

    /** Host providers, granted contacts and call-log permissions, and TedPermission's context. */
    fun host(): HostProviders {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "com.example.ioscallscreenapplication.tedpermissionprovider")
        return HostProviders.install()
    }

    /** Waits for actual() to equal expected, then fails showing what it was. */
    fun <T> waitEquals(expected: T, actual: () -> T) {
        try { waitFor { actual() == expected } } catch (e: AssertionError) { assertEquals(expected, actual()) }
    }

    /** The next activity the app starts, skipping none. */
    fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** TedPermission asks through its own activity: run it, with the permissions already granted. */
    fun passPermissions() {
        var intent: Intent? = null
        waitFor { intent = started(); intent != null }
        assertEquals(TedPermissionActivity::class.java.name, intent!!.component!!.className)
        Robolectric.buildActivity(TedPermissionActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

// A phone's screen: the list gets its rows from the layout.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class RecentsTest {
    private lateinit var host: HostProviders

    @Before
    fun setUp() {
        host = RecentsSteps.host()
    }

    @Test
    fun recentsGroupsFiltersDeletesClearsAndOpensHistory() {
        val now = System.currentTimeMillis()
        host.addCall("5550101", CallLog.Calls.MISSED_TYPE, now - 1000, "Anna")
        host.addCall("5550101", CallLog.Calls.INCOMING_TYPE, now - 2000, "Anna")
        val ben = host.addCall("5550102", CallLog.Calls.OUTGOING_TYPE, now - 3000, "Ben")
        host.addCall("5550103", CallLog.Calls.MISSED_TYPE, now - 4000)
        host.addCall("5550104", CallLog.Calls.INCOMING_TYPE, now - 5000, "Dora")
        val activity = Robolectric.buildActivity(RecentContactsActivity::class.java).setup().get()
        val b = activity.binding
        val list = b.contactlogsRecyclerview
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        fun names() = rows().map { it.findViewById<TextView>(R.id.log_name).text.toString() }

        // Newest first, consecutive calls of one number grouped, the oldest call included.
        RecentsSteps.waitEquals(listOf("Anna (2)", "Ben", "5550103", "Dora")) { names() }
        b.missedList.performClick()
        RecentsSteps.waitEquals(listOf("Anna", "5550103")) { names() }
        b.recentsList.performClick()
        waitFor { names().size == 4 }

        // Edit shows each row's delete button; delete Ben's row: its call-log row is gone.
        assertEquals(View.GONE, rows()[1].findViewById<View>(R.id.delete_lay).visibility)
        b.editRecents.performClick()
        waitFor { b.clearAllRecents.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, rows()[1].findViewById<View>(R.id.delete_lay).visibility)
        rows()[1].findViewById<View>(R.id.delete_lay).performClick()
        RecentsSteps.waitEquals(listOf("Anna (2)", "5550103", "Dora")) { names() }
        assertEquals(0L, host.count("calls", "_id = ?", ben))
        assertEquals(4L, host.count("calls"))

        // Open Anna's group: the detail screen lists both of her calls.
        rows()[0].findViewById<View>(R.id.logs_recycler_item).performClick()
        RecentsSteps.passPermissions()
        var detailIntent: Intent? = null
        waitFor { detailIntent = RecentsSteps.started(); detailIntent != null }
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, detailIntent).setup().get()
        assertEquals("Anna", detail.binding.cname.text.toString())
        val history = (0 until detail.binding.logsList.childCount).map {
            detail.binding.logsList.getChildAt(it).findViewById<TextView>(R.id.call_type).text.toString().substringBefore(" -")
        }
        assertEquals(listOf("missed", "incoming"), history)

        // Clear all empties the call log.
        b.clearAllRecents.performClick()
        waitFor { b.noRecents.visibility == View.VISIBLE }
        assertEquals(0L, host.count("calls"))
    }

    // A saved contact's entry carries the contact's id and email to the detail screen; a call made
    // while Recents is open shows in it on return.
    @Test
    fun savedContactsEntryCarriesTheContactAndANewCallShowsOnReturn() {
        val anna = host.addContact("Anna", "5550101", "anna@example.org")
        host.addCall("5550101", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis() - 60_000, "Anna")
        val screen = Robolectric.buildActivity(RecentContactsActivity::class.java).setup()
        val list = screen.get().binding.contactlogsRecyclerview
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.log_name).text.toString() }
        RecentsSteps.waitEquals(listOf("Anna")) { names() }

        list.getChildAt(0).findViewById<View>(R.id.logs_recycler_item).performClick()
        RecentsSteps.passPermissions()
        var detail: Intent? = null
        waitFor { detail = RecentsSteps.started(); detail != null }
        assertEquals(anna, detail!!.getStringExtra(ContactDetailActivity.idKey))
        assertEquals("anna@example.org", detail!!.getStringExtra(ContactDetailActivity.emailKey))

        screen.pause().stop()
        host.addCall("5550102", CallLog.Calls.OUTGOING_TYPE, System.currentTimeMillis())
        screen.restart().start().resume()
        RecentsSteps.waitEquals(listOf("5550102", "Anna")) { names() }
    }

    // Opened before the call-log permission is granted: granting it loads the log. A private
    // caller's row (no name, no number) still opens its history when tapped.
    @Test
    fun grantingThePermissionLoadsTheLogAndAPrivateCallersRowOpens() {
        host.addCall("", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis())
        shadowOf(RecentsSteps.app).denyPermissions(Manifest.permission.READ_CALL_LOG)
        val activity = Robolectric.buildActivity(RecentContactsActivity::class.java).setup().get()
        // The system's permission screen: the user grants the permission.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, RecentsSteps.started()!!.action)
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(RecentsSteps.app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val list = activity.binding.contactlogsRecyclerview
        waitFor { list.childCount == 1 }

        list.getChildAt(0).findViewById<View>(R.id.logs_recycler_item).performClick()
        RecentsSteps.passPermissions()
        var detail: Intent? = null
        waitFor { detail = RecentsSteps.started(); detail != null }
        assertEquals(ContactDetailActivity::class.java.name, detail!!.component!!.className)
    }

    @Test
    fun twoUpdatesCloseTogetherShowTheNewerLogOnce() {
        val activity = Robolectric.buildActivity(RecentContactsActivity::class.java).setup().get()
        twoUpdatesCloseTogether(activity.viewModel.logsLiveData, activity.binding.contactlogsRecyclerview)
    }

    // The recents page, hosted on its own: a one-call log shows its call, two updates close
    // together show the newer log once, and the page stops observing the log when it is removed.
    @Test
    fun recentsPageShowsEachCallOnceAndLetsGoOfTheLogWhenRemoved() {
        host.addCall("5550101", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis() - 3_600_000, "Anna")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = RecentsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val logs = ViewModelProvider(activity)[SharedViewModel::class.java].logsLiveData
        val list = page.requireView().findViewById<RecyclerView>(R.id.contactlogs_recyclerview)
        logs.value = RecentCallsList(activity).getLogList()
        RecentsSteps.waitEquals(1) { list.adapter?.itemCount }

        twoUpdatesCloseTogether(logs, list)
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertFalse(logs.hasObservers())
    }

    /** 2000 calls in pairs arrive, then one more call: two updates close together; the list ends with the newer log's groups, once. */
    private fun twoUpdatesCloseTogether(logs: MutableLiveData<List<ContactLogModel>>, list: RecyclerView) {
        val before = list.adapter?.itemCount ?: 0
        val now = System.currentTimeMillis()
        for (i in 0 until 2000) host.addCall("555${1000 + i / 2}", CallLog.Calls.INCOMING_TYPE, now - 60_000 - i)
        val first = RecentCallsList(RecentsSteps.app).getLogList()
        host.addCall("5550199", CallLog.Calls.MISSED_TYPE, now)
        logs.value = first
        logs.value = RecentCallsList(RecentsSteps.app).getLogList()
        RecentsSteps.waitEquals(before + 1001) { list.adapter?.itemCount }
    }
}
