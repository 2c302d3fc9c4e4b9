/*
 * Turns a flat list of ContactModel rows, each marked by viewType as a contact row or a section
 * header, into a RecyclerView with two holder kinds. getItemViewType reads the row's viewType,
 * onCreateViewHolder inflates a contact item for TYPE_DATA and a header for any other value, and
 * onBindViewHolder casts the holder by the same test, so a row's type and its holder must agree.
 * Contact rows flash a highlight on touch and pass the tapped contact to contactSelection on
 * click, while updateList swaps in a new list and redraws every row.
 */
package com.example.ioscallscreenapplication.adapters

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.databinding.ContactRecyclerItemBinding
import com.example.ioscallscreenapplication.databinding.ListHeaderIdentifierBinding
import com.example.ioscallscreenapplication.models.ContactModel
import com.example.ioscallscreenapplication.utils.ContactSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class ContactsRecyclerViewAdapter(var context: Context, var list: ArrayList<ContactModel>,
                                  var contactSelection: ContactSelection
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = javaClass.simpleName
    companion object{
        /**
         * Rows whose viewType equals this value are contact rows; any other value is drawn as a
         * header.
         */
        private val TYPE_DATA = 1
    }
    inner class ContactsViewHolder(var binding: ContactRecyclerItemBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * The position given here is captured by the click and touch listeners below, so they act
         * on the index the row had when it was bound.
         */
        fun cbindData(position: Int){
            if (list[position].selected) {
                binding.root.setBackgroundColor(context.resources.getColor(R.color.contact_selection_color))
            } else {
                binding.root.setBackgroundColor(context.resources.getColor(R.color.mainBg))
            }
            binding.contactname.text = list[position].name
            // The thumbnail letter is the first character of the name, or of the number when the
            // name is empty.
            if (list[position].name.isNotEmpty()) {
                binding.contactThumb.text = list[position].name[0].toString()
            } else binding.contactThumb.text = list[position].number[0].toString()
            binding.root.setOnClickListener {
                contactSelection.contact(list[position], null, null)
            }
            binding.root.setOnTouchListener { v, event ->
                if (event!=null &&event.action == MotionEvent.ACTION_DOWN) {
                    list[position].selected = true
                    binding.root.setBackgroundColor(context.resources.getColor(R.color.contact_selection_color))
                    // Restore the normal background shortly after the press highlight
                    GlobalScope.async(Dispatchers.Main) {
                        // The selected flag is cleared at once and only the background color waits
                        // the 200 ms, so a rebind during the delay already draws the normal
                        // background.
                        list[position].selected = false
                        delay(200)
                        binding.root.setBackgroundColor(context.resources.getColor(R.color.mainBg))
                    }
                } else if (event!=null && event.action == MotionEvent.ACTION_UP) {
                    list[position].selected = false
                    binding.root.setBackgroundColor(context.resources.getColor(R.color.mainBg))
                }
                // Returning false leaves the touch unconsumed, so the click listener set above
                // still receives the tap.
                false
            }
        }
    }

    inner class ListHeaderViewHolder(var binding: ListHeaderIdentifierBinding): RecyclerView.ViewHolder(
        binding.root
    ){
        fun hbindData(){
            // A header row shows the name field of its ContactModel as its title.
            binding.listHeaderIdentifier.text = list[adapterPosition].name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_DATA) {
            val binding =
                ContactRecyclerItemBinding.inflate(LayoutInflater.from(context), parent, false)
            ContactsViewHolder(binding)
        }else{
            val binding = ListHeaderIdentifierBinding.inflate(LayoutInflater.from(context),parent,false)
            ListHeaderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (list[position].viewType == TYPE_DATA){
           (holder as ContactsViewHolder).cbindData(position)
        }else{
           (holder as ListHeaderViewHolder).hbindData()
        }

    }

    override fun getItemCount(): Int {
        return  list.size
    }

    override fun getItemViewType(position: Int): Int {
       return list[position].viewType
    }

    fun updateList(searchList: ArrayList<ContactModel>){
        // The list is replaced by reference, not copied, so later changes to searchList show up
        // here. notifyDataSetChanged then rebinds every visible row.
        this.list = searchList
        notifyDataSetChanged()
    }

    /**
     * Looks the number up through PhoneLookup and uses the first match's _ID to build the
     * contact's photo URI, for example id 42 gives Contacts.CONTENT_URI/42/photo. It returns null
     * when there is no match or no cursor, and the finally block closes the cursor on every path.
     */
    fun retrieveContactPhoto(context: Context, number: String?): Uri? {
        var photo: Uri? = null
        val contentResolver = context.contentResolver

        val uri: Uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(number))
        val projection = arrayOf(
            ContactsContract.PhoneLookup.DISPLAY_NAME,
            ContactsContract.PhoneLookup._ID
        )

        val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)

        try {
            if (cursor != null && cursor.moveToFirst()) {
                val contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID))
                photo = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId.toLong())
                photo =  Uri.withAppendedPath(photo, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)

            }
        } finally {
            cursor?.close()
        }
        return photo
    }

    override fun getItemId(position: Int): Long {
        // Ids are just row indexes, so a contact that moves to another index gets a different id.
        return position.toLong()

    }


}
