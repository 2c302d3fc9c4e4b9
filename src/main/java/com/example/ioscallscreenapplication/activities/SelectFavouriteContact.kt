/*
 * Shows the device's contacts as a searchable list with letter headers and acts on the contact the
 * user taps. On create it either copies the list already held by ContactsFragment or loads
 * contacts on an IO coroutine and builds header rows with getSortedlist, then hands the result to
 * ContactsRecyclerViewAdapter. Search text replaces the adapter's rows with matches, and the
 * alphabet bar and a delayed first jump both go through scrollistTo. A scroll listener keeps the
 * initial indicator in step with the first visible row. A tap arrives through the ContactSelection
 * callback: with the intent extra "state" set to "addfavourite" it stores a favourite, broadcasts
 * the number and finishes, and with "addcall" it places a call.
 */
package com.example.ioscallscreenapplication.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.adapters.ContactsRecyclerViewAdapter
import com.example.ioscallscreenapplication.databinding.ActivitySelectFavouriteContactBinding
import com.example.ioscallscreenapplication.fragments.ContactsFragment
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.models.ContactModel
import com.example.ioscallscreenapplication.models.FavouritesModel
import com.example.ioscallscreenapplication.services.CallingService
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions
import com.example.ioscallscreenapplication.utils.ContactSelection
import com.example.ioscallscreenapplication.utils.ContactsList
import com.example.ioscallscreenapplication.utils.Utilities
import com.google.android.material.appbar.AppBarLayout
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectFavouriteContact : AppCompatActivity(), ContactSelection, Utilities.AlphabetClickListener.AlphabetSelected {
    lateinit var binding:ActivitySelectFavouriteContactBinding
    /**
     * Root view context, used for the adapter, the layout manager and the favourite broadcast.
     */
    lateinit var fragcontext: Context
    lateinit var newlist: ArrayList<ContactModel>
    lateinit var alphabetClickListener: Utilities.AlphabetClickListener
    /**
     * Full list that search and letter jumps read. The cached path fills it in place; the loading
     * path replaces it with the list built by getSortedlist.
     */
    lateinit var contacts: java.util.ArrayList<ContactModel>
    lateinit var contactsRecyclerViewAdapter: ContactsRecyclerViewAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySelectFavouriteContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fragcontext=binding.root.context
        // inits must run first, because it assigns contacts, which the query listener set up in
        // initUI reads.
        inits()
        initUI()


    }

    private fun inits() {
        Utilities().statusBarColour(this,R.color.contacts_appbar_color)
        toolbarlay()
        contacts= ArrayList()
        contacts.clear()

        // A non-empty list cached by ContactsFragment is copied as is, without a contact query and
        // without getSortedlist.
        val sortedlist=ContactsFragment.sortedlist
        if (sortedlist!=null&& sortedlist.size>0){
            // The copy runs off the main thread, and the views are only touched after switching
            // back to Main.
            GlobalScope.async(Dispatchers.Default) {
                contacts.addAll(sortedlist)
                withContext(Dispatchers.Main){
                    binding.progressContacts.visibility=View.GONE
                    getRecyclerlist(contacts)
                }
            }
        }else{
            CoroutineScope(Dispatchers.IO).launch {
                val list=ContactsList.getContactList(applicationContext)
                // A null or empty result shows the no-contacts layout in place of the list.
                if (list!=null && list.size>0){
                    contacts=getSortedlist(list)
                    withContext(Dispatchers.Main){
                        binding.progressContacts.visibility=View.GONE
                        getRecyclerlist(contacts)
                    }
                }else{
                    withContext(Dispatchers.Main){
                        binding.noContactsLay.visibility=View.VISIBLE
                        binding.selectContactsRecyclerview.visibility=View.GONE
                        binding.progressContacts.visibility=View.GONE
                    }
                }
            }

        }

    }

    private fun initUI() {
        binding.searchEditText.setIconifiedByDefault(false)
        val searchlay = binding.searchEditText
        searchlay.setOnQueryTextListener(object : android.widget.SearchView.OnQueryTextListener,
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // While contacts is empty the search field hides itself. Otherwise the text filters
            // the adapter and the indicator shows the typed initial, so "jo" shows "J". Clearing
            // the text restores the first entry's initial, which is "A" when that entry is an "a"
            // header, and shows the hint again.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (contacts.size>0) {
                    binding.searchEditText.visibility=View.VISIBLE
                    searchList(newText!!)
                    if (newText.isNotEmpty()){
                        binding.listInitialIndicator.text=newText[0].toString().uppercase()
                        binding.searchHintLay.visibility=View.GONE
                    }else{
                        binding.listInitialIndicator.text=contacts[0].name[0].toString().uppercase()
                        binding.searchHintLay.visibility=View.VISIBLE
                    }
                }else{
                    binding.searchEditText.visibility=View.GONE
                }
                return true
            }

        })
        // Gets this activity as the AlphabetSelected callback plus 27 views, a to z and hash;
        // selections come back through alphabet().
        alphabetClickListener = Utilities.AlphabetClickListener(
            this,
            binding.aalphabet, binding.balphabet, binding.calphabet, binding.dalphabet,
            binding.ealphabet, binding.falphabet, binding.galphabet, binding.halphabet,
            binding.ialphabet, binding.jalphabet, binding.kalphabet, binding.lalphabet,
            binding.malphabet, binding.nalphabet, binding.oalphabet, binding.palphabet,
            binding.qalphabet, binding.ralphabet, binding.salphabet, binding.talphabet,
            binding.ualphabet, binding.valphabet, binding.walphabet,
            binding.xalphabet, binding.yalphabet, binding.zalphabet,binding.hashalphabet
        )
        alphabetClickListener.implementAlphabetClickListeners()
    }


    /**
     * Builds a new adapter on every call and passes this activity as its ContactSelection, so taps
     * reach contact().
     */
    fun getRecyclerlist(contactsList:ArrayList<ContactModel>){
        contactsRecyclerViewAdapter= ContactsRecyclerViewAdapter(fragcontext,contactsList,this)
        binding.selectContactsRecyclerview.apply {
            adapter=contactsRecyclerViewAdapter
            layoutManager=LinearLayoutManager(fragcontext)
        }
        // Keeps the indicator on the initial of the first visible row, read from the list the
        // adapter shows (filtered while searching); a name starting with a digit or "+" shows "#".
        binding.selectContactsRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // findFirstVisibleItemPosition returns -1 when no row is laid out, and that case
                // is skipped.
                val pos: Int = linearLayoutManager.findFirstVisibleItemPosition()
                if (pos >= 0) {
                    if (!(contactsRecyclerViewAdapter.list.isEmpty())) {
                        val char = contactsRecyclerViewAdapter.list[pos].name[0]
                        if (char.isDigit() || char.toString() == "+") {
                            binding.listInitialIndicator.text="#"
                        } else {
                            binding.listInitialIndicator.text = char.toString()
                        }
                    }
                }
            }
        })

        // After 300 ms this jumps to the first entry's initial, for example "a" for an "a" header.
        // It runs off the main thread; scrollistTo posts the scroll itself to Main.
        GlobalScope.launch {
            delay(300)
            val firstContact=contactsList[0]
            val firstchar=firstContact.name[0]
            scrollistTo(firstchar.lowercaseChar().toString())
        }
    }

    private fun toolbarlay() {

        // verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed). With a
        // range of 300, an offset of -300 sums to 0 and shows the centred title. The first other
        // offset blanks the title and shows openlay, and isShow keeps that from repeating until
        // the bar collapses again.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            internal var scrollRange = -1
            internal var isShow = true

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    // The range is read once, on the first callback, and reused after that.
                    scrollRange = appBarLayout.totalScrollRange
                }
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingToolbarLayout.collapsedTitleGravity=Gravity.CENTER_HORIZONTAL
                    binding.collapsingToolbarLayout.title = "Select Contact"
                    isShow = true
                } else if (isShow) {
                    binding.collapsingToolbarLayout.title = " "
                    binding.openlay.visibility=View.VISIBLE
                    isShow = false
                }
            }
        })
    }

    // Builds the list with a header entry before each new initial letter ("#" for numbers).
    private fun getSortedlist(
        contactslist: ArrayList<ContactModel>,
    ): ArrayList<ContactModel> {
        newlist= ArrayList()
        pos = 0
        run {
            for (i in contactslist) {
                // pos indexes contactslist and lives in the companion object; it is reset above
                // for each build, so the first element always gets a header.
                if (pos == 0) {
                    newlist.add(
                        ContactModel("",
                            i.name[0].lowercaseChar().toString(),
                            "",
                            "",
                            "",
                            "",
                            0,false)
                    )
                    newlist.add(i)
                } else if (pos > 0) {
                    // A header is due when the lowercased initial differs from the previous input
                    // element's. For "Anna" followed by "bob", 'a' differs from 'b', so a "b"
                    // header goes in before "bob".
                    if (i.name[0].lowercaseChar().toString() != contactslist[pos - 1].name[0].lowercaseChar().toString()) {
                        if (!digits) {
                            // A digit or "+" initial gets a "#" header instead of its own
                            // character, and it sets digits.
                            if (i.name[0].isDigit() || i.name[0].toString() == "+") {
                                newlist.add(
                                    ContactModel("",
                                        "#",
                                        "",
                                        "",
                                        "",
                                        "",
                                        0,false)
                                )
                                digits = true
                            } else {
                                newlist.add(
                                    ContactModel("",
                                        i.name[0].lowercaseChar().toString(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        0,false)
                                )
                                digits = false
                            }

                        }
                        newlist.add(i)
                    } else {
                        newlist.add(i)
                    }
                }
                pos++
            }

        }

        return newlist
    }


    /**
     * A query containing any digit matches case-sensitively against the number or the name, so
     * "55" finds a number containing "55". Any other query matches names case-insensitively, so
     * "jo" finds "John". An empty query keeps every entry, because every string contains "". The
     * caller ignores the returned list; only the adapter update takes effect.
     */
    private fun searchList(q: String): ArrayList<ContactModel> {

        val list: ArrayList<ContactModel> = ArrayList()
        for (i in contacts) {
            if (!stringisDigit(q)) {
                if (i.name.lowercase(Locale.ROOT)
                        .contains(q.lowercase(Locale.ROOT))
                ) {
                    list.add(i)
                }
            } else {
                if (i.number.contains(q) || i.name.contains(q)) {
                    list.add(i)
                }

            }
        }
        if (list.size >= 0) {
            contactsRecyclerViewAdapter.updateList(list)
        }
        return list
    }

    /**
     * True if at least one character is a digit: "a1" gives true, and "" gives false.
     */
    private fun stringisDigit(sample: String): Boolean {

        var isdigit = false
        val list = sample.toCharArray()
        for (i in list) {
            if (i.isDigit()) {
                isdigit = true
            }
        }
        return isdigit
    }
    /**
     * For a letter, it keeps the entries that start with it; the letter must be lowercase, because
     * only the name is lowercased. It then scrolls to the second match, falling back to the first.
     * On a list from getSortedlist the header comes first, so for [header "b", "Bob", "Bill"] the
     * target is "Bob" at index 1.
     */
    private fun scrollistTo(alphabet:String){
        Log.d("addww", "scrollistTo: $alphabet ")
        val con: ArrayList<ContactModel> = ArrayList()
        // For "numbers", it targets the first entry whose initial is a digit or "+". A "#" header
        // never matches, because '#' is neither.
        if (alphabet=="numbers"){
            val reslist=filterListforScroll(alphabet)
            for (i in reslist) {
                if (i.name[0].isDigit() || i.name[0].toString() == "+") {
                    con.add(i)
                }
            }
        }else{
            val reslist=filterListforScroll(alphabet)
            for (i in reslist) {
                if (i.name.lowercase(Locale.ROOT)[0]==alphabet[0]) {
                    con.add(i)
                }
            }
        }
        // The list is filtered on the calling thread, and only the scroll itself runs on Main.
        // Nothing moves when there is no match.
        CoroutineScope(Dispatchers.Main).launch {
            if (con.size>0) {
                (binding.selectContactsRecyclerview.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    if (alphabet == "numbers")
                        contacts.indexOf(con[0])
                    else
                        contacts.indexOf(con.getOrElse(1) { con[0] }), 0)
            }
        }
    }

    /**
     * "numbers" keeps digit and "+" initials. Any other query keeps names that contain it
     * anywhere, case-insensitively, and scrollistTo then narrows these to initials.
     */
    private fun filterListforScroll(q:String):ArrayList<ContactModel> {
        val list: ArrayList<ContactModel> = ArrayList()
        for (i in contacts) {
            if (q == "numbers") {
                if (i.name[0].isDigit() || i.name[0].toString() == "+") {
                    list.add(i)
                }
            } else {
                if (i.name.lowercase(Locale.ROOT)
                        .contains(q.lowercase(Locale.ROOT))
                ) {
                    list.add(i)
                }
            }
        }
        return list
    }

    companion object{
        var pos=0
    }
    /**
     * Set by getSortedlist and never cleared by it. While it is true, a change of initial adds no
     * header, so every number-initial contact after the first "#" shares that one header.
     */
    var digits=false
    /**
     * Called by AlphabetClickListener with the selected entry.
     */
    override fun alphabet(letter: String) {
        scrollistTo(letter)
    }

    override fun contact(
        contactModel: ContactModel?,
        contactLogModel: ContactLogModel?,
        favouritesModel: FavouritesModel?,
    ) {
        // The "state" extra decides what a tap does. Any value other than the two handled here
        // leaves the tap without effect.
        if (intent.getStringExtra("state").toString()!=null){
            val st=intent.getStringExtra("state").toString()
            if (st=="addfavourite") {
                // Stores the favourite by contact id. It then broadcasts the number with
                // "listupdates" set to "addfavnum", so a receiver registered for that action can
                // refresh, and closes this screen.
                ContactRelatedFunctions.addtoFavourites(contactModel?.id!!, this)
                val intent = Intent()
                intent.action = "com.example.ioscallscreenapplication.activities.mainactivity"
                intent.putExtra("number", contactModel!!.number)
                intent.putExtra("listupdates","addfavnum")
                fragcontext.sendBroadcast(intent)
                Toast.makeText(this, "Added as Favourite.", Toast.LENGTH_SHORT).show()
                finish()
            }else if (st=="addcall"){
                // The running CallingService, if there is one, is marked as called before the new
                // call starts.
                val callingService= CallingService.callingService
                if(callingService!=null){
                    callingService.called = true
                }
                callNum(contactModel!!.number)
            }
        }
    }

    /**
     * Required by ContactSelection; this screen does nothing for it.
     */
    override fun delete(
        contactModel: ContactModel?,
        contactLogModel: ContactLogModel?,
        favouritesModel: FavouritesModel?,
    ) {

    }

    override fun inflateDialog(contactModel: ContactModel) {

    }
    /**
     * Trims leading and trailing control and space characters before building the tel: URI.
     * ACTION_CALL dials at once and needs the CALL_PHONE permission; without it, startActivity
     * throws a SecurityException.
     */
    fun callNum(number:String){
        val uri= Uri.parse("tel:"+number.trim { it <= ' ' })
        val intent= Intent(Intent.ACTION_CALL,uri)
        intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
