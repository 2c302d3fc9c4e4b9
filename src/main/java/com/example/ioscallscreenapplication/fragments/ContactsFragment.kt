/*
 * Shows the contacts supplied by the shared view model as a list with a header entry before each
 * new initial, plus a search box, an A–Z and "#" index, and a collapsing app bar. Each non-empty
 * list emitted by the view model is rebuilt off the main thread by getSortedlist and handed to
 * inflateContactsRecyclerlist, which installs a fresh adapter. Search, the index and the scroll
 * indicator all read the companion's sortedlist, so they act on the latest rebuild. getSortedlist
 * depends on pos and digits, which the observer resets before every rebuild. Picking a contact
 * asks for contact permissions, opens the detail screen, and re-runs inits when that screen
 * returns RESULT_OK.
 */
package com.example.ioscallscreenapplication.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ioscallscreenapplication.activities.ContactDetailActivity.Companion.getIntentForContactDetailActivity
import com.example.ioscallscreenapplication.activities.RecentContactsActivity
import com.example.ioscallscreenapplication.adapters.ContactsRecyclerViewAdapter
import com.example.ioscallscreenapplication.databinding.FragmentContactsBinding
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.models.ContactModel
import com.example.ioscallscreenapplication.models.FavouritesModel
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions
import com.example.ioscallscreenapplication.utils.ContactSelection
import com.example.ioscallscreenapplication.utils.Utilities.AlphabetClickListener
import com.example.ioscallscreenapplication.viewmodel.SharedViewModel
import com.google.android.material.appbar.AppBarLayout
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Passed as the listener to the adapter and to AlphabetClickListener, so row actions arrive in
 * contact, inflateDialog and delete, and index taps arrive in alphabet.
 */
class ContactsFragment : Fragment(), ContactSelection, AlphabetClickListener.AlphabetSelected {

    companion object {
        /**
         * Cursor into the list being sorted, read and advanced by getSortedlist; being in the
         * companion, it is shared by every instance of this fragment.
         */
        var pos = 0

        /**
         * Latest display list, headers included; search, scrolling and the initial indicator all
         * index into it. Like pos, it is shared across instances.
         */
        var sortedlist = ArrayList<ContactModel>()

    }

    lateinit var binding : FragmentContactsBinding
    private lateinit var viewModel: SharedViewModel
    private lateinit var fragcontext: Context
    /**
     * Set once a "#" header has been added; while true, getSortedlist adds no further headers.
     */
    var digits = false

    lateinit var searchList : ArrayList<ContactModel>
    lateinit var newlist : ArrayList<ContactModel>
    private val REQUEST_CODE_READ_CONTACTS = 106

    /**
     * Last contact passed to contact, kept so setReference can deliver it.
     */
    private lateinit var contactModel: ContactModel
    private var contactsRecyclerViewAdapter: ContactsRecyclerViewAdapter? = null
    private var getContactData: GetContactData? = null
    private var alphabetClickListener: AlphabetClickListener? = null

    /**
     * Gates the search box: while the last emitted list was empty, typing hides the box instead of
     * filtering.
     */
    private var listEmpty = true
    /**
     * Only the most recent rebuild is kept, so onDestroyView cancels that one alone.
     */
    private var rebuild: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        binding = FragmentContactsBinding.inflate(inflater)

        fragcontext = binding.root.context

        val contactsList = ArrayList<ContactModel>()
        // Starts with an empty list; a search typed before the first rebuild finishes filters
        // against this adapter.
        contactsRecyclerViewAdapter = ContactsRecyclerViewAdapter(fragcontext, contactsList, this)

        binding.tvRecent.setOnClickListener {
                startActivity(Intent(requireContext(), RecentContactsActivity::class.java))
        }
        inits()

        return binding.root
    }

    fun inits(){
        toolbarlay()
        binding.contactsRecyclerview.visibility = View.GONE

        binding.progressContacts.visibility = View.VISIBLE

        // Scoped to the activity, so the same SharedViewModel instance is shared with anything
        // else using that activity; throws if the fragment is detached.
        viewModel =
            activity?.let { ViewModelProvider(it).get(SharedViewModel::class.java) }
                ?: throw Exception("Invalid Activity")

        sortedlist = ArrayList()
        // A second run, on return from the detail screen, replaces the observers of the first.
        viewModel.contactsLiveData.removeObservers(viewLifecycleOwner)
        viewModel.fragmentChange.removeObservers(viewLifecycleOwner)
        viewModel.contactsLiveData.observe(viewLifecycleOwner) { contactsList ->
            Log.e("TAGff","size: ${contactsList.size}")

            if (contactsList.isNotEmpty()){
                listEmpty = false

                binding.searchEditText.visibility = View.VISIBLE
                binding.noContacts.visibility = View.GONE
                binding.progressContacts.visibility = View.GONE

                binding.contactsRecyclerview.visibility = View.VISIBLE
                // Sorting runs on Dispatchers.Default and switches to Main only to touch the
                // views.
                rebuild = GlobalScope.async(Dispatchers.Default){
                    // pos and digits must be reset here because getSortedlist reads and advances
                    // them instead of starting from zero.
                    sortedlist.clear()
                    digits = false
                    pos = 0
                    // Assumes the LiveData holds an ArrayList; the cast throws otherwise.
                    sortedlist = getSortedlist(contactsList as ArrayList<ContactModel>)
                    withContext(Dispatchers.Main){
                        inflateContactsRecyclerlist(sortedlist)
                    }
                }
            } else{
                listEmpty = true
                binding.searchEditText.visibility = View.GONE
                binding.noContacts.visibility = View.VISIBLE
                binding.progressContacts.visibility = View.GONE
                binding.contactsRecyclerview.visibility = View.GONE
            }
        }
        // A true value clears the activity's whole fragment back stack; contact posts true before
        // opening the detail screen.
        viewModel.fragmentChange.observe(viewLifecycleOwner) { bool ->
            if (bool){
                activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        binding.toolBar.setOnClickListener {
            ContactRelatedFunctions.addContact(requireContext())
        }

        binding.searchEditText.setIconifiedByDefault(false)
        binding.searchEditText.setOnQueryTextListener(object :
            android.widget.SearchView.OnQueryTextListener, SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(newText: String?): Boolean {
                return true
            }

            // Each keystroke refilters sortedlist through searchList; newText is asserted
            // non-null.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (!listEmpty){
                    binding.searchEditText.visibility = View.VISIBLE
                    searchList(newText!!)
                    if (newText.isNotEmpty()){
                        // The indicator shows the query's first character, e.g. "jo" shows "J".
                        binding.listInitialIndicator.text = newText[0].toString().uppercase()
                        binding.searchHintLay.visibility = View.INVISIBLE
                    } else{
                        // With the query cleared, the indicator returns to the first entry's
                        // initial, if any list exists.
                        if (sortedlist.isNotEmpty()) {
                            binding.listInitialIndicator.text = sortedlist[0].name[0].toString().uppercase()
                        }
                        binding.searchHintLay.visibility = View.VISIBLE
                    }
                } else {
                    binding.searchEditText.visibility = View.GONE
                }


                return true
            }
        })


        // Given the 26 letter views and the hash view; taps come back through alphabet.
        alphabetClickListener = AlphabetClickListener(
            this,
            binding.aalphabet,
            binding.balphabet,
            binding.calphabet,
            binding.dalphabet,
            binding.ealphabet,
            binding.falphabet,
            binding.galphabet,
            binding.halphabet,
            binding.ialphabet,
            binding.jalphabet,
            binding.kalphabet,
            binding.lalphabet,
            binding.malphabet,
            binding.nalphabet,
            binding.oalphabet,
            binding.palphabet,
            binding.qalphabet,
            binding.ralphabet,
            binding.salphabet,
            binding.talphabet,
            binding.ualphabet,
            binding.valphabet,
            binding.walphabet,
            binding.xalphabet,
            binding.yalphabet,
            binding.zalphabet,
            binding.hashalphabet)

        alphabetClickListener!!.implementAlphabetClickListeners()
    }

    // Shows the collapsed title only when the app bar is fully collapsed
    private fun toolbarlay() {
        // The range is read on the first callback only. With a totalScrollRange of 300, an offset
        // of -300 gives 300 + -300 == 0, the fully collapsed case.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Keeps the expanded branch from re-running on every scroll step; it is set again only
            // after a full collapse.
            var isShow = true
            var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER_HORIZONTAL)
                    binding.collapsingToolbarLayout.title = "      Contacts"
                    binding.openlay.visibility = View.GONE
                    isShow = true
                } else if (isShow) {
                    binding.collapsingToolbarLayout.title = " "
                    binding.openlay.visibility = View.VISIBLE
                    isShow = false
                }
            }
        })
    }


    /**
     * Creates a new adapter on every rebuild, so later searchList calls update this one.
     */
    fun inflateContactsRecyclerlist(contactsList : ArrayList<ContactModel>){
        contactsRecyclerViewAdapter =
            ContactsRecyclerViewAdapter(fragcontext, contactsList, this)
        GlobalScope.async(Dispatchers.Main) {
            // Clears view holders left over from the previous adapter before the new one is
            // attached.
            binding.contactsRecyclerview.recycledViewPool.clear()
            binding.contactsRecyclerview.adapter = contactsRecyclerViewAdapter
            binding.contactsRecyclerview.layoutManager = LinearLayoutManager(fragcontext)

            // A new scroll listener is added on each call; the indicator tracks the first visible
            // entry, showing "#" for a digit or "+" initial.
            binding.contactsRecyclerview.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val llm =
                        recyclerView.layoutManager as LinearLayoutManager
                    val firstPos = llm.findFirstVisibleItemPosition()
                    // findFirstVisibleItemPosition returns -1 when nothing is visible. The
                    // position indexes the list the adapter shows, which search filters.
                    val shown = (recyclerView.adapter as ContactsRecyclerViewAdapter).list
                    if (firstPos>-1 && shown.isNotEmpty()){
                        val initial = shown[firstPos].name[0]

                        if (initial.isDigit() || initial.toString() == "+"){
                            binding.listInitialIndicator.text = "#"
                        }
                        else{
                            binding.listInitialIndicator.text = initial.toString().uppercase()
                        }
                    }
                }
            })
            // Waits 300 ms before jumping to the first entry's initial; the list is non-empty
            // because the observer only rebuilds for a non-empty list.
            delay(300)
            scrollistTo(contactsList[0].name[0].toString().lowercase())
        }

    }

    // Builds the display list with a header entry before each new initial ("#" for numbers)
    @Synchronized
    fun getSortedlist(contactsList: ArrayList<ContactModel>): ArrayList<ContactModel>{
        // Worked example: "Amy", "Ann", "Bob" gives a header from "a", Amy, Ann, a header from
        // "b", then Bob.
        newlist = ArrayList()

        run {
            for (contact in contactsList){
                // The first contact always gets a header from its own lowercased initial, even a
                // digit, rather than "#".
                if (pos==0){
                    newlist.add(ContactModel("",contact.name[0].lowercaseChar().toString(),"","","","",0,false))
                    newlist.add(contact)
                } else if (pos>0){
                    // Compares with the previous contact in the unsorted input by index, so
                    // headers appear only where consecutive initials differ; the input order is
                    // taken as given.
                    val previousName = contactsList[pos-1].name[0].lowercaseChar().toString()

                    if (contact.name[0].lowercaseChar().toString() != previousName){
                        // A digit or "+" initial adds "#" and sets digits; other initials add
                        // their own lowercased letter.
                        if (!digits){
                            if (contact.name[0].isDigit() || contact.name[0].toString() == "+"){
                                newlist.add(ContactModel("","#","","","","",0,false))
                                digits = true
                            }
                            else{
                                newlist.add(ContactModel("",contact.name[0].lowercaseChar().toString(),"","","","",0,false))
                                digits = false
                            }
                        }
                        newlist.add(contact)
                    } else{
                        newlist.add(contact)

                    }
                }
                pos += 1
            }
        }
        return newlist
    }

    /**
     * Filters sortedlist, headers included, and pushes the result to the current adapter; the
     * returned list is also stored in searchList.
     */
    private fun searchList(q : String): ArrayList<ContactModel> {
        searchList = ArrayList()
        for (contact in sortedlist){
            // A query with no digits matches names case-insensitively, so "an" finds "Ann".
            if (!stringisDigit(q)){
                if (contact.name.lowercase().contains(q.lowercase())){
                    searchList.add(contact)
                }
            } else{
                // A query with any digit matches raw substrings of number or name, with case kept.
                if (contact.number.contains(q) || contact.name.contains(q)){
                    searchList.add(contact)
                }
            }
        }
        contactsRecyclerViewAdapter?.updateList(searchList)

        return searchList
    }

    /**
     * True if any character is a digit, not all: "a1" gives true, "ab" gives false.
     */
    private fun stringisDigit(sample : String) : Boolean{
        var isDigit = false
        for (i in sample.toCharArray()){
            if (i.isDigit()){
                isDigit = true
            }
        }
        return isDigit
    }


    /**
     * "numbers" targets the first entry starting with a digit or "+"; a letter targets entries
     * whose lowercased name starts with that letter's first character.
     */
    private fun scrollistTo(alphabet: String){
        val list = ArrayList<ContactModel>()
        if (alphabet == "numbers"){
            for (i in filterListforScroll(alphabet)){
                if (i.name[0].isDigit() || i.name[0].toString() == "+"){
                    list.add(i)
                }
            }
        } else{
            for (i in filterListforScroll(alphabet)){
                // Only the lowercased name is compared, so an uppercase alphabet argument finds
                // nothing and no scroll happens.
                if (i.name.lowercase().get(0) == alphabet[0]){
                    list.add(i)
                }
            }
        }
        if (list.size > 0){
            val llm =
                binding.contactsRecyclerview.layoutManager as LinearLayoutManager
            // For a letter, the second match is used when there are two or more, otherwise the
            // first; its index in sortedlist becomes the top row. With no match nothing scrolls.
            llm.scrollToPositionWithOffset(
                if (alphabet == "numbers") sortedlist.indexOf(list[0]) else sortedlist.indexOf(list.getOrElse(1) { list[0] }),
                0
            )
        }
    }
    /**
     * Pre-filter for scrollistTo: case-insensitive "contains" for a letter, digit or "+" initial
     * for "numbers".
     */
    private fun filterListforScroll(q : String): ArrayList<ContactModel> {

        val list = ArrayList<ContactModel>()

        for (i in sortedlist){
            if (q == "numbers"){
                if (i.name[0].isDigit() || i.name[0].toString() == "+"){
                    list.add(i)
                }
            } else{
                if (i.name.lowercase().contains(q.lowercase())){
                    list.add(i)
                }
            }
        }
        return list
    }

    /**
     * The field keeps the chosen contact for setReference; fragChange(true) is posted on the UI
     * thread.
     */
    override fun contact(contactModel: ContactModel?, contactLogModel: ContactLogModel?, favouritesModel: FavouritesModel?) {
        contactModel?.let { this.contactModel = it }
        requireActivity().runOnUiThread {
            viewModel.fragChange(true)
        }

        // Only when both contact permissions are granted is the detail screen opened; on denial
        // only TedPermission's denied message applies.
        TedPermission.create()
            .setPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {

                    // Uses the parameter, not the field; name and number are asserted non-null and
                    // throw if missing.
                    val intent = getIntentForContactDetailActivity(
                        requireContext(),
                        contactModel?.name!!,
                        contactModel!!.number!!,
                        contactModel.stringUri,
                        contactModel.email,
                        contactModel.id,
                        "Contacts",
                        null
                    )
                    contactDetailLauncher.launch(intent)
                }
                override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                }
            })
            .setDeniedMessage("We need Permissions, Please enable permissions")
            .check()

    }
    /**
     * Registered as a field initializer, which places the registration before the fragment is
     * created, as the Activity Result API requires.
     */
    var contactDetailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                // On RESULT_OK this re-runs inits; its observers replace the earlier ones. Any
                // exception thrown is ignored.
                inits()
            } catch (_: Exception) {
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // A rebuild still running would otherwise fill the views of the destroyed page.
        rebuild?.cancel()
    }
    /**
     * Left empty: this screen takes no action for this callback.
     */
    override fun inflateDialog(contactModel: ContactModel) {
    }
    /**
     * Left empty: deleting is not handled from this list.
     */
    override fun delete(
        contactModel: ContactModel?,
        contactLogModel: ContactLogModel?,
        favouritesModel: FavouritesModel?
    ) {
    }

    /**
     * Index taps scroll without filtering the list.
     */
    override fun alphabet(letter: String) {
        scrollistTo(letter)
    }

    interface GetContactData{
        fun getObject(contactModel: ContactModel)
    }

    /**
     * If a contact was already chosen, it is delivered to the new receiver at once.
     */
    fun setReference(getContactData: GetContactData){
        this.getContactData = getContactData
        if (::contactModel.isInitialized) getContactData.getObject(contactModel)
    }
}
