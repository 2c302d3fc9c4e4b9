/*
 * Shows the device's blocked-number list and lets the user unblock entries. On API 24 and up,
 * inflateblocklist reads the list on an IO coroutine through queryBlockedlist. That method first
 * loads contacts into contactList, from ContactsFragment.sortedlist or getContacts, then matches
 * each blocked number against them to find a photo URI and a name. Back on the main thread it
 * hides the progress view, binds BlockerNumbersRecycler to blockedlist and toggles the empty-state
 * text. Tapping a row opens unblockDialog, which unblocks by original number and removes that row
 * from both the list and the adapter, while toolbarlay only switches the collapsed heading as the
 * app bar scrolls.
 */
package com.example.ioscallscreenapplication.activities

import android.app.Dialog
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.BlockedNumberContract
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.adapters.BlockerNumbersRecycler
import com.example.ioscallscreenapplication.databinding.ActivityBlockedNumbersBinding
import com.example.ioscallscreenapplication.fragments.ContactsFragment
import com.example.ioscallscreenapplication.models.ContactModel
import com.example.ioscallscreenapplication.models.NumberBlockedModel
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlockedNumbers : AppCompatActivity() {
    lateinit var binding: ActivityBlockedNumbersBinding

    lateinit var blockerNumbersRecycler: BlockerNumbersRecycler
    /**
     * Filled by inflateblocklist and handed by reference to the adapter, so entries that
     * unblockDialog removes here disappear from the list the adapter displays.
     */
    var blockedlist: ArrayList<NumberBlockedModel> = ArrayList()

    /**
     * Holds the original number of the row queryBlockedlist is currently reading; after the loop
     * it keeps the last row's value.
     */
    var number: String = ""

    /**
     * Lookup source for getContactlistId; queryBlockedlist fills it before it reads any blocked
     * rows.
     */
    var contactList = ArrayList<ContactModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockedNumbersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inits()
    }

    private fun inits() {
        toolbarlay()
        binding.backBtn.setOnClickListener {
            finish()
        }
        // BlockedNumberContract was added in API 24, so on older versions the blocked list is
        // never loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /** Setting up Adapter */
            inflateblocklist()
        }
    }

    private fun inflateblocklist() {
        // The provider queries run off the main thread, and the UI work below is switched back to
        // Main because views may only be touched there.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Appends rather than replaces; queryBlockedlist catches its own errors and
                // returns whatever rows it collected before a failure.
                blockedlist.addAll(queryBlockedlist())
            } catch (e: Exception) {
            }

            withContext(Dispatchers.Main) {
                try {
                    binding.progressBlockedContacts.visibility = View.GONE
                    blockerNumbersRecycler = BlockerNumbersRecycler(
                        this@BlockedNumbers,
                        blockedlist
                    ) {
                        // The adapter callback supplies the tapped model and its adapter position,
                        // which unblockDialog uses to remove exactly that row.
                        unblockDialog(it.numberblockedmodel, it.position)
                    }
                    binding.blocklistlistRecycler.let {
                        it.layoutManager = LinearLayoutManager(binding.root.context)
                        it.adapter = blockerNumbersRecycler
                    }
                    if (blockedlist.isEmpty()) {
                        binding.tvNoBlockedContacts.visibility = View.VISIBLE
                    } else {
                        binding.tvNoBlockedContacts.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * Adds to contactList without clearing it, reusing ContactsFragment.sortedlist when it has
     * entries and querying contacts otherwise.
     */
    fun queryBlockedlist(): ArrayList<NumberBlockedModel> {
        val blockedContacts = ArrayList<NumberBlockedModel>()
        try {
            if (ContactsFragment.sortedlist != null && ContactsFragment.sortedlist!!.isNotEmpty()) {
                contactList.addAll(ContactsFragment.sortedlist!!)
            } else {
                contactList.addAll(getContacts())
            }

            // Reads every blocked entry, with no selection and no sort order; a null cursor throws
            // at the assertion, and the outer catch then leaves the result empty.
            val cursor = contentResolver.query(
                BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                arrayOf(
                    BlockedNumberContract.BlockedNumbers.COLUMN_ID,
                    BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER,
                    BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER
                ), null, null, null
            )!!

            val idColumn = cursor.getColumnIndex(BlockedNumberContract.BlockedNumbers.COLUMN_ID)
            val originalNumberColumn =
                cursor.getColumnIndex(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER)
            val e164NumberColumn =
                cursor.getColumnIndex(BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER)

            while (cursor.moveToNext()) {
                lateinit var model: NumberBlockedModel
                val blockedId = cursor.getString(idColumn)

                number = cursor.getString(originalNumberColumn)
                val e164Number = cursor.getString(e164NumberColumn)
                var contactPhotoUri = ""
                lateinit var contactName :String
                // A contact id exists only when some stored contact number contains this blocked
                // number as a substring; the id then forms the photo URI, and otherwise the photo
                // stays an empty string.
                if (getContactlistId(number).isNotEmpty()) {
                    // For contact id 42 this yields the contacts content URI with /42/photo
                    // appended.
                    contactPhotoUri = getPhotoUri(
                        getContactlistId(number).toInt()
                    ).toString()
                }
                contactName=ContactRelatedFunctions.contactName(
                    number,
                    applicationContext
                )
                // Both branches build the same model; the photo is either the derived URI or an
                // empty string when no contact matched.
                if (contactPhotoUri.isNotEmpty()) {
                    model = NumberBlockedModel(
                        blockedId, number, contactName,
                        contactPhotoUri
                    )
                } else {
                    model =
                        NumberBlockedModel(
                            blockedId,
                            number,
                            contactName,
                            ""
                        )
                }
                blockedContacts.add(model)
            }
            cursor.close()
        } catch (_: Exception) {

        }
        return blockedContacts
    }

    /**
     * Locks on the activity instance, so concurrent calls run one at a time.
     */
    @Synchronized
    fun getContacts(): ArrayList<ContactModel> {
        val AllnamesandNumbers:ArrayList<ContactModel> = ArrayList()
        val cr = contentResolver
        val cur: Cursor? = cr.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null,
            null,
            null
        )
        // A null or empty contacts cursor skips the loop and returns an empty list.
        if ((cur?.count ?: 0) > 0) {
            while (cur != null && cur.moveToNext()) {
                val id: String = cur.getString(
                    cur.getColumnIndex(ContactsContract.Contacts._ID)
                )
                // Only contacts flagged with at least one phone number get a phone query; all
                // others are left out of the result.
                if (cur.getInt(
                        cur.getColumnIndex(
                            ContactsContract.Contacts.HAS_PHONE_NUMBER
                        )
                    ) > 0
                ) {
                    val pCur: Cursor? = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )
                    var phoneNo: String = ""
                    // Each iteration overwrites phoneNo, so a contact with several numbers is
                    // recorded with the last one the cursor returns, or with an empty string if
                    // the phone query returns no rows.
                    while (pCur!!.moveToNext()) {
                        phoneNo =
                            pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    }
                    AllnamesandNumbers.add(ContactModel(id,"null",phoneNo,"","null","",1,false))
                    pCur.close()
                }
            }
        }
        cur?.close()
        return AllnamesandNumbers
    }
    /**
     * Scans every contact and keeps the id of the last one whose number contains the given number;
     * for example, a stored 0123456789 matches 123456789. It returns an empty string when none
     * match.
     */
    private fun getContactlistId(number: String): String {
        var id = ""
        for (contact in contactList) {
            if (contact.number.contains(number)) id = contact.id
        }
        return id
    }
    /**
     * Builds the photo sub-URI from the id alone without running a query, so the result is
     * non-null even for a contact with no photo.
     */
    private fun getPhotoUri(contactId: Int): Uri? {
        var photoUri: Uri? = null
        val contactUri =
            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId.toLong())
        photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
        return photoUri
    }
    //dialog for confirmation
    fun unblockDialog(numberBlockedModel: NumberBlockedModel, position: Int) {

        val dialog = Dialog(this@BlockedNumbers)
        dialog.setContentView(R.layout.dialog_delete_num)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.ddialog_back)
        dialog.setCancelable(true)

        val textDelete = dialog.findViewById<TextView>(R.id.delete_text)
        // The text prefers contactName, but unblocking below always uses originalnumber.
        if(numberBlockedModel.contactName.isEmpty()){
            textDelete.text = "Are you sure you want to unblock this contact for ${numberBlockedModel.originalnumber}?"
        }else{
            textDelete.text = "Are you sure you want to unblock this contact for ${numberBlockedModel.contactName}?"
        }

        val delete = dialog.findViewById<TextView>(R.id.delete)
        delete.text = "Unblock"

        val cancelDelete = dialog.findViewById<TextView>(R.id.cancel_delete)

        delete.setOnClickListener() {
            ContactRelatedFunctions.unblocknumber(
                numberBlockedModel.originalnumber,
                applicationContext
            )
            // Removes the item from the shared list by equality before notifying, so the adapter's
            // count already matches when notifyItemRemoved runs; cached views are cleared first.
            blockedlist.remove(numberBlockedModel)
            binding.blocklistlistRecycler.recycledViewPool.clear()
            blockerNumbersRecycler.notifyItemRemoved(position)
            dialog.cancel()
        }


        cancelDelete.setOnClickListener {
            dialog.cancel()
        }

        dialog.show()
    }
    private fun toolbarlay() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var scrollRange = -1
            var isShow = true

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // totalScrollRange is read once, on the first callback, and then cached.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 when expanded down to minus totalScrollRange when
                // fully collapsed; with a range of 200, an offset of -200 sums to 0, which shows
                // the heading and the divider.
                if (scrollRange + verticalOffset == 0) {
                    // Collapsed
                    binding.closeHeading.visibility= View.VISIBLE
                    binding.toolbarViewLine.visibility= View.VISIBLE
                } else if (isShow) {
                    // Not collapsed
                    binding.closeHeading.visibility= View.GONE
                    binding.toolbarViewLine.visibility= View.GONE
                }
            }
        })
    }
}
