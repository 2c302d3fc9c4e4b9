package com.example.ioscallscreenapplication.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.CallLog
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.adapters.LogsReyclerViewAdapter
import com.example.ioscallscreenapplication.databinding.ActivityRecentContactsBinding
import com.example.ioscallscreenapplication.fragments.RecentActivityViewModel
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions
import com.example.ioscallscreenapplication.utils.RecentCallsList
import com.example.ioscallscreenapplication.utils.Utilities
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Shows the device call log grouped by consecutive calls from one number, with "all" and "missed"
 * tabs. It also handles edit mode, deleting entries, calling back and opening the contact detail
 * screen for a group.
 */
class RecentContactsActivity : AppCompatActivity() , LogsReyclerViewAdapter.LogsRecyclerViewInterface {
    companion object{
        var nested = false
        /**
         * This is a getter, so each access reads the RecentsFragment list as it is at that moment;
         * selectLog fills it before the detail screen opens.
         */
        val contactDetailist get() = com.example.ioscallscreenapplication.fragments.RecentsFragment.contactDetailist
        /**
         * Shared index used by sortedlist, which needs it to be 0 when it starts; callers reset it
         * before and after each grouping.
         */
        var ps = 0
    }
    var removeItem = false
    var hashposition = 0
    lateinit var contactRelatedFunctions: ContactRelatedFunctions
    /**
     * Ungrouped log entries from the latest load; clear-all on the "all" tab deletes from this
     * list.
     */
    lateinit var missedcalllist : Flow<ArrayList<ArrayList<ContactLogModel>>>
    lateinit var allcalllist : Flow<ArrayList<ArrayList<ContactLogModel>>>
    var sortedlist = ArrayList<ArrayList<ContactLogModel>>()
    lateinit var missedsortedlist : ArrayList<ArrayList<ContactLogModel>>
    lateinit var missedLogs : ArrayList<ContactLogModel>
    /**
     * True while the missed tab is selected. It decides which grouped list a reload shows and
     * which flat list clear-all deletes from.
     */
    var missedcallsinflated = false
    lateinit var binding: ActivityRecentContactsBinding
    val TAG : String = this.javaClass.simpleName

    private val REQUEST_CODE_READ_CALL_LOG = 123
    lateinit var logsList: ArrayList<ContactLogModel>
    private lateinit var logsRecyclerViewAdapter: LogsReyclerViewAdapter

    lateinit var viewModel : RecentActivityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecentContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }

        inits()
        initUI()
        recentslist()

    }

    // Back from a call or another screen: the log may have new calls.
    override fun onRestart() {
        super.onRestart()
        recentslist()
    }


    /**
     * The log is loaded only if READ_CALL_LOG is already granted when this runs; otherwise the
     * permission is requested here, and onRequestPermissionsResult loads the log once it is granted.
     */
    private fun recentslist() {
        // Check for permission before reading call logs
        if (checkSelfPermission(
                Manifest.permission.READ_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The call log is read on an IO thread, so postValue is used rather than setValue; the
            // observer set up in inits receives the list on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.logsLiveData.postValue(RecentCallsList(applicationContext).getLogList())
                Log.d(TAG, "recentslist: list set to viewmodel ")

            }
        } else {
            // Request permission to read call logs
            requestPermissions(arrayOf( Manifest.permission.READ_CALL_LOG), REQUEST_CODE_READ_CALL_LOG)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the request was cancelled, grantResults is empty, firstOrNull gives null, and no
        // reload happens.
        if (requestCode == REQUEST_CODE_READ_CALL_LOG && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            recentslist()
        }
    }

    private fun inits() {

        // Scoped to this activity, so logsLiveData is shared by the loader and the observer below.
        viewModel = ViewModelProvider(this).get(RecentActivityViewModel::class.java)

        logsList = ArrayList()
        sortedlist = ArrayList()
        missedsortedlist = ArrayList()
        // observe(this) delivers updates only while the activity is at least started, so a post
        // made while it is stopped arrives on return.
        viewModel.logsLiveData.observe(this) {
            // An empty list goes straight to the empty state; a non-empty one is grouped in a
            // coroutine.
            if (!it.isEmpty()) {
                // logsList, sortedlist and missedsortedlist are rebuilt on the main thread, where the
                // adapter reads them, so one update is grouped at a time.
                CoroutineScope(Dispatchers.Main).launch {
                    logsList.clear()
                    logsList.addAll(it)
                    sortedlist.clear()
                    missedsortedlist.clear()
                    Log.d(TAG, "sortedlist: observer called.. " + it.size)
                    // sortedlist reads ps as its running index, so ps must be 0 here; it is reset
                    // again before the missed list is grouped.
                    sortedlist.addAll(sortedlist(logsList))
                    ps = 0
                    // missedLogs holds only the entries whose type is "MISSED", so the missed tab is
                    // grouped the same way as the full list.
                    missedLogs = ArrayList()
                    for (i in logsList){
                        if (i.type == "MISSED"){
                            missedLogs.add(i)
                        }
                    }
                    missedsortedlist = sortedlist(missedLogs)
                    ps = 0

                    // A reload keeps the user on the current tab by showing the grouped list that
                    // matches it.
                    if (!missedcallsinflated) {

                        withContext(Dispatchers.Main) {
                            inflateRecentsRecyclerList(sortedlist)
                        }
                    }else{

                        withContext(Dispatchers.Main) {
                            inflateRecentsRecyclerList(missedsortedlist)
                        }
                    }

                }
            } else {
                binding.noRecents.visibility = View.VISIBLE
                binding.progressRecents.visibility = View.GONE
                binding.contactlogsRecyclerview.visibility = View.GONE
            }
        }

    }

    fun initUI() {
        binding.editRecents.setOnClickListener {
            // Edit mode toggles only if the visible tab has groups; the two checks exclude each
            // other because they test opposite values of missedcallsinflated.
            if (!sortedlist.isEmpty() && !missedcallsinflated) {
                updateEditUI()
            }
            if (!missedsortedlist.isEmpty() && missedcallsinflated) {
                updateEditUI()
            }
        }

        binding.clearAllRecents.setOnClickListener {
            (if (missedcallsinflated) missedLogs else logsList).forEach {
                contentResolver.delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID + " = ?", arrayOf(it.callId))
            }
            recentslist()
        }

        binding.recentsList.setOnClickListener {
            missedcallsinflated = false
            inflateRecentsRecyclerList(sortedlist)
            binding.recentsList.background = resources.getDrawable(R.drawable.selected_tab_background)
            binding.missedList.background = resources.getDrawable(R.drawable.unselected_tab_background)
        }

        binding.missedList.setOnClickListener {
            missedcallsinflated = true
            inflateRecentsRecyclerList(missedsortedlist)
            binding.missedList.background = resources.getDrawable(R.drawable.selected_tab_background)
            binding.recentsList.background = resources.getDrawable(R.drawable.unselected_tab_background)
        }
    }

    fun updateEditUI() {
        // Posting defers the toggle until the RecyclerView's pending layout has run. editmode is a
        // static adapter flag that its rows read.
        binding.contactlogsRecyclerview.post {
            if (LogsReyclerViewAdapter.editmode) {
                removeItem = false
                LogsReyclerViewAdapter.editmode = removeItem


                val recyclerView = binding.contactlogsRecyclerview
                // Swapping in an empty pool and notifying the adapter means rows are rebound with
                // the new edit state instead of reusing holders cached earlier.
                recyclerView.recycledViewPool.clear()
                recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
                logsRecyclerViewAdapter.notifyDataSetChanged()
                binding.clearAllRecents.visibility = View.GONE
                binding.editRecents.text = "Edit"

            } else {
                removeItem = true
                LogsReyclerViewAdapter.editmode = removeItem

                val recyclerView = binding.contactlogsRecyclerview
                recyclerView.recycledViewPool.clear()
                recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
                logsRecyclerViewAdapter.notifyDataSetChanged()
                binding.clearAllRecents.visibility = View.VISIBLE
                binding.editRecents.text = "Done"
            }
        }
    }

    /**
     * The parameter shadows the logsList field; it is a grouped list. A new adapter and layout
     * manager are attached on every call.
     */
    fun inflateRecentsRecyclerList(logsList : ArrayList<ArrayList<ContactLogModel>>) {
        if (!logsList.isEmpty()){
            binding.progressRecents.visibility = View.GONE
            binding.noRecents.visibility = View.GONE
            binding.contactlogsRecyclerview.visibility = View.VISIBLE

            logsRecyclerViewAdapter = LogsReyclerViewAdapter(applicationContext, logsList,this)
        binding.contactlogsRecyclerview.recycledViewPool.clear()
            val contactLogRecyclerView = binding.contactlogsRecyclerview
            contactLogRecyclerView.adapter = logsRecyclerViewAdapter
            contactLogRecyclerView.layoutManager = LogsReyclerViewAdapter.CustomLinearLayoutManager(applicationContext)
        }else{
            binding.progressRecents.visibility = View.GONE
            binding.noRecents.visibility = View.VISIBLE
            // The empty-state text and image follow the current tab.
            if (!missedcallsinflated) {
                binding.noRecentsText.text = "No recents found."
                binding.noRecentsImage.setImageResource(R.drawable.phonecall)
            }else{
                binding.noRecentsText.text = "No missed calls found."
                binding.noRecentsImage.setImageResource(R.drawable.missedcall)
            }
            binding.contactlogsRecyclerview.visibility = View.GONE

        }
    }




    // Groups consecutive logs that share a number; the shared ps counter tracks the current index.
    fun sortedlist(lst: ArrayList<ContactLogModel>): ArrayList<ArrayList<ContactLogModel>> {
        var group: ArrayList<ContactLogModel> =
            ArrayList()
        var items: java.util.ArrayList<ArrayList<ContactLogModel>> =
            java.util.ArrayList()

        try {
            Log.d(TAG, "sortedlist: sort called " + lst.size)
            group = java.util.ArrayList()
            items = java.util.ArrayList()

            for (i in 0 until lst.size) {

                // Because ps equals i during the loop, ps < lst.size always holds here. Only the
                // first element (ps == 0) goes to the else branch.
                if (ps > 0 && ps < lst.size) {

                    // Only the neighbouring entry is compared, so the same number appearing later
                    // in the log forms a separate group.
                    if (lst.get(i).number == lst.get(ps - 1).number) {
                        group.add(lst.get(i))
                    } else {
                        // group was already added to items when it was created, and this check
                        // keeps it from being added twice. contains compares lists by content.
                        if (!items.contains(group)) {
                            items.add(group)
                        }
                        group = java.util.ArrayList()
                        group.add(lst.get(i))
                        items.add(group)
                    }
                } else {
                    group = java.util.ArrayList()
                    group.add(lst.get(i))
                    items.add(group)
                }
                ps++
            }
            // On an IndexOutOfBoundsException this reset is skipped, and the groups built so far
            // are returned.
            ps =0

        } catch (e: IndexOutOfBoundsException) {

        }
        return items
    }


    /**
     * Only "Open" is handled. It turns edit mode on and shows clear-all without rebinding rows;
     * other states leave everything unchanged.
     */
    override fun swipeState(state: String) {
        if (state.equals("Open")) {
            removeItem = true
            LogsReyclerViewAdapter.editmode = removeItem
            binding.clearAllRecents.visibility = View.VISIBLE
            binding.editRecents.text = "Done"
        }
    }


    /**
     * The group is copied into the shared contactDetailist off the main thread. fragChange and the
     * permission request then run on Main.
     */
    override fun selectLog(list: ArrayList<ContactLogModel>) {
        GlobalScope.async(Dispatchers.Default) {
                    contactDetailist.clear()
                    contactDetailist.addAll(list)
            withContext(Dispatchers.Main){
                // Already on the main thread here, so runOnUiThread runs the block immediately.
                runOnUiThread {
                    viewModel.fragChange(true)
                }
                TedPermission.create()
                    .setPermissions(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                    ).setPermissionListener(object :
                        PermissionListener {
                        // Opens details for the group's first entry, so list must be non-empty.
                        // The date passed is that entry's formatted date.
                        override fun onPermissionGranted() {
                            val model = list.get(0)
                            val intent = ContactDetailActivity.getIntentForContactDetailActivity(applicationContext,
                                model.cachedName, model.number, model.uri.toString(), model.email, model.id,"Recents", Utilities.DateIdentify(model.date).getFormattedDate().toString())
                            startActivity(intent)
                        }

                        // If permission is denied, nothing opens beyond the denied message;
                        // fragChange(true) has already been sent by then.
                        override fun onPermissionDenied(deniedPermissions: List<String?>?) {

                        }

                    })
                    .setDeniedMessage("We need Permissions, Please enable permissions").check()

            }
        }
    }

    /**
     * Calls the number of the tapped entry through Utilities.LaunchCallingActivity.
     */
    override fun call(contactLogModel: ContactLogModel) {
        val number = contactLogModel.number
        Utilities.LaunchCallingActivity(applicationContext, number).launchActivity(true,false,false,false,false,false,false)

    }

    /**
     * Deletes every entry of the swiped group by call id. recentslist then reloads, regroups and
     * rebinds both tabs.
     */
    override fun deleteLog(list: ArrayList<ContactLogModel>) {
        list.forEach {
            contentResolver.delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID + " = ?", arrayOf(it.callId))
        }
        recentslist()
    }
}
