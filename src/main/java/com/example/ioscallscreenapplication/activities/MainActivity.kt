/*
 * Hosts the dialer's four pages in a ViewPager2 with swiping turned off, so pages change only when
 * code calls setCurrentItem. A bottom-navigation choice, or onResume for the last choice, moves
 * the pager and writes a set of boolean tab flags to the app DataStore on an IO coroutine. It also
 * calls fragChange(true) on the SharedViewModel. A collector started in inits reads those flags
 * back on every DataStore emission and moves the pager again, so the stored flags have the final
 * say over the visible page. Contacts, call log and favourites are loaded off the main thread and
 * posted into the view model's LiveData, and are reloaded after permission grants, in-app
 * broadcasts and contact-provider changes.
 */
package com.example.ioscallscreenapplication.activities

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.Billings.BillingClientHelper
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.adapters.ViewPagerAdapter
import com.example.ioscallscreenapplication.ads.AdsManager
import com.example.ioscallscreenapplication.app.dataStore
import com.example.ioscallscreenapplication.databinding.ActivityMainBinding
import com.example.ioscallscreenapplication.fragments.ContactsFragment
import com.example.ioscallscreenapplication.fragments.FavouritesFragment
import com.example.ioscallscreenapplication.fragments.KeyPadFragment
import com.example.ioscallscreenapplication.fragments.MoreOptionsFragment
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.models.ContactModel
import com.example.ioscallscreenapplication.models.FavouritesModel
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions
import com.example.ioscallscreenapplication.utils.ContactsList
import com.example.ioscallscreenapplication.utils.RecentCallsList
import com.example.ioscallscreenapplication.viewmodel.SharedViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * viewModel is lateinit and assigned only in inits. setCurrentItem, the list loaders, the receiver
 * and the contacts observer all reach it, so inits must run in onCreate before any of them.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: SharedViewModel
    /**
     * Has the same value as REQUEST_CODE_READ_CONTACT. onRequestPermissionsResult therefore tells
     * the two requests apart by the permissions array, not by the code.
     */
    private val REQUEST_CODE_READ_CALL_LOG = 123
    private val REQUEST_CODE_READ_CONTACT = 123
    /**
     * Stays true until the first tab is chosen through the navigation, the settings item or
     * setCurrentItem. Together with fragmentName, it picks which flag values a tab choice writes.
     */
    var isFirstTime = true
    private var contactlist: ArrayList<ContactModel>? = null
    /**
     * Assigned only in the broadcast receiver. Reading it before any broadcast arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var num: String
    private val TAG = "CallLogTest"
    /**
     * Holds the last tab chosen: "recents", "favourite", "keypad" or "contacts". While it is still
     * empty, no case in setCurrentItem matches, so the first onResume leaves the pager alone.
     */
    private var fragmentName: String=""

    /**
     * Kept as a field so onDestroy can unregister the same instance. It stays null if inits never
     * assigned it.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Assigned only when READ_CONTACTS was held at the moment inits ran. onDestroy therefore
     * unregisters only an observer that was actually registered.
     */
    private var contactsObserver: ContactsObserver? = null
    /**
     * The DataStore collector never finishes by itself, so this handle lets onDestroy cancel it.
     * Otherwise it would keep moving the pager of a destroyed activity.
     */
    private var tabStateJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before inits, which reads
        // binding.viewpager and binding.bottomNav.
        binding = ActivityMainBinding.inflate(layoutInflater)
        Log.e(TAG, "onCreate: 1")
        setContentView(binding.root)
        // Glide is given the application context, so this load follows the application's lifecycle
        // instead of this activity's.
        Glide.with(applicationContext)
            .load(R.drawable.subscription_gif)
            .into(binding.ivSubscribe)

        // Opens the subscription screen and passes "main" as the second argument.
        binding.ivSubscribe.setOnClickListener {
            startActivity(
                SubscriptionActivity.getIntentForSubscriptionActivity(
                    applicationContext, "main"
                )
            )
        }

        // Runs on every onCreate, so a recreated activity asks for a review flow again.
        inAppReview()
        inits()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the tab held in fragmentName each time the activity returns to the
        // foreground, for example after the settings screen closes.
        setCurrentItem()

        // For a subscriber, the ad container is emptied on every resume. Any exception from
        // removeAllViews is caught and ignored, so the resume goes on.
        if (BillingClientHelper.isSubscribed()) {
            try {

                binding.adView.removeAllViews()
            } catch (_: Exception) {
            }

        }
    }

    /**
     * Releases what inits registered and started, so a finished or recreated activity is not kept.
     */
    override fun onDestroy() {
        super.onDestroy()
        tabStateJob?.cancel()
        // unregisterReceiver throws for a receiver that was never registered. The let skips the
        // call when inits never assigned one.
        broadcastReceiver?.let { unregisterReceiver(it) }
        contactsObserver?.let { contentResolver.unregisterContentObserver(it) }
    }

    /**
     * Each case moves the pager to its page (favourite 0, recents 1, contacts 2, keypad 3), writes
     * fabVisibility, favouritesIconState and recentsIconState, and calls fragChange(true).
     * contactsIconState and keypadIconState keep whatever value they already had, and the
     * collector in inits reads those two flags as well.
     */
    private fun setCurrentItem() {
        when (fragmentName) {
            "recents" -> {
                if (isFirstTime || fragmentName == "recents") {
                    binding.viewpager.setCurrentItem(1, false)
                    // The write runs in a new scope that belongs to no lifecycle, so it finishes
                    // even if the activity is destroyed meanwhile. The collector sees the new
                    // values once the edit commits.
                    CoroutineScope(Dispatchers.IO).launch {
                        dataStore.edit { prefs ->
                            prefs[fabVisibility] = true
                            prefs[favouritesIconState] = false
                            prefs[recentsIconState] = true
                        }
                    }
                    // onResume already runs on the main thread, and runOnUiThread runs the block
                    // at once when called from that thread.
                    runOnUiThread {
                        viewModel.fragChange(true)
                    }

                } else {
                    binding.viewpager.setCurrentItem(1, false)

                    CoroutineScope(Dispatchers.IO).launch {
                        dataStore.edit { prefs ->
                            prefs[fabVisibility] = false
                            prefs[favouritesIconState] = true
                            prefs[recentsIconState] = false
                        }
                    }
                    runOnUiThread {
                        viewModel.fragChange(true)
                    }
                }

                fragmentName = "recents"
                runOnUiThread {
                    viewModel.fragChange(true)
                }

                isFirstTime = false
            }

            "favourite" -> {
                if (isFirstTime || fragmentName == "favourite") {
                    binding.viewpager.setCurrentItem(0, false)
                    CoroutineScope(Dispatchers.IO).launch {
                        dataStore.edit { prefs ->
                            prefs[fabVisibility] = true
                            prefs[favouritesIconState] = true
                            prefs[recentsIconState] = false
                        }
                    }

                    runOnUiThread {
                        viewModel.fragChange(true)
                    }
                } else {
                    // Of the two favourites branches, only this one makes the ad banner visible
                    // again.
                    binding.adView.visibility = View.VISIBLE
                    binding.viewpager.setCurrentItem(0, false)
                    CoroutineScope(Dispatchers.IO).launch {
                        dataStore.edit { prefs ->
                            prefs[fabVisibility] = false
                            prefs[favouritesIconState] = true
                            prefs[recentsIconState] = false
                        }
                    }
                    runOnUiThread {
                        viewModel.fragChange(true)
                    }
                }

                fragmentName = "favourite"
                runOnUiThread {
                    viewModel.fragChange(true)
                }

                isFirstTime = false
            }

            "keypad" -> {
                // Example: the keypad item was chosen in the navigation, so keypadIconState is
                // true and fragmentName is "keypad". On resume, this test is false, and the else
                // branch writes favouritesIconState true. The collector checks keypad first, finds
                // it still true, and keeps the pager on page 3.
                if (!isFirstTime && fragmentName != "keypad") {
                    binding.viewpager.setCurrentItem(3, false)
                    CoroutineScope(Dispatchers.IO).launch {
                        dataStore.edit { prefs ->
                            prefs[fabVisibility] = false
                            prefs[favouritesIconState] = false
                            prefs[recentsIconState] = true
                        }
                    }
                    runOnUiThread {
                        viewModel.fragChange(true)
                    }
                } else {
                    binding.viewpager.setCurrentItem(3, false)
                    CoroutineScope(Dispatchers.IO).launch {
                        dataStore.edit { prefs ->
                            prefs[fabVisibility] = false
                            prefs[favouritesIconState] = true
                            prefs[recentsIconState] = false
                        }
                    }
                    runOnUiThread {
                        viewModel.fragChange(true)
                    }
                }

                fragmentName = "keypad"
                runOnUiThread {
                    viewModel.fragChange(true)
                }

                isFirstTime = false
            }

            "contacts" -> {
                if (!isFirstTime && fragmentName != "contacts") {
                    binding.viewpager.setCurrentItem(2, false)
                    CoroutineScope(Dispatchers.IO).launch {
                        dataStore.edit { prefs ->
                            prefs[fabVisibility] = false
                            prefs[favouritesIconState] = true
                            prefs[recentsIconState] = false
                        }
                    }
                    runOnUiThread {
                        viewModel.fragChange(true)
                    }
                } else {
                    binding.viewpager.setCurrentItem(2, false)
                    CoroutineScope(Dispatchers.IO).launch {
                        dataStore.edit { prefs ->
                            prefs[fabVisibility] = false
                            prefs[favouritesIconState] = true
                            prefs[recentsIconState] = false
                        }
                    }
                    runOnUiThread {
                        viewModel.fragChange(true)
                    }
                }

                fragmentName = "contacts"
                runOnUiThread {
                    viewModel.fragChange(true)
                }

                isFirstTime = false
            }
        }
    }

    private fun inits() {

        // The check runs on every creation. Without the overlay permission, a dialog sends the
        // user to the system settings page.
        if (!Settings.canDrawOverlays(this@MainActivity))
            allowappontopDialog(this@MainActivity)

        // Must come before the three loaders below, which post into this view model's LiveData.
        viewModel = ViewModelProvider(this)[SharedViewModel::class.java]

        // All three loaders return at once. Their results arrive later through postValue, or after
        // a permission request is answered.
        contactlist()
        recentslist()
        favouriteslist()

        val viewpager = binding.viewpager
        // A limit of 5 is more than the 4 pages, so every fragment stays created and keeps its
        // state while the pager moves.
        viewpager.offscreenPageLimit = 5


        val adapter =
            ViewPagerAdapter(supportFragmentManager, lifecycle)
        // The order of addFragment fixes the indices used throughout this class: 0 favourites, 1
        // MoreOptionsFragment (the recents tab), 2 contacts and 3 keypad.
        adapter.addFragment(FavouritesFragment())
        adapter.addFragment(MoreOptionsFragment())
        adapter.addFragment(ContactsFragment())
        adapter.addFragment(KeyPadFragment())
        viewpager.adapter = adapter
        // With swiping off, the pager moves only through the setCurrentItem calls in this class.
        viewpager.isUserInputEnabled = false



        // Runs for the current stored value and for every later edit. The flags are checked in a
        // fixed order, keypad, recents, contacts, favourites, and the first true one wins. A
        // missing key counts as not true. Example: keypad false, recents true, favourites true
        // gives page 1. If no flag is true, the pager stays where it is.
        tabStateJob = CoroutineScope(Dispatchers.IO).launch {
            dataStore.data.collect {
                // The pager is a view, so it must be moved on the main thread; the collector
                // itself runs on IO.
                withContext(Dispatchers.Main) {
                    if (it[keypadIconState] == true) {
                        viewpager.setCurrentItem(3, false)
                    } else if (it[recentsIconState] == true) {
                        viewpager.setCurrentItem(1, false)
                    } else if (it[contactsIconState] == true) {
                        viewpager.setCurrentItem(2, false)
                    } else if (it[favouritesIconState] == true) {
                        viewpager.setCurrentItem(0, false)
                    }
                }
            }
        }


        // Each navigation case writes all six keys, leaving exactly one icon flag true, which
        // setCurrentItem does not do. Returning true at the end makes the navigation show the
        // tapped item as selected.
        binding.bottomNav.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.contacts_item -> {

                    if (!isFirstTime && fragmentName != "contacts") {
                        binding.viewpager.setCurrentItem(2, false)
                        CoroutineScope(Dispatchers.IO).launch {
                            dataStore.edit { prefs ->
                                prefs[fabVisibility] = false
                                prefs[contactsIconState] = true
                                prefs[recentsIconState] = false
                                prefs[favouritesIconState] = false
                                prefs[keypadIconState] = false
                                prefs[moreOptionsIconState] = false
                            }
                        }
                        runOnUiThread {
                            viewModel.fragChange(true)
                        }
                    } else {
                        binding.viewpager.setCurrentItem(2, false)
                        CoroutineScope(Dispatchers.IO).launch {
                            dataStore.edit { prefs ->
                                prefs[fabVisibility] = false
                                prefs[contactsIconState] = true
                                prefs[recentsIconState] = false
                                prefs[favouritesIconState] = false
                                prefs[keypadIconState] = false
                                prefs[moreOptionsIconState] = false
                            }
                        }
                        runOnUiThread {
                            viewModel.fragChange(true)
                        }
                    }

                    fragmentName = "contacts"
                    runOnUiThread {
                        viewModel.fragChange(true)
                    }

                    isFirstTime = false
                }

                R.id.favourites_item -> {
                    // fabVisibility is written true on the first choice or when favourites is
                    // chosen again. It is written false when the user arrives from another tab,
                    // and that path also shows the ad banner.
                    if (isFirstTime || fragmentName == "favourite") {
                        binding.viewpager.setCurrentItem(0, false)
                        CoroutineScope(Dispatchers.IO).launch {
                            dataStore.edit { prefs ->
                                prefs[fabVisibility] = true
                                prefs[contactsIconState] = false
                                prefs[recentsIconState] = false
                                prefs[favouritesIconState] = true
                                prefs[keypadIconState] = false
                                prefs[moreOptionsIconState] = false
                            }
                        }
                        runOnUiThread {
                            viewModel.fragChange(true)
                        }
                    } else {
                        binding.adView.visibility = View.VISIBLE
                        binding.viewpager.setCurrentItem(0, false)
                        CoroutineScope(Dispatchers.IO).launch {
                            dataStore.edit { prefs ->
                                prefs[fabVisibility] = false
                                prefs[contactsIconState] = false
                                prefs[recentsIconState] = false
                                prefs[favouritesIconState] = true
                                prefs[keypadIconState] = false
                                prefs[moreOptionsIconState] = false
                            }
                        }
                        runOnUiThread {
                            viewModel.fragChange(true)
                        }
                    }

                    fragmentName = "favourite"
                    runOnUiThread {
                        viewModel.fragChange(true)
                    }

                    isFirstTime = false
                }

                R.id.keypad_item -> {
                    if (!isFirstTime && fragmentName != "keypad") {
                        binding.viewpager.setCurrentItem(3, false)
                        CoroutineScope(Dispatchers.IO).launch {
                            dataStore.edit { prefs ->
                                prefs[fabVisibility] = false
                                prefs[contactsIconState] = false
                                prefs[recentsIconState] = false
                                prefs[favouritesIconState] = false
                                prefs[keypadIconState] = true
                                prefs[moreOptionsIconState] = false
                            }
                        }
                        runOnUiThread {
                            viewModel.fragChange(true)
                        }
                    } else {
                        binding.viewpager.setCurrentItem(3, false)
                        CoroutineScope(Dispatchers.IO).launch {
                            dataStore.edit { prefs ->
                                prefs[fabVisibility] = false
                                prefs[contactsIconState] = false
                                prefs[recentsIconState] = false
                                prefs[favouritesIconState] = false
                                prefs[keypadIconState] = true
                                prefs[moreOptionsIconState] = false
                            }
                        }
                        runOnUiThread {
                            viewModel.fragChange(true)
                        }
                    }

                    fragmentName = "keypad"
                    runOnUiThread {
                        viewModel.fragChange(true)
                    }

                    isFirstTime = false
                }

                R.id.recents_item -> {
                    // fabVisibility is written true only when arriving at recents from another tab
                    // after the first choice. The first choice, or choosing recents again, writes
                    // false.
                    if (!isFirstTime && fragmentName != "recents") {
                        binding.viewpager.setCurrentItem(1, false)
                        CoroutineScope(Dispatchers.IO).launch {
                            dataStore.edit { prefs ->
                                prefs[fabVisibility] = true
                                prefs[contactsIconState] = false
                                prefs[recentsIconState] = true
                                prefs[favouritesIconState] = false
                                prefs[keypadIconState] = false
                                prefs[moreOptionsIconState] = false
                            }
                        }
                        runOnUiThread {
                            viewModel.fragChange(true)
                        }

                    } else {
                        binding.viewpager.setCurrentItem(1, false)
                        CoroutineScope(Dispatchers.IO).launch {
                            dataStore.edit { prefs ->
                                prefs[fabVisibility] = false
                                prefs[contactsIconState] = false
                                prefs[recentsIconState] = true
                                prefs[favouritesIconState] = false
                                prefs[keypadIconState] = false
                                prefs[moreOptionsIconState] = false
                            }
                        }
                        runOnUiThread {
                            viewModel.fragChange(true)
                        }
                    }

                    fragmentName = "recents"
                    runOnUiThread {
                        viewModel.fragChange(true)
                    }

                    isFirstTime = false
                }

                // Opens settings without moving the pager or writing any flag. isFirstTime is
                // still cleared, so later tab choices take the not-first branches.
                R.id.settings_item -> {
                    isFirstTime = false
                    startActivity(
                        SettingsActivity.getIntentForSettingsActivity(
                            applicationContext
                        )
                    )
                }
            }
            true
        }

        // Handles broadcasts sent on the action below. It stores the "number" extra in num and
        // then looks at "listupdates": "remfavnumber" and "addfavnum" reload favourites,
        // "updatecontactlogs" reloads recents, and any other value does nothing.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.getStringExtra("number").toString() != null) {
                    num = intent?.getStringExtra("number").toString()
                }
                if (intent?.getStringExtra("listupdates").toString() != null) {
                    when (intent?.getStringExtra("listupdates")) {
                        "remfavnumber" -> {
                            favouriteslist()
                        }

                        "addfavnum" -> {
                            favouriteslist()
                        }

                        "updatecontactlogs" -> {
                            recentslist()
                        }
                    }
                }
            }
        }
        // RECEIVER_NOT_EXPORTED stops other apps from delivering to this receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, IntentFilter("com.example.ioscallscreenapplication.activities.mainactivity"), ContextCompat.RECEIVER_NOT_EXPORTED)
        // This is the only place the observer is registered, so whether one exists depends on the
        // permission being held when inits runs.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // With notifyForDescendants set to true, changes under any URI below the contacts URI
            // also reach the observer.
            contentResolver.registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI, true, ContactsObserver().also { contactsObserver = it }
            )
        }
    }

    /**
     * Back never finishes the activity directly; it always goes through the exit dialog.
     */
    override fun onBackPressed() {
        exitDialog()
    }

    private fun exitDialog() {
        val exitDialogBox = Dialog(this)
        exitDialogBox.setContentView(R.layout.exit_dialog)
        // The dialog cannot be cancelled by back or by touching outside, so only its two buttons
        // close it.
        exitDialogBox.setCancelable(false)


        exitDialogBox.findViewById<Button>(R.id.proceed_dialog)
            .setOnClickListener {
                exitDialogBox.dismiss()

                // Finishes the activity and also removes its task from the recent-apps list.
                finishAndRemoveTask()
            }
        exitDialogBox.findViewById<Button>(R.id.cancel_dialog)
            .setOnClickListener {
                exitDialogBox.cancel()
            }
        // The window background is made transparent so only the exit_dialog layout's own drawing
        // shows.
        exitDialogBox.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        exitDialogBox.show()

    }

    private fun loadAd() {
        val adsManager = AdsManager.getAdsSingleInstance()

        adsManager.shouldShowAds(this)
    }

    /**
     * Checks both contacts permissions on an IO coroutine. If both are held, it reads the list
     * through ContactsList and posts it, since postValue may be called off the main thread. If
     * not, it switches to the main thread to ask for both, and the answer comes back in
     * onRequestPermissionsResult.
     */
    fun contactlist() {
        contactlist = ArrayList<ContactModel>()
        CoroutineScope(Dispatchers.IO).launch {
            if (appHavePermissions(
                    arrayListOf(
                        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS
                    )
                )
            ) {
                // Permissions granted, proceed with your logic
                viewModel.getContactsLiveData().postValue(ContactsList.getContactList(applicationContext))
            } else {
                // Permissions not granted, request them on the main thread
                withContext(Dispatchers.Main) {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
                        REQUEST_CODE_READ_CONTACT
                    )
                }
            }
        }
    }

    /**
     * The permission check runs on the calling thread. Only the call-log read moves to IO, and its
     * result is posted into the view model.
     */
    fun recentslist() {
        val list: ArrayList<ContactLogModel> = ArrayList()
        if (checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.getLogsLiveData().postValue(RecentCallsList(applicationContext).getLogList())
                Log.d(TAG, "recentslist: list set to viewmodel ")
            }
        } else {
            // On a grant, onRequestPermissionsResult calls this method again, and the read then
            // goes ahead.
            requestPermissions(arrayOf(Manifest.permission.READ_CALL_LOG), REQUEST_CODE_READ_CALL_LOG)
        }

    }

    /**
     * Both lists ask under one request code, and a request made while another is pending is
     * answered at once with empty arrays. So the call log answer asks for the contacts in turn,
     * and each grant loads its list.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Returns when the request code differs or the permissions array is empty, the case
        // described above.
        if (requestCode != REQUEST_CODE_READ_CALL_LOG || permissions.isEmpty()) return
        if (permissions.contains(Manifest.permission.READ_CALL_LOG)) {
            // READ_CALL_LOG is always requested alone, so grantResults[0] is its result.
            // contactlist runs afterwards whatever that result was, and asks for the contacts
            // permissions if they are missing.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) recentslist()
            contactlist()
        } else if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // Otherwise this is the two-permission contacts request, and the list loads only if
            // both were granted.
            contactlist()
        }
    }

    /**
     * Returns false at the first permission not granted and stops checking there. An empty list
     * returns true.
     */
    private fun appHavePermissions(permissions: ArrayList<String>): Boolean {

        permissions.forEach { permission ->
            if (ActivityCompat.checkSelfPermission(
                    applicationContext, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e(TAG, "appHavePermissions: \$permission")
                return false
            }
        }
        return true
    }

    /**
     * Runs on the Default dispatcher in GlobalScope, so the work is not tied to this activity. The
     * Deferred returned by async is not kept.
     */
    fun favouriteslist() {
        val favlist: ArrayList<FavouritesModel> = ArrayList()
        GlobalScope.async(Dispatchers.Default) {
            if (!ContactRelatedFunctions.getFavoriteContacts(applicationContext)
                    ?.isEmpty()!!
            ) {
                // Copies each returned favourite into favlist. An empty result means an empty list
                // is posted on the line below.
                ContactRelatedFunctions.getFavoriteContacts(applicationContext)!!
                    .forEach { model ->
                        favlist.add(model)
                    }
            }
            viewModel.getFavouritesLiveData().postValue(favlist)
        }
    }

    // Inner class for the ContentObserver
    inner class ContactsObserver : ContentObserver(null) {
        var lastTCall: Long = 0
        var lastTUpdate: Long = 0
        var threshold_time: Long = 10000

        /**
         * With no Handler passed to the constructor, this callback is delivered on a binder
         * thread, not the main thread. contactlist then moves its own work to an IO coroutine.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)

            lastTCall = System.currentTimeMillis()
            if (lastTCall - lastTUpdate > threshold_time) {

                // Contacts data has changed; reload at most once per threshold_time
                contactlist()
                lastTUpdate = System.currentTimeMillis()
            }
        }

        /**
         * Self-notifications mean that contact edits made by this app also pass through the
         * throttle above.
         */
        override fun deliverSelfNotifications(): Boolean {
            // Return true to receive self-notifications
            return true
        }
    }


    /**
     * The dialog cannot be cancelled, so its continue button is the only way out. That button
     * opens the overlay-permission settings page for this package under request code 900 and then
     * closes the dialog.
     */
    private fun allowappontopDialog(context: Context) {
        val ontopDialog = Dialog(context)
        ontopDialog.setCancelable(false)
        ontopDialog.setContentView(R.layout.show_ontop_dialog)
        // Uses the dialog_back drawable as the window background behind the dialog layout.
        ontopDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_back)

        ontopDialog.findViewById<AppCompatButton>(R.id.continue_btn).setOnClickListener {
            startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.packageName)
                ),
                900
            )
            ontopDialog.cancel()
        }

        ontopDialog.show()
    }

    /**
     * requestReviewFlow runs asynchronously. The review flow is launched only when that request
     * succeeded, and Google Play still decides whether the review card actually appears.
     */
    private fun inAppReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener {
            if (request.isSuccessful) {
                manager.launchReviewFlow(this, request.result)
            }
        }
    }

}
