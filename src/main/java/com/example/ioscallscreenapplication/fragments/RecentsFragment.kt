/*
 * Shows the device call log as a list of groups, each group a run of consecutive entries with the
 * same number, with one tab for all calls and one for missed calls. The shared view model's log
 * list arrives through an observer set up in inits. It is copied into logsList and grouped by
 * sortedlist into sortedlist and missedsortedlist. The group list for the tab chosen by
 * missedcallsinflated then goes to inflateRecentsRecyclerList, which builds a new adapter each
 * time. The adapter calls back through swipeState, selectLog and call, and edit mode lives in the
 * adapter's static editmode flag, mirrored here by removeItem. The companion field ps is the loop
 * position that sortedlist reads, so it must be 0 before each grouping.
 */
package com.example.ioscallscreenapplication.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.activities.ContactDetailActivity
import com.example.ioscallscreenapplication.adapters.LogsReyclerViewAdapter
import com.example.ioscallscreenapplication.databinding.FragmentRecentsBinding
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions
import com.example.ioscallscreenapplication.utils.Utilities
import com.example.ioscallscreenapplication.viewmodel.SharedViewModel
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentsFragment : Fragment(), LogsReyclerViewAdapter.LogsRecyclerViewInterface {

    companion object {
        /**
         * Filled by selectLog with the chosen group's entries before the detail screen is opened;
         * it is cleared and refilled on every selection.
         */
        var contactDetailist: ArrayList<ContactLogModel> = ArrayList()
        /**
         * Loop position shared by every call to sortedlist; a grouping that starts with a nonzero
         * value compares each entry against a different neighbour than the one before it.
         */
        var ps =0
        var nested: Boolean = false
    }



    private lateinit var binding: FragmentRecentsBinding
    private lateinit var fragContext: Context
    private lateinit var logsRecyclerViewAdapter: LogsReyclerViewAdapter
    lateinit var viewModel: SharedViewModel
    lateinit var logsList: ArrayList<ContactLogModel>
    lateinit var allcalllist: Flow<ArrayList<ArrayList<ContactLogModel>>>
    lateinit var missedcalllist: Flow<ArrayList<ArrayList<ContactLogModel>>>
    /**
     * Initialised here as well as in inits, so the edit listener in initUI can read it before the
     * first update arrives.
     */
    var sortedlist: ArrayList<ArrayList<ContactLogModel>> = ArrayList()
    lateinit var missedsortedlist: ArrayList<ArrayList<ContactLogModel>>
    lateinit var contactRelatedFunctions: ContactRelatedFunctions
    val TAG = "CallLogTest"
    /**
     * True while the missed tab is shown; it decides which group list an update binds and which
     * empty-state text appears.
     */
    var missedcallsinflated:Boolean=false
    var hashposition = 0
    /**
     * Mirrors LogsReyclerViewAdapter.editmode whenever this fragment changes that flag.
     */
    var removeItem = false
    lateinit var missedLogs: ArrayList<ContactLogModel>
    /**
     * The binding must exist before inits and initUI, since both reach views through it;
     * fragContext is taken from the inflated root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecentsBinding.inflate(inflater)
        fragContext = binding.root.context
        inits()
        initUI()
        return binding.root
    }

    @Synchronized
    private fun inits() {

        // The view model is scoped to the host activity, so other fragments of that activity get
        // the same instance; with no activity this throws.
        viewModel = if (activity != null)
            ViewModelProvider(activity!!)[SharedViewModel::class.java]
        else
            throw Exception("Invalid Activity")

        // Fresh lists each time the view is created, so a recreated view does not start from
        // groups kept by an earlier one.
        logsList = ArrayList()
        sortedlist = ArrayList()
        missedsortedlist = ArrayList()

        // The observer is tied to the view lifecycle, so it stops delivering once the view is
        // destroyed.
        viewModel.logsLiveData.observe(viewLifecycleOwner) { list ->

            if (list.isNotEmpty()) {
                // Grouping runs on the main thread, where the adapter reads the lists, so one update
                // is grouped at a time.
                CoroutineScope(Dispatchers.Main).launch {
                    // The incoming list is copied into logsList, and grouping reads the copy.
                    logsList.clear()
                    logsList.addAll(list)
                    sortedlist.clear()
                    missedsortedlist.clear()
                    Log.d(TAG, "sortedlist: observer called.. " + list.size)
                    // Once the fragment is detached the coroutine returns before grouping, so
                    // nothing is bound to a view that is gone.
                    if (isAdded) {

                        sortedlist.addAll(sortedlist(logsList))
                        // sortedlist leaves ps at 0 after a full pass; setting it here also covers
                        // a pass stopped by the caught index exception.
                        ps = 0
                        missedLogs = ArrayList()
                        // Keeps only entries whose type is "MISSED", in log order, so missed calls
                        // are grouped by the same consecutive-number rule.
                        for (x in logsList) {
                            if (x.type.equals("MISSED"))
                                missedLogs.add(x)
                        }
                    } else
                        return@launch
                    if (isAdded) {

                        // Replaces the list object rather than refilling it, so the tab and edit
                        // listeners read the new groups through the field.
                        missedsortedlist = sortedlist(missedLogs)
                        ps = 0
                    } else
                        return@launch


                    // Only the list for the tab that is showing is bound; the other is bound when
                    // its tab is tapped.
                    if(!missedcallsinflated) {
                        withContext(Dispatchers.Main) {
                            inflateRecentsRecyclerList(sortedlist)
                        }
                    }

                    else
                    {
                        withContext(Dispatchers.Main) {
                            inflateRecentsRecyclerList(missedsortedlist)
                        }

                    }
                }
            } else {
                // An empty update shows the empty view without regrouping; sortedlist and
                // missedsortedlist keep their previous groups.
                binding.noRecents.visibility = View.VISIBLE
                binding.progressRecents.visibility = View.GONE
                binding.contactlogsRecyclerview.visibility = View.GONE
            }
        }
    }

    fun initUI() {
        binding.apply {

            // Toggles edit mode only when the list for the visible tab has groups.
            editRecents.setOnClickListener {

                    if(sortedlist.isNotEmpty() && !missedcallsinflated)
                        updateEditUI()

                    if(missedsortedlist.isNotEmpty() && missedcallsinflated)
                         updateEditUI()

            }

            clearAllRecents.setOnClickListener {

            }
            recentsList.setOnClickListener {
                // The flag is set before binding so an empty list shows the recents wording and
                // image rather than the missed ones.
                missedcallsinflated = false
                inflateRecentsRecyclerList(sortedlist)
                recentsList.background = resources.getDrawable(R.drawable.selected_tab_background)
                missedList.background = resources.getDrawable(R.drawable.unselected_tab_background)
            }
            missedList.setOnClickListener {
                missedcallsinflated = true
                inflateRecentsRecyclerList(missedsortedlist)
                missedList.background = resources.getDrawable(R.drawable.selected_tab_background)
                recentsList.background = resources.getDrawable(R.drawable.unselected_tab_background)
            }
        }
    }

    fun updateEditUI() {
        binding.apply {

            // Posted to the RecyclerView so the toggle runs on a later pass of the main thread,
            // after any layout in progress.
            contactlogsRecyclerview.post() {

                // Each branch flips the static flag, drops cached view holders by clearing the
                // pool and installing a new one, then rebinds every row so all rows are drawn in
                // the new mode.
                if (LogsReyclerViewAdapter.editmode) {

                    removeItem = false
                    LogsReyclerViewAdapter.editmode = removeItem
                    contactlogsRecyclerview.recycledViewPool.clear()
                    contactlogsRecyclerview.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    logsRecyclerViewAdapter.notifyDataSetChanged()
                    clearAllRecents.visibility = View.GONE
                    editRecents.text = "Edit"

                } else {

                    removeItem = true
                    LogsReyclerViewAdapter.editmode = removeItem
                    contactlogsRecyclerview.recycledViewPool.clear()
                    contactlogsRecyclerview.setRecycledViewPool(RecyclerView.RecycledViewPool())
                    logsRecyclerViewAdapter.notifyDataSetChanged()
                    clearAllRecents.visibility = View.VISIBLE
                    editRecents.text = "Done"
                }
            }
        }
    }


    /**
     * With groups, hides the progress and empty views and installs a new adapter and layout
     * manager for the given list; with none, shows the empty view worded for the current tab. The
     * parameter shadows the logsList field.
     */
    fun inflateRecentsRecyclerList(logsList: ArrayList<ArrayList<ContactLogModel>>) {

        if (logsList.isNotEmpty()) {
            binding.apply {

                progressRecents.visibility = View.GONE
                noRecents.visibility = View.GONE
                contactlogsRecyclerview.visibility = View.VISIBLE
                // A new adapter per call, so the adapter field always belongs to the list bound
                // last.
                logsRecyclerViewAdapter = LogsReyclerViewAdapter(fragContext, logsList, this@RecentsFragment)
                contactlogsRecyclerview.recycledViewPool.clear()
                contactlogsRecyclerview.adapter = logsRecyclerViewAdapter
                contactlogsRecyclerview.layoutManager = LogsReyclerViewAdapter.CustomLinearLayoutManager(fragContext)
            }
        } else {
            binding.apply {
                progressRecents.visibility = View.GONE
                noRecents.visibility = View.VISIBLE
                if (missedcallsinflated) {
                    noRecentsText.text = "No missed calls found."
                    noRecentsImage.setImageResource(R.drawable.missedcall)
                } else {
                    noRecentsText.text = "No recents found."
                    noRecentsImage.setImageResource(R.drawable.phonecall)
                }
                contactlogsRecyclerview.visibility = View.GONE
            }
        }
    }

    // Groups consecutive log entries with the same number; ps is the shared loop position.
    fun sortedlist(lst: ArrayList<ContactLogModel>): ArrayList<ArrayList<ContactLogModel>> {
        var items: ArrayList<ArrayList<ContactLogModel>> = ArrayList()
        try {
            Log.d(TAG, "sortedlist: sort called " + lst.size)
            var group: ArrayList<ContactLogModel> = ArrayList()
            items = ArrayList()
            // While ps starts at 0 it equals x on every pass, so each entry is compared with the
            // one before it: numbers A, A, B, A give [[A0, A1], [B2], [A3]], as A1 joins A0's
            // group, B2 differs and starts a new group, and A3 differs from B2 and starts a third.
            for (x in 0 until lst.size) {
                // ps is 0 only for the first entry, which always opens a new group; an empty list
                // skips the loop and returns no groups.
                if (ps > 0 && ps < lst.size) {

                    if (lst[x].number.equals(lst[ps - 1].number)) {
                        group.add(lst[x])
                    } else {
                        // The current group was already added when it was started, so this
                        // content-equality check normally finds it and skips a second add.
                        if (!items.contains(group))
                            items.add(group)
                        // Each group is created holding one entry, so no returned group is empty,
                        // which selectLog relies on when it reads index 0.
                        group = ArrayList()
                        group.add(lst[x])
                        items.add(group)
                    }
                } else {
                    group = ArrayList()
                    group.add(lst[x])
                    items.add(group)
                }
                ps+= 1
            }
            // Reached only when the loop completes; an IndexOutOfBoundsException skips it, leaves
            // ps where it stopped and returns the groups built so far.
            ps = 0
        } catch (e: IndexOutOfBoundsException) {

        }
        return items

    }

    /**
     * Only the "Open" state is handled: it turns edit mode on and shows the clear-all button,
     * without clearing the view pool or rebinding rows as updateEditUI does; other states change
     * nothing.
     */
    override fun swipeState(state: String) {

        if (state == "Open") {
            removeItem = true
            LogsReyclerViewAdapter.editmode = removeItem
            binding.apply {
                clearAllRecents.visibility = View.VISIBLE
                editRecents.text = "Done"
            }
        }
    }

    override fun selectLog(list: ArrayList<ContactLogModel>) {
        // Runs in GlobalScope, so it is not cancelled with the fragment; the group is copied into
        // the companion list off the main thread, and the rest switches to the main thread.
        GlobalScope.async(Dispatchers.Default) {
            contactDetailist.clear()
            contactDetailist.addAll(list)
            withContext(Dispatchers.Main) {

                // runOnUiThread runs the action at once here because the coroutine is already on
                // the main thread.
                requireActivity().runOnUiThread { viewModel.fragChange(true) }

                // Asks for contact read and write permissions; the detail screen opens only once
                // they are granted, and a denial runs an empty callback.
                TedPermission.create()
                    .setPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")
                    .setPermissionListener(object : PermissionListener {
                        override fun onPermissionGranted() {
                            // The first entry of the group supplies the name, number, uri, email,
                            // id and formatted date for the detail screen, with "Recents" as the
                            // source label.
                            val model: ContactLogModel = list[0]
                            val intent = ContactDetailActivity.getIntentForContactDetailActivity(
                                requireContext(),
                                model.cachedName,
                                model.number,
                                "${model.uri}",
                                model.email,
                                model.id,
                                "Recents",
                                "${Utilities.DateIdentify(model.date).getFormattedDate()}"
                            )
                            startActivity(intent)
                        }

                        override fun onPermissionDenied(deniedPermissions: List<String>?) {

                        }

                    })
                    .setDeniedMessage("We need Permissions, Please enable permissions")
                    .check()
            }
        }

    }

    override fun deleteLog(list: ArrayList<ContactLogModel>) {

    }


    override fun call(contactLogModel: ContactLogModel) {
        val number = contactLogModel.number
        // Starts the calling screen for the entry's number with the fixed flags shown, using the
        // fragment's view context.
        Utilities.LaunchCallingActivity(fragContext, number).launchActivity(true, false, false, false, false, false, false)
    }
}
