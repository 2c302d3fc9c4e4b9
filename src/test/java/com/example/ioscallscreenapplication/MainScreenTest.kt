/*
 * Runs the main activity and the add-a-favourite screen under Robolectric over the in-memory host
 * providers, covering the favourites, recents, contacts and keypad pages. Before each test, setUp
 * grants the contact and call log permissions, allows overlays, registers the TedPermission
 * provider and installs HostProviders, so each test only seeds rows and starts screens. Background
 * work is awaited with waitUntil, which steps the main looper's clock, and settle or row let
 * layout finish before rows are read. Pages are found by ViewPager2's fragment tags, and
 * permission prompts are answered through passTedPermission or, on first launch, through the
 * request result.
 */
package com.example.ioscallscreenapplication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.provider.CallLog
import android.provider.ContactsContract
import android.provider.Settings
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ioscallscreenapplication.activities.CallingActivity
import com.example.ioscallscreenapplication.activities.ContactDetailActivity
import com.example.ioscallscreenapplication.activities.MainActivity
import com.example.ioscallscreenapplication.activities.SelectFavouriteContact
import com.example.ioscallscreenapplication.activities.SettingsActivity
import com.example.ioscallscreenapplication.databinding.ActivitySelectFavouriteContactBinding
import com.example.ioscallscreenapplication.fragments.ContactsFragment
import com.example.ioscallscreenapplication.fragments.FavouritesFragment
import com.example.ioscallscreenapplication.fragments.KeyPadFragment
import com.example.ioscallscreenapplication.models.ContactModel
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.gun0912.tedpermission.TedPermissionActivity
import com.gun0912.tedpermission.provider.TedPermissionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** J10–J14: the main screen's four pages and the add-a-favourite screen, on the host's contacts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainScreenTest {
    /**
     * The application against which shadow calls and started-intent checks are made.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: HostProviders

    @Before
    fun setUp() {
        // As the platform does from targetSdk 34 on: a receiver registered without an export flag throws.
        System.setProperty("robolectric.validateReceiverExportFlags", "true")
        // Granted up front so screens can load at once; the first-launch test denies them again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG)
        ShadowSettings.setCanDrawOverlays(true)
        // Sets up TedPermission's provider under the package-based authority, so the library can
        // work inside the test application.
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "${app.packageName}.tedpermissionprovider")
        host = HostProviders.install()
    }

    @After
    fun tearDown() {
        // Cleared so the stricter receiver check does not carry over to other tests in the same
        // JVM.
        System.clearProperty("robolectric.validateReceiverExportFlags")
    }

    /**
     * Up to 500 rounds, each moving the main looper's clock 20 ms and sleeping 10 ms of real time,
     * which gives about 10 s of looper time and at least 5 s of wall time; the last check fails
     * with "timed out".
     */
    private fun waitUntil(what: () -> Boolean) {
        repeat(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); if (what()) return; Thread.sleep(10) }
        assertTrue("timed out", what())
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
     * default is the position, so index 2 looks up "f2".
     */
    private inline fun <reified T> page(main: MainActivity, index: Int): T =
        main.supportFragmentManager.findFragmentByTag("f$index") as T

    /** The rows the list shows on the screen after the activity's own layout pass. */
    private fun shownNames(rv: RecyclerView, id: Int): List<String> = settle().let { _ ->
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() } }

    /**
     * Moves the main looper's clock 100 ms and runs everything due, letting posted work and layout
     * finish.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Fails with a null error if no view holder is laid out at that adapter position after
     * settling.
     */
    private fun row(rv: RecyclerView, position: Int): View = settle().let { rv.findViewHolderForAdapterPosition(position)!!.itemView }

    /** TedPermission asks through its own activity; with the permissions held it answers "granted". */
    private fun passTedPermission() {
        // Read from the application, where the permission activity's start is recorded.
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(TedPermissionActivity::class.java.name, ask.component!!.className)
        // Runs the permission activity on its own intent; the permissions were granted in setUp,
        // so it answers granted, and the waiting caller continues once the looper idles.
        Robolectric.buildActivity(TedPermissionActivity::class.java, ask).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [block] while every Dispatchers.Default thread is held, as on a phone whose CPUs are busy. */
    private fun <T> defaultThreadsBusy(block: () -> T): T {
        // Dispatchers.Default has as many threads as CPU cores, with at least two; for example,
        // eight cores give eight blocking coroutines that fill the pool.
        val threads = maxOf(2, Runtime.getRuntime().availableProcessors())
        val held = CountDownLatch(threads)
        val release = CountDownLatch(1)
        repeat(threads) { GlobalScope.launch(Dispatchers.Default) { held.countDown(); release.await() } }
        // Waits up to 5 s until every coroutine is running and blocked, so block starts with no
        // free Default thread.
        assertTrue(held.await(5, TimeUnit.SECONDS))
        // The finally releases the coroutines even if block throws, so later code gets its threads
        // back.
        try { return block() } finally { release.countDown() }
    }

    /**
     * A down and an up at the same instant at (1, 1) give the view a real touch rather than a
     * performClick.
     */
    private fun touch(v: View) {
        val now = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun mainScreenLoadsTheHostListsAndNavigatesItsPages() {
        // Only the first contact is starred, so the favourites must hold it alone.
        host.addContact("Anna", "555-0101", starred = true)
        host.addContact("Bob", "555-0202")
        host.addCall("555-0101", CallLog.Calls.INCOMING_TYPE, 1000)
        host.addCall("555-0303", CallLog.Calls.MISSED_TYPE, 2000)
        val main = startMain()
        // Calls must come newest first: 555-0303 at date 2000 before 555-0101 at date 1000.
        waitUntil {
            main.viewModel.contactsLiveData.value?.map { it.name } == listOf("Anna", "Bob") &&
                main.viewModel.logsLiveData.value?.map { it.number } == listOf("555-0303", "555-0101") &&
                main.viewModel.favouritesLiveData.value?.map { it.name } == listOf("Anna")
        }
        val nav = main.binding.bottomNav
        assertEquals(LabelVisibilityMode.LABEL_VISIBILITY_LABELED, nav.labelVisibilityMode)
        assertEquals(listOf("Favourites", "More", "Contacts", "Keypad", "Settings"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        assertTrue((0 until nav.menu.size()).all { nav.menu.getItem(it).icon != null })
        // Bottom items map to pages as favourites 0, recents 1, contacts 2 and keypad 3, and each
        // selection must move the pager.
        for ((item, index) in listOf(R.id.contacts_item to 2, R.id.keypad_item to 3, R.id.recents_item to 1, R.id.favourites_item to 0)) {
            main.binding.bottomNav.selectedItemId = item
            waitUntil { main.binding.viewpager.currentItem == index }
        }
        // Settings is not a page; selecting it starts SettingsActivity instead.
        main.binding.bottomNav.selectedItemId = R.id.settings_item
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstLaunchAsksForTheCallLogThenTheContactsAndLoadsEachListOnItsGrant() {
        host.addContact("Anna", "555-0101")
        host.addCall("555-0101", CallLog.Calls.INCOMING_TYPE, 1000)
        // Denied again so that the first launch has to ask.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG)
        val main = startMain()
        /** The user grants the pending request, which must be for these permissions. */
        fun answer(vararg granted: String) {
            waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
            val ask = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(granted.toList(), ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
            shadowOf(app).grantPermissions(*granted)
            shadowOf(main).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, granted)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(granted.size)))
        }
        // The call log is asked for first, and its list must fill as soon as that grant arrives,
        // before the contacts request is answered.
        answer(Manifest.permission.READ_CALL_LOG)
        waitUntil { main.viewModel.logsLiveData.value?.map { it.number } == listOf("555-0101") }
        answer(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        waitUntil { main.viewModel.contactsLiveData.value?.map { it.name } == listOf("Anna") }
    }

    @Test
    fun aDestroyedMainScreenNoLongerWatchesTheContactsOrFollowsThePageStore() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val old = first.get()
        old.binding.bottomNav.selectedItemId = R.id.favourites_item
        // The old screen is on page 0 before it is destroyed.
        waitUntil { old.binding.viewpager.currentItem == 0 }
        first.pause().stop().destroy()
        // After destroy, no ContactsObserver of the main activity may remain on the contacts URI.
        assertTrue(shadowOf(old.contentResolver).getContentObservers(ContactsContract.Contacts.CONTENT_URI).none { it is MainActivity.ContactsObserver })
        val main = startMain()
        main.binding.bottomNav.selectedItemId = R.id.keypad_item
        waitUntil { main.binding.viewpager.currentItem == 3 }
        settle()
        // Moving the new screen to the keypad must leave the destroyed screen's pager on page 0.
        assertEquals(0, old.binding.viewpager.currentItem)
    }

    @Test
    fun favouritesPageListsCallsOpensEditsAndRemoves() {
        val annaId = host.addContact("Anna", "555-0101", starred = true)
        host.addContact("Bob", "555-0202", starred = true)
        host.addContact("Cleo", "555-0303")
        // A ready SIM lets a tapped favourite start a call.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        val main = startMain()
        val favourites = page<FavouritesFragment>(main, 0)
        val list = favourites.binding.favlistRecycler
        // Two of the three contacts are starred, so two rows are expected.
        waitUntil { list.childCount == 2 }
        val both = main.viewModel.favouritesLiveData.value!!
        assertEquals(listOf("Anna", "Bob"), shownNames(list, R.id.fav_id))
        // Both rows fit within the list's height, and neither empty-state view is showing.
        assertTrue(list.getChildAt(1).bottom <= list.height && !favourites.binding.noFavourites.isShown && !favourites.binding.noRecentsText.isShown)

        // Tapping the body of the second row calls that contact with the "call" flag set.
        row(list, 1).findViewById<View>(R.id.fav_recycler_item).performClick()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(CallingActivity::class.java.name, call.component!!.className)
        assertEquals("555-0202", call.getStringExtra("number"))
        assertTrue(call.getBooleanExtra("call", false))

        // The info button goes through the TedPermission prompt before opening the detail screen
        // with that contact's name and row id.
        row(list, 0).findViewById<View>(R.id.fav_contact_detaill).performClick()
        passTedPermission()
        val info = shadowOf(app).nextStartedActivity
        assertEquals(ContactDetailActivity::class.java.name, info.component!!.className)
        assertEquals("Anna", info.getStringExtra("name"))
        assertEquals(annaId, info.getStringExtra("id"))

        // Edit mode relabels the button "Done" and shows a delete button on each row.
        favourites.binding.editFavourites.performClick()
        settle()
        assertEquals("Done", favourites.binding.editFavourites.text.toString())
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.delete_fav_btn).visibility)
        // Deleting also passes through TedPermission, then clears starred on that contact's row,
        // leaving one row shown.
        row(list, 0).findViewById<View>(R.id.fav_delete_lay).performClick()
        passTedPermission()
        assertEquals(0L, host.count("people", "_id = ? AND starred = 1", annaId))
        waitUntil { shownNames(list, R.id.fav_id) == listOf("Bob") }
        // Leaves edit mode.
        favourites.binding.editFavourites.performClick()

        // Anna starred again elsewhere: the rows' list changes on the main thread only, in step with the rows.
        main.viewModel.favouritesLiveData.value = both
        // The 200 ms real pause gives any off-thread work time to change the adapter's list; the
        // next check fails if the child count and the item count differ.
        Thread.sleep(200)
        assertEquals(list.childCount, favourites.favlistRecyclerAdapter.itemCount)
        waitUntil { shownNames(list, R.id.fav_id) == listOf("Anna", "Bob") }
    }

    @Test
    fun addFavouriteStarsTheTappedContactAndMainListsIt() {
        host.addContact("Anna", "555-0101", starred = true)
        val bobId = host.addContact("Bob", "555-0202")
        val main = startMain()
        val favourites = page<FavouritesFragment>(main, 0)
        // Waits until the shared sorted list holds both contacts plus their two letter headers.
        waitUntil { favourites.binding.favlistRecycler.childCount == 1 && ContactsFragment.sortedlist.size == 4 }

        favourites.binding.addFavourites.performClick()
        val open = shadowOf(app).nextStartedActivity
        // The add button opens the select screen with state "addfavourite".
        assertEquals("addfavourite", open.getStringExtra("state"))
        val select = Robolectric.buildActivity(SelectFavouriteContact::class.java, open).setup().get()
        val list = select.binding.selectContactsRecyclerview
        waitUntil { list.childCount == 4 }
        // The select list puts lowercase letter headers among the contacts, so the unstarred
        // contact sits at position 3.
        assertEquals(listOf("a", "Anna", "b", "Bob"), (0 until 4).map { select.contactsRecyclerViewAdapter.list[it].name })

        // Tapping that row stars it in the provider, shows a toast and closes the screen; the main
        // favourites list then shows both contacts.
        row(list, 3).performClick()
        assertEquals(1L, host.count("people", "_id = ? AND starred = 1", bobId))
        assertEquals("Added as Favourite.", ShadowToast.getTextOfLatestToast())
        assertTrue(select.isFinishing)
        waitUntil { shownNames(favourites.binding.favlistRecycler, R.id.fav_id) == listOf("Anna", "Bob") }
    }

    @Test
    fun selectContactLoadsTheContactsItselfByLetterEachTimeItOpens() {
        host.addContact("Anna", "555-0101")
        host.addContact("Bob", "555-0202")
        // Emptied so the select screen cannot reuse a list that the contacts page built.
        ContactsFragment.sortedlist = ArrayList()
        val open = Intent(app, SelectFavouriteContact::class.java).putExtra("state", "addfavourite")
        // Opened twice with the same intent, and each time it must show the same four rows rather
        // than a growing list.
        repeat(2) {
            val select = Robolectric.buildActivity(SelectFavouriteContact::class.java, open).setup().get()
            waitUntil { select.binding.selectContactsRecyclerview.childCount == 4 }
            assertEquals(listOf("a", "Anna", "b", "Bob"), select.contacts.map { it.name })
        }
        // With every background thread busy, the list is still built whole before it is shown.
        defaultThreadsBusy {
            val select = Robolectric.buildActivity(SelectFavouriteContact::class.java, open).setup().get()
            waitUntil { select.binding.selectContactsRecyclerview.childCount == 4 }
        }
    }

    @Test
    fun contactsPageListsByLetterSearchesJumpsAddsAndOpens() {
        // Thirty-one named contacts with numbers 555-1000 to 555-1030 plus one with no name; with
        // headers a, b, z and #, the list holds 36 rows.
        val names = (1..15).map { "Anna $it" } + (1..15).map { "Bob $it" } + listOf("Zed")
        names.forEachIndexed { i, name -> host.addContact(name, "555-${1000 + i}") }
        host.addContact("", "+4420 7946")
        val main = startMain()
        main.binding.bottomNav.selectedItemId = R.id.contacts_item
        val contacts = page<ContactsFragment>(main, 2)
        val list = contacts.binding.contactsRecyclerview
        waitUntil { list.adapter?.itemCount == 36 }
        // One second of looper time lets delayed work run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = ContactsFragment.sortedlist.map { it.name }
        // Names sort as strings, so "Anna 10" follows "Anna 1". This puts "a" at 0, the fifteen
        // Anna rows at 1 to 15, "b" at 16 and "Bob 1" at 17.
        assertEquals(listOf("a", "Anna 1", "Anna 10"), shown.take(3))
        assertEquals(listOf("b", "Bob 1"), shown.subList(16, 18))
        // The nameless contact is shown by its number under the "#" header, at the end.
        assertEquals(listOf("z", "Zed", "#", "+4420 7946"), shown.takeLast(4))

        // The side index reads A to Z, then #.
        assertEquals(('A'..'Z').map { "$it" } + "#", with(contacts.binding) { listOf(aalphabet, balphabet, calphabet, dalphabet, ealphabet, falphabet, galphabet, halphabet, ialphabet, jalphabet, kalphabet, lalphabet, malphabet, nalphabet, oalphabet, palphabet, qalphabet, ralphabet, salphabet, talphabet, ualphabet, valphabet, walphabet, xalphabet, yalphabet, zalphabet, hashalphabet) }.map { it.text.toString() })
        contacts.binding.balphabet.performClick()
        settle()
        // With the order above, tapping B leaves "Bob 1" at position 17 as the first visible row.
        assertEquals(17, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        contacts.binding.searchEditText.setQuery("Bob 1", false)
        settle()
        // "Bob 1" matches "Bob 1" and "Bob 10" to "Bob 15", seven rows with no header.
        assertEquals(listOf("Bob 1", "Bob 10", "Bob 11", "Bob 12", "Bob 13", "Bob 14", "Bob 15"), shownNames(list, R.id.contactname))
        contacts.binding.searchEditText.setQuery("7946", false)
        settle()
        // A query of digits matches on the number and finds the nameless contact.
        assertEquals(listOf("+4420 7946"), shownNames(list, R.id.contactname))

        contacts.binding.toolBar.performClick()
        // The toolbar starts an insert intent for a new contact.
        assertEquals(Intent.ACTION_INSERT, shadowOf(app).nextStartedActivity.action)

        // Row 0 of the filtered list is the nameless contact; opening it passes TedPermission and
        // starts the detail screen with its number and "Contacts" as launchedFrom.
        row(list, 0).performClick()
        passTedPermission()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(ContactDetailActivity::class.java.name, open.component!!.className)
        assertEquals("+4420 7946", open.getStringExtra("number"))
        assertEquals("Contacts", open.getStringExtra("launchedFrom"))
        val picked = ArrayList<String>()
        // setReference delivers the contact just opened to the new listener at once, so picked
        // already holds its number.
        contacts.setReference(object : ContactsFragment.GetContactData {
            override fun getObject(contactModel: ContactModel) { picked.add(contactModel.number) }
        })
        assertEquals(listOf("+4420 7946"), picked)

        // Back from the detail with OK, the page still builds once per update: each observer logs the size.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, Intent())
        val builds = ShadowLog.getLogsForTag("TAGff").size
        main.viewModel.contactsLiveData.value = main.viewModel.contactsLiveData.value
        assertEquals(builds + 1, ShadowLog.getLogsForTag("TAGff").size)
    }

    @Test
    fun contactsSearchWithNoMatchShowsNothingAndClearingShowsAllAgain() {
        host.addContact("Anna", "555-0101")
        host.addContact("Bob", "555-0202")
        val main = startMain()
        main.binding.bottomNav.selectedItemId = R.id.contacts_item
        val contacts = page<ContactsFragment>(main, 2)
        val list = contacts.binding.contactsRecyclerview
        waitUntil { list.childCount == 4 }
        contacts.binding.searchEditText.setQuery("zz", false)
        settle()
        // "zz" matches no name or number, so the adapter is empty, headers included.
        assertEquals(0, list.adapter!!.itemCount)
        contacts.binding.searchEditText.setQuery("", false)
        settle()
        // Filtering on length keeps the names and drops the one-letter headers.
        assertEquals(listOf("Anna", "Bob"), shownNames(list, R.id.contactname).filter { it.length > 1 })
        // A rebuild, as the page's observer starts it, returns its list whole even while the background threads are busy.
        ContactsFragment.pos = 0
        contacts.digits = false
        val rebuilt = defaultThreadsBusy { contacts.getSortedlist(ArrayList(main.viewModel.contactsLiveData.value!!)) }
        assertEquals(listOf("a", "Anna", "b", "Bob"), rebuilt.map { it.name })
    }

    @Test
    fun keypadDialsAUssdCodeAndAddsTheNumber() {
        // A ready SIM and the app as default dialer allow both normal calls and USSD codes.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        shadowOf(app.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(app.packageName)
        val main = startMain()
        main.binding.bottomNav.selectedItemId = R.id.keypad_item
        val keypad = page<KeyPadFragment>(main, 3)
        waitUntil { main.binding.viewpager.currentItem == 3 }
        with(keypad.binding) {
            // Digit keys hold their label in their first child, while star and hash are text views
            // themselves.
            val keys = listOf(b0, b1, b2, b3, b4, b5, b6, b7, b8, b9).map { (it.getChildAt(0) as TextView).text.toString() }
            assertEquals((0..9).map { "$it" } + "*" + "#", keys + bstar.text.toString() + bhash.text.toString())
            // Clear and add-number stay hidden while the number is empty.
            assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), listOf(cancelbtn.visibility, addNumText.visibility))
            // Touching 0 and then long-pressing it enters "+" alone. Keys 4, 4, 1, 2, 9 and 3
            // follow, and a clear tap removes the last digit, so "+441293" becomes "+44129".
            touch(b0); b0.performLongClick()
            assertEquals(View.VISIBLE, cancelbtn.visibility)
            listOf(b4, b4, b1, b2, b9).forEach { touch(it) }
            touch(b3)
            cancelbtn.performClick()
            assertEquals("+44129", numberTextview.text.toString())

            // The call button starts CallingActivity with the number and the "call" flag.
            callbtn.performClick()
            val dial = shadowOf(app).nextStartedActivity
            assertEquals(CallingActivity::class.java.name, dial.component!!.className)
            assertEquals("+44129", dial.getStringExtra("number"))
            assertTrue(dial.getBooleanExtra("call", false))

            // Add-number starts SHOW_OR_CREATE_CONTACT on a tel URI of the typed number.
            addNumText.performClick()
            val add = shadowOf(app).nextStartedActivity
            assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, add.action)
            assertEquals("tel:+44129", add.dataString)

            // A long press on clear empties the number.
            cancelbtn.performLongClick()
            assertEquals("", numberTextview.text.toString())
            // *123# goes out directly as ACTION_CALL rather than through CallingActivity, with "#"
            // encoded as %23 in the tel URI.
            listOf(bstar, b1, b2, b3, bhash).forEach { touch(it) }
            callbtn.performClick()
            val ussd = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CALL, ussd.action)
            assertEquals("tel:*123%23", ussd.dataString)
        }
    }

    @Test
    fun keypadRefusesAnEmptyNumberNoSimAndUssdWhenNotDefaultDialer() {
        // No SIM is present, so an ordinary number cannot be called.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        val main = startMain()
        main.binding.bottomNav.selectedItemId = R.id.keypad_item
        val keypad = page<KeyPadFragment>(main, 3)
        waitUntil { main.binding.viewpager.currentItem == 3 }
        // Drops intents started during launch, so each assertNull sees only what the call button
        // started.
        shadowOf(app).clearNextStartedActivities()
        with(keypad.binding) {
            // An empty number starts nothing and, judging by the final toast count, shows no
            // toast.
            callbtn.performClick()
            assertNull(shadowOf(app).nextStartedActivity)
            touch(b5); touch(b5)
            // "55" with no SIM starts nothing and shows "Sim not available.".
            callbtn.performClick()
            assertNull(shadowOf(app).nextStartedActivity)
            assertEquals("Sim not available.", ShadowToast.getTextOfLatestToast())
            shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
            cancelbtn.performLongClick()
            listOf(bstar, b1, bhash).forEach { touch(it) }
            // With a SIM present but the app not the default dialer, a USSD code starts nothing
            // and shows the second toast.
            callbtn.performClick()
            assertNull(shadowOf(app).nextStartedActivity)
            assertEquals(2, ShadowToast.shownToastCount())
        }
    }

    @Test
    fun favouritesPageWithNoStarredContactShowsTheEmptyView() {
        host.addContact("Anna", "555-0101")
        val main = startMain()
        val favourites = page<FavouritesFragment>(main, 0)
        // Waits only for the favourites list to load, which is empty because no contact is
        // starred.
        waitUntil { main.viewModel.favouritesLiveData.value != null }
        assertEquals(View.VISIBLE, favourites.binding.noFav.visibility)
        assertEquals(View.GONE, favourites.binding.favlistRecycler.visibility)
        // isShown also requires every ancestor to be visible and attached, so it is read only
        // after settling.
        settle()
        assertTrue(favourites.binding.noFavourites.isShown)
    }
}
