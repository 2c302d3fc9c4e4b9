/*
 * Shows one contact or call-log entry on a screen with a collapsing header, and offers call,
 * message, share, favourite, block, edit and delete actions for it. A caller builds the launch
 * Intent with getIntentForContactDetailActivity. onCreate reads those string extras into fields,
 * looks up an email in the contacts provider, and then runs inits and initUI; initUI ends by
 * calling setCollapsingBarState. The actions appear twice, as tiles on the screen and as items in
 * the popup from showPopupMenu, and both sets use the same name, number and id fields. When
 * launchedfrom is "Recents", edit, delete and favourite are hidden and the call-log rows held in
 * RecentsFragment.contactDetailist are drawn; favourite changes go out as broadcasts and a delete
 * reports back through setResult and the shared view model.
 */
package com.example.ioscallscreenapplication.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.PhoneLookup
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider

import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.databinding.ActivityContactDetailBinding
import com.example.ioscallscreenapplication.fragments.RecentsFragment
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions.checkFavNum
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions.deleteContact
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions.sendmessage
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions.shareContactNumber
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions.updateContactsList
import com.example.ioscallscreenapplication.utils.Utilities
import com.example.ioscallscreenapplication.viewmodel.SharedViewModel
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission

import java.util.Locale

class ContactDetailActivity : AppCompatActivity() {

    /**
     * name, number, stringUri, launchedfrom and id are filled with toString on a nullable read, so
     * a missing extra becomes the text "null" rather than an empty string, and the isNotEmpty
     * checks later treat it as present.
     */
    private lateinit var name: String
    private lateinit var number: String
    private lateinit var stringUri: String
    /**
     * Starts as the email extra and is replaced by the contacts query in onCreate whenever that
     * query returns rows.
     */
    private var email: String? = ""
    private lateinit var launchedfrom: String
    private lateinit var id: String
    /**
     * Stays "" unless the caller passed a non-null date extra.
     */
    private var date: String? = ""
    lateinit var binding: ActivityContactDetailBinding
    private lateinit var viewModel: SharedViewModel
    /**
     * Log tag taken from the runtime class name, here "ContactDetailActivity".
     */
    val TAG: String = javaClass.simpleName

    /**
     * Extra keys shared by the builder below and the reads in onCreate; renaming a key on one side
     * only makes onCreate read null for it.
     */
    companion object {
        const val nameKey = "name"
        const val numberKey = "number"
        const val stringUriKey = "stringUri"
        const val emailKey = "email"
        const val idKey = "id"
        const val launchedFromKey = "launchedFrom"
        const val dateKey = "date"

        /**
         * Builds the launch Intent this screen reads, storing every value as a String extra.
         * dateValue may be null, in which case date keeps its "" default, and a launchedFromValue
         * of "Recents" puts the screen into call-log mode.
         */
        fun getIntentForContactDetailActivity(
            context: Context,
            nameValue: String,
            numberValue: String,
            stringUriValue: String,
            emailValue: String,
            idValue: String,
            launchedFromValue: String,
            dateValue: String?
        ): Intent {
            val intent = Intent(context, ContactDetailActivity::class.java)
            intent.putExtra(nameKey, nameValue)
            intent.putExtra(numberKey, numberValue)
            intent.putExtra(stringUriKey, stringUriValue)
            intent.putExtra(emailKey, emailValue)
            intent.putExtra(idKey, idValue)
            intent.putExtra(launchedFromKey, launchedFromValue)
            intent.putExtra(dateKey, dateValue)
            return intent
        }
    }

    /**
     * Order matters here: the binding must be inflated and set before initUI touches views, and
     * every field must be filled before inits and initUI run, since their click handlers capture
     * these fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContactDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        Log.e(TAG, "onCreate: ", )
        name = intent.extras?.getString(nameKey).toString()
        number = intent.extras?.getString(numberKey).toString()
        stringUri = intent.extras?.getString(stringUriKey).toString()
        // getString on a missing key returns null and toString turns it into "null", so the catch
        // only guards against an unexpected exception; the query below may still overwrite this
        // value.
        email =  try {
            intent.extras?.getString(emailKey).toString()
        } catch (e: Exception) {
            ""
        }
        id = intent.extras?.getString(idKey).toString()
        Log.e(TAG, "onCreate: ${id}", )

        launchedfrom = intent.extras?.getString(launchedFromKey).toString()
        // Reading the extra only when it is non-null keeps date at "" when the caller passed no
        // date.
        if (intent.extras?.getString(dateKey) != null) {
            date = intent.extras?.getString(dateKey)
        }
        // A call-log entry may not be a saved contact, so editing, deleting and favouriting are
        // taken off the screen. Edit keeps its layout space (INVISIBLE) while the other two
        // collapse (GONE).
        if (launchedfrom=="Recents"){
            binding.editContact.visibility =View.INVISIBLE
            binding.deleteContact.visibility =View.GONE
            binding.addTofav.visibility =View.GONE
        }
        try {

            // Selects every Email data row whose contact_id equals the id extra; the !! turns a
            // null cursor into an exception, which the outer catch logs.
            val emailCursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                "contact_id = ?", arrayOf(id), null
            )!!
            // Each row overwrites email, so with several addresses the last row returned wins; a
            // row whose column lookup throws sets email to "" instead.
            while (emailCursor.moveToNext()) {
                email = try {
                    emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA1))
                } catch (e:Exception){""}
            }
            emailCursor.close()
        } catch (e: Exception) {

            Log.e(TAG, "onCreate: ", )
        }
        // inits has to come before initUI because the delete handlers wired there call viewModel.
        inits()
        initUI()
    }

    /**
     * Gets the SharedViewModel scoped to this activity; the delete paths call fragChange(true) on
     * it. If creating it throws, viewModel stays unset.
     */
    private fun inits() {
        try{
            viewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        }catch (e:Exception){}
    }

    /**
     * Fills the header, wires every tile, applies the favourite and block states read from
     * ContactRelatedFunctions at open time, and then sets up the collapsing toolbar.
     */
    private fun initUI() {
        binding.launched.text = launchedfrom
        // Call-log rows are built only in Recents mode, and they come from the list held by
        // RecentsFragment, not from this screen's extras.
        if (launchedfrom == "Recents") {
            binding.logsList.visibility = View.VISIBLE
            inflateRecents(RecentsFragment.contactDetailist)
        }
        // An empty name means an unsaved number, so the number becomes the title and the
        // add-number link is shown.
        if (name.isNotEmpty()) {
            binding.cname.text = name
        } else {
            binding.cname.text = number
            binding.tvAddNumber.visibility = View.VISIBLE
        }
        // SHOW_OR_CREATE_CONTACT with a tel: data Uri asks the contacts app to open the contact
        // that has this number or to offer to create one; setting data replaces the
        // Contacts.CONTENT_URI passed to the constructor. Any exception, such as no app handling
        // the intent, is swallowed.
        binding.tvAddNumber.setOnClickListener {
            try {
                val intent =
                    Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Contacts.CONTENT_URI)
                intent.data = Uri.parse("tel:$number")
                intent.putExtra("company", "Emergency USA")
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
        binding.cNumber.text = number
        retrieveContactPhoto(this,number)
        binding.cPhoto.setImageURI(stringUri.toUri())
        if (name.isNotEmpty()) {
            // The placeholder letter is the first character of the name, or of the number when no
            // name is set; a name of "Office" shows "O".
            binding.cPhotoTextview.text = "${name.get(0)}"
        } else {
            binding.cPhotoTextview.text = "${number.get(0)}"
        }
        binding.callButton.setOnClickListener {
            Utilities.LaunchCallingActivity(this, number)
                .launchActivity(true, false, false, false, false, false, false)
        }
        // The header message button and the message tile both pass the same number to sendmessage.
        binding.contactdetailMessage.setOnClickListener {
            sendmessage(number, applicationContext)
        }
        binding.sendMsgTile.setOnClickListener {
            sendmessage(number, applicationContext)
        }
        // Opens the WhatsApp send link for the number with ACTION_VIEW, placing the number into
        // the URL exactly as stored.
        binding.contactWhatsapp.setOnClickListener {
            val url = "https://api.whatsapp.com/send?phone=$number"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
        // Sets the tile label from the favourite state of the number at open time; the star stays
        // hidden in both cases.
        if (checkFavNum(number, applicationContext)) {
            binding.addTofav.text = "Remove from favourites"
            binding.favouriteStar.visibility = View.GONE
        } else {
            binding.addTofav.text = "Add to favourites"
            binding.favouriteStar.visibility = View.GONE
        }
        // A favourite needs a contact id, so an entry without one only gets a toast. Otherwise
        // READ_CONTACTS and WRITE_CONTACTS are requested through TedPermission, and the toggle
        // runs only inside onPermissionGranted.
        binding.addTofav.setOnClickListener {
            if (id.isNotEmpty()) {
                // The outer check looks up the number, but both branches run the same toggle, and
                // that toggle decides by looking up the id.
                if (ContactRelatedFunctions.checkFavNum(number, applicationContext)) {
                    TedPermission.create()
                        .setPermissionListener(object : PermissionListener {
                            override fun onPermissionGranted() {
                                try {
                                    // If the id is a favourite it is removed and a remove
                                    // broadcast is sent; otherwise it is added and an add
                                    // broadcast is sent, and the label switches to the action now
                                    // available. An exception from either call leaves the label
                                    // unchanged.
                                    if (ContactRelatedFunctions.checkFavNum(id, applicationContext)) {
                                        ContactRelatedFunctions.removefromFavourites(
                                            id,
                                            applicationContext
                                        )
                                        binding.addTofav.text = "Add to favourite"
                                        binding.favouriteStar.visibility = View.GONE
                                        removeFromFavList()
                                    } else {
                                        ContactRelatedFunctions.addtoFavourites(
                                            id,
                                            applicationContext
                                        )
                                        binding.addTofav.text =
                                            "Remove from favourite"
                                        binding.favouriteStar.visibility = View.GONE
                                        addToFavList()
                                    }
                                    Log.e("TAGsss", "initUI:remove ")
                                } catch (e: Exception) {
                                }
                            }

                            // A denial changes nothing here; TedPermission shows the denied
                            // message set below.
                            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                            }
                        })
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(Manifest.permission.READ_CONTACTS,  Manifest.permission.WRITE_CONTACTS)
                        .check()


                } else {
                    TedPermission.create()
                        .setPermissionListener(object : PermissionListener {
                            override fun onPermissionGranted() {
                                try {
                                    if (ContactRelatedFunctions.checkFavNum(id, applicationContext)) {
                                        ContactRelatedFunctions.removefromFavourites(
                                            id,
                                            applicationContext
                                        )
                                        binding.addTofav.text = "Add to favourite"
                                        binding.favouriteStar.visibility = View.GONE
                                        removeFromFavList()
                                    } else {
                                        ContactRelatedFunctions.addtoFavourites(
                                            id,
                                            applicationContext
                                        )
                                        binding.addTofav.text =
                                            "Remove from favourite"
                                        binding.favouriteStar.visibility = View.GONE
                                        addToFavList()
                                    }
                                } catch (e: Exception) {
                                }
                            }

                            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                            }
                        }).setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(Manifest.permission.READ_CONTACTS , Manifest.permission.WRITE_CONTACTS)
                        .check()

                }

            } else {
                Toast.makeText(this, "Cannot be added as Favourite", Toast.LENGTH_SHORT).show()

            }

        }
        // The block tile is prepared only on API 24 (N) and above; on older versions it keeps its
        // layout label and gets no click handler.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            try {
                // A blocked number gets the blue "Unblock this caller" label on open; otherwise
                // the layout default stays.
                if (ContactRelatedFunctions.checkifnumblocked(
                        number,
                        applicationContext
                    )
                ) {
                    binding.blockContact.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.app_blue
                        )
                    )
                    binding.blockContact.text =
                        "Unblock this caller"
                }
            } catch (e: Exception) {
            }
            binding.blockContact.setOnClickListener {
                try {
                    // Re-reads the block state on each click instead of trusting the label, then
                    // blocks or unblocks and switches the label and colour to the opposite action.
                    if (!(ContactRelatedFunctions.checkifnumblocked(
                            number,
                            applicationContext
                        ))) {
                        ContactRelatedFunctions.blocknumber(number, applicationContext)
                        binding.blockContact.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.app_blue
                            )
                        )
                        binding.blockContact.text =
                            "Unblock this caller"
                    } else {
                        ContactRelatedFunctions.unblocknumber(number, applicationContext)
                        binding.blockContact.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.app_red
                            )
                        )
                        binding.blockContact.text = "Block this Caller"

                    }
                } catch (E: Exception) {
                    // If the lookup or the block change throws, the label and colour are flipped
                    // based only on the current label text, not on the stored block state.
                    if ((binding.blockContact.text == "Block this Caller")) {
                        binding.blockContact.text =
                            "Unblock this caller"
                        binding.blockContact.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.app_blue
                            )
                        )

                    } else {
                        binding.blockContact.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.app_red
                            )
                        )
                        binding.blockContact.text = "Block this Caller"
                    }
                }


            }
        }
        binding.shareContact.setOnClickListener {
            shareContactNumber(number, applicationContext)
        }
        binding.menuBtn.setOnClickListener {
            showPopupMenu()
        }
        binding.backBtn.setOnClickListener {
            finish()
        }

        // Editing needs a contact id. editContact parses it as a number, so a non-numeric id
        // throws, and this try swallows the exception.
        binding.editContact.setOnClickListener {
            try {
                if (id.isNotEmpty()) {

                    editContact(id)

                } else {
                    Toast.makeText(this, "Cannot be edited.", Toast.LENGTH_SHORT).show()

                }
            } catch (e: Exception) {
            }
        }
        // The confirmation dialog names the contact, or shows the number when there is no name.
        binding.deleteContact.setOnClickListener {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_delete_num)
            dialog.window!!.setBackgroundDrawableResource(R.drawable.ddialog_back)
            dialog.setCancelable(true)
            val deleteText = dialog.findViewById<TextView>(R.id.delete_text)
            if (name.isEmpty()) {
                deleteText.text =
                    "Are you sure you want to delete this card for $number?"
            } else {
                deleteText.text =
                    "Are you sure you want to delete this card for $name?"

            }
            val deletebtn = dialog.findViewById<TextView>(R.id.delete)
            val canceldletebtn = dialog.findViewById<TextView>(R.id.cancel_delete)
            deletebtn!!.setOnClickListener {
                // Without WRITE_CONTACTS, the tap only requests it under request code 101 and the
                // dialog stays open, so the user taps delete again after granting it.
                if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_CONTACTS)!= PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_CONTACTS), 101)
                else {
                    // A failing delete is swallowed, but finally cancels the dialog and the steps
                    // after it still run, so the screen closes either way.
                    try {
                        deleteContact(number, name, applicationContext)
                    } catch (e: Exception) {
                    } finally {
                        dialog.cancel()
                    }
                    // Signals the change through the shared view model, returns result code 123 to
                    // the launching screen, and closes this one.
                    viewModel.fragChange(true)
                    setResult(123, Intent())
                    finish()
                }
            }
            canceldletebtn!!.setOnClickListener {
                dialog.cancel()
            }
            dialog.show()

        }
        setCollapsingBarState()
    }

    fun  editContact(id :String) {
        val updateContactUri =
            ContentUris.withAppendedId(Contacts.CONTENT_URI, id.toLong())
        val editIntent = Intent(Intent.ACTION_EDIT).apply {
            data = updateContactUri

        }
        try {
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(editIntent,12)
            }
        }catch (e:Exception){}
    }
    /**
     * Looks the number up through PhoneLookup.CONTENT_FILTER_URI and builds the photo Uri of the
     * first matching contact. It returns null when nothing matches or the query gives no cursor,
     * and it only builds the Uri without checking that a photo exists.
     */
    fun retrieveContactPhoto(context: Context, number: String?): Uri? {
        var photo: Uri? = null
        val uuri: Uri
        val cont: ContentResolver
        val CONTENT_FILTER_URI = PhoneLookup.CONTENT_FILTER_URI
        val NAME = PhoneLookup.DISPLAY_NAME
        val ID = PhoneLookup._ID
        val PROJECTION = arrayOf(NAME, ID)
        // Uri.encode escapes characters such as + and # so the whole number stays one path segment
        // of the filter Uri.
        uuri = Uri.withAppendedPath(CONTENT_FILTER_URI, Uri.encode(number))
        cont = getApplicationContext().getContentResolver()
        val cur: Cursor? = cont.query(uuri, PROJECTION, null, null, null)
        // When several contacts share the number, only the first row is used.
        if (cur != null && cur.moveToFirst()) {
            // content://com.android.contacts/contacts/333
            val id: Int = cur.getInt(cur.getColumnIndex(ID))
            val contactId: Uri = ContentUris.withAppendedId(Contacts.CONTENT_URI, id.toLong())

            // content://com.android.contacts/contacts/333/photo
            photo = Uri.withAppendedPath(contactId, Contacts.Photo.CONTENT_DIRECTORY)
        }
        // Runs after both paths, and the ?. skips the close when the query returned no cursor.
        cur?.close()
        return photo
    }

    /**
     * Handles only request 12 from editContact: RESULT_OK shows a toast, RESULT_CANCELED refreshes
     * the contact list through updateContactsList, and other result codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12) {
            when (resultCode) {
                Activity.RESULT_OK -> Toast.makeText(applicationContext , "Updated",Toast.LENGTH_SHORT).show()
                Activity.RESULT_CANCELED -> updateContactsList(applicationContext)
            }
        }
    }

        /**
         * Broadcasts the number on the mainactivity action string with listupdates set to
         * "addfavnum", so a receiver registered for that action can add it to its favourites list.
         * sendBroadcast returns without waiting for any receiver.
         */
        internal fun addToFavList() {
            val intent = Intent()
            intent.action = "com.example.ioscallscreenapplication.activities.mainactivity"
            intent.putExtra("number", number)
            intent.putExtra("listupdates", "addfavnum")
            sendBroadcast(intent)
        }

        /**
         * Same broadcast as addToFavList, but with listupdates set to "remfavnumber", so the
         * receiver drops the number.
         */
        internal fun removeFromFavList() {

            val intent = Intent()
            intent.action = "com.example.ioscallscreenapplication.activities.mainactivity"
            intent.putExtra("listupdates", "remfavnumber")
            intent.putExtra("number", number)
            sendBroadcast(intent)

        }

        /**
         * Fills the collapsed toolbar's title and image, then watches the app bar offset so that
         * the compact toolbar shows only when the header is fully collapsed. isShow and
         * scrollRange are locals captured by the listener, so their values carry over between
         * scroll callbacks.
         */
        private fun setCollapsingBarState(){
            var isShow = true
            var scrollRange = -1

            if (name.isNotEmpty()) {
                binding.toolbarCname.text = name
            } else {
                binding.toolbarCname.text = number
            }
            // Loading the Uri first is how the code tests for a photo: a non-null drawable
            // afterwards means an image loaded, otherwise the letter thumbnail is shown instead.
            binding.toolbarImageview.setImageURI(stringUri.toUri())
            if (binding.toolbarImageview.drawable != null) {
                binding.toolbarThumbnail.visibility = View.GONE
                binding.toolbarImageview.visibility = View.VISIBLE
                binding.toolbarImageview.setImageURI(stringUri.toUri())
            } else {
                binding.toolbarThumbnail.visibility = View.VISIBLE
                binding.toolbarImageview.visibility = View.GONE
                if (name.isNotEmpty()) {
                    binding.toolbarThumbnail.text = "${name.get(0)}"
                } else {
                    binding.toolbarThumbnail.text = "${number.get(0)}"
                }
            }
            binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->

                if (scrollRange == -1) {
                    // totalScrollRange is read on the first offset callback and cached; -1 marks
                    // it as not read yet.
                    scrollRange = appBarLayout?.totalScrollRange!!
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range when
                // collapsed. With a range of 400, an offset of -400 sums to 0 and the compact
                // toolbar appears.
                if (scrollRange + verticalOffset == 0) {
                    binding.contactDetailLayToolbar.visibility = View.VISIBLE
                    isShow = true
                } else if (isShow) {
                    // isShow makes the hide step run once each time the bar leaves the collapsed
                    // state, not on every offset callback.
                    binding.collapsingToolbarLayout.title = " "
                    binding.contactDetailLayToolbar.visibility = View.INVISIBLE
                    isShow = false
                }
                // When the offset reaches 100, cImage gets a 100-pixel height with weight 1 as
                // LinearLayout params, posted through runOnUiThread.
                if (verticalOffset >= 100) {
                    runOnUiThread(Runnable {
                        val params =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                100,
                                1f
                            )
                        binding.cImage.layoutParams = params
                    })
                }

            }
        }

    /**
     * Adds one row per call-log entry to logsList, in list order. Each row has a letter thumbnail,
     * the name or number, a type label with its formatted date, and an icon chosen by call type.
     * Rows are only appended, so a second call adds a second set.
     */
    fun inflateRecents(list: ArrayList<ContactLogModel>) {
        val inflater =
            applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (i in list.indices) {
            // Inflated with a null parent, so each row gets default layout params when it is added
            // to logsList.
            val view = inflater.inflate(R.layout.contact_detail_logs, null)
            // Each row's view id is its index in the list, from 0 to size minus one.
            view.id = i
            val callTypeText = view.findViewById<TextView>(R.id.call_type)
            val thumb = view.findViewById<TextView>(R.id.detail_thumbnail)
            val username = view.findViewById<TextView>(R.id.user_name)
            val callTypeImg = view.findViewById<ImageView>(R.id.callTypeImg)
            // An empty cachedName falls back to the number for both the thumbnail letter and the
            // title.
            if (list[i].cachedName.isNotEmpty()) {
                thumb.text = "" + list[i].cachedName[0]
                username.text = list[i].cachedName
            } else {
                thumb.text = "" + list[i].number[0]
                username.text = list[i].number
            }
            // The type is shown lowercased, so "MISSED" reads "missed - " followed by the date
            // text, while the when below still matches the upper-case value.
            val type = list[i].type.lowercase(Locale.getDefault())
            callTypeText.text = "$type - ${Utilities.DateIdentify(list[i].date).getFormattedDate()}"
            // Only missed calls get red text and the missed icon. Outgoing calls get their own
            // icon, and incoming and any other type share the incoming icon.
            when (list[i].type) {
                "MISSED" -> {
                    callTypeImg.setImageResource(R.drawable.missed_icon_new)
                    callTypeText.setTextColor(ContextCompat.getColor(this, R.color.app_red))
                }
                "OUTGOING" -> {
                    callTypeText.setTextColor(ContextCompat.getColor(this, R.color.black35))
                    callTypeImg.setImageResource(R.drawable.outgoing_icon_new)
                }
                "INCOMING" -> {
                    callTypeText.setTextColor(ContextCompat.getColor(this, R.color.black35))
                    callTypeImg.setImageResource(R.drawable.incoming_icon_new)
                }
                else -> {
                    callTypeText.setTextColor(ContextCompat.getColor(this, R.color.black35))
                    callTypeImg.setImageResource(R.drawable.incoming_icon_new)
                }
            }
            binding.logsList.addView(view)
        }
    }
    /**
     * Builds a dropdown popup under the menu button with share, favourite, add number, delete and
     * block items. They follow the same rules as the on-screen tiles but use shorter labels, and
     * because the labels are set each time the popup opens, they show the current favourite and
     * block state.
     */
    private fun showPopupMenu() {
        val inflater = LayoutInflater.from(this)
        val popupView: View = inflater.inflate(R.layout.popup_details_menu_lay, null)

        // The final true makes the popup focusable, and the null background removes any window
        // frame around the inflated layout.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(null)
        popupWindow.showAsDropDown(binding.menuBtn, 0, 0, Gravity.START)
        val shareBtn =  popupView.findViewById<TextView>(R.id.shareBtn)
        val favoriteBtn =  popupView.findViewById<TextView>(R.id.favoriteBtn)
        val addNumberbtn =  popupView.findViewById<TextView>(R.id.addNumberbtn)
        val deleteContactBtn =  popupView.findViewById<TextView>(R.id.deleteContactBtn)
        val blockCallerBtn =  popupView.findViewById<TextView>(R.id.blockCallerBtn)
        // In Recents mode the favourite and delete items are hidden, matching the tiles hidden in
        // onCreate.
        if (launchedfrom=="Recents"){
            favoriteBtn.visibility=View.GONE
            deleteContactBtn.visibility=View.GONE
        }
        if (checkFavNum(number, applicationContext)) {
            favoriteBtn.text = "Remove Favourite"
        }
        else{
            favoriteBtn.text = "Favourite"
        }
        shareBtn.setOnClickListener{
            popupWindow.dismiss()
            shareContactNumber(number, applicationContext)
        }
        // Each item dismisses the popup first. This runs the same permission-gated toggle as the
        // favourite tile but updates only this popup's label, leaving the on-screen addTofav label
        // as it was.
        favoriteBtn.setOnClickListener {
            popupWindow.dismiss()
            if (id.isNotEmpty()) {
                if (ContactRelatedFunctions.checkFavNum(number, applicationContext)) {
                    TedPermission.create()
                        .setPermissionListener(object : PermissionListener {
                            override fun onPermissionGranted() {
                                try {
                                    if (ContactRelatedFunctions.checkFavNum(id, applicationContext)) {
                                        ContactRelatedFunctions.removefromFavourites(
                                            id,
                                            applicationContext
                                        )
                                        favoriteBtn.text = "Favourite"
                                        removeFromFavList()
                                    } else {
                                        ContactRelatedFunctions.addtoFavourites(
                                            id,
                                            applicationContext
                                        )
                                        favoriteBtn.text =
                                            "Remove Favourite"
                                        addToFavList()
                                    }
                                    Log.e("TAGsss", "initUI:remove ")
                                } catch (e: Exception) {
                                }
                            }

                            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                            }
                        })
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(Manifest.permission.READ_CONTACTS,  Manifest.permission.WRITE_CONTACTS)
                        .check()


                } else {
                    TedPermission.create()
                        .setPermissionListener(object : PermissionListener {
                            override fun onPermissionGranted() {
                                try {
                                    if (ContactRelatedFunctions.checkFavNum(id, applicationContext)) {
                                        ContactRelatedFunctions.removefromFavourites(
                                            id,
                                            applicationContext
                                        )
                                        favoriteBtn.text = "Favourite"
                                        removeFromFavList()
                                    } else {
                                        ContactRelatedFunctions.addtoFavourites(
                                            id,
                                            applicationContext
                                        )
                                        favoriteBtn.text =
                                            "Remove Favourite"
                                        addToFavList()
                                    }
                                } catch (e: Exception) {
                                }
                            }

                            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                            }
                        }).setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(Manifest.permission.READ_CONTACTS , Manifest.permission.WRITE_CONTACTS)
                        .check()

                }
            } else {
                Toast.makeText(this, "Cannot be added as Favourite", Toast.LENGTH_SHORT).show()

            }

        }
        // Opening the popup also re-syncs the add-number link on the main screen with whether a
        // name is set.
        if (name.isNotEmpty()) {

            binding.tvAddNumber.visibility = View.GONE
        } else {
            binding.tvAddNumber.visibility = View.VISIBLE
        }
        addNumberbtn.setOnClickListener {
            popupWindow.dismiss()
            val intent =
                Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Contacts.CONTENT_URI)
            try {

                intent.data = Uri.parse("tel:$number")
                intent.putExtra("company", "Emergency USA")
                startActivity(intent)
            } catch (e: Exception) {
            }

        }
        deleteContactBtn.setOnClickListener {
            popupWindow.dismiss()
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_delete_num)
            dialog.window!!.setBackgroundDrawableResource(R.drawable.ddialog_back)
            dialog.setCancelable(true)
            val deleteText = dialog.findViewById<TextView>(R.id.delete_text)
            if (name.isEmpty()) {
                deleteText.text =
                    "Are you sure you want to delete this card for $number?"
            } else {
                deleteText.text =
                    "Are you sure you want to delete this card for $name?"

            }
            val deletebtn = dialog.findViewById<TextView>(R.id.delete)
            val canceldletebtn = dialog.findViewById<TextView>(R.id.cancel_delete)
            // Uses the same WRITE_CONTACTS check, request code 101, result code 123 and finish as
            // the on-screen delete.
            deletebtn!!.setOnClickListener {
                if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_CONTACTS)!= PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_CONTACTS), 101)
                else {
                    deleteContact(number, name, applicationContext)
                    dialog.cancel()
                    viewModel.fragChange(true)
                    setResult(123, Intent())
                    finish()
                }
            }
            canceldletebtn!!.setOnClickListener {
                dialog.cancel()
            }
            dialog.show()
        }
        // The popup's block item follows the tile's rules with "Block" and "Unblock" labels, grey
        // for unblock and red for block, and it is wired only on API 24 and above.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            try {
                if (ContactRelatedFunctions.checkifnumblocked(
                        number,
                        applicationContext
                    )
                ) {
                    blockCallerBtn.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.black35
                        )
                    )
                    blockCallerBtn.text =
                        "Unblock"
                }
            } catch (e: Exception) {
            }
            blockCallerBtn.setOnClickListener {
                try {
                    // Re-reads the block state on each tap, then blocks or unblocks the number and
                    // switches the item to the opposite label.
                    if (!(ContactRelatedFunctions.checkifnumblocked(
                            number,
                            applicationContext
                        ))) {
                        ContactRelatedFunctions.blocknumber(number, applicationContext)
                        blockCallerBtn.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.black35
                            )
                        )
                        blockCallerBtn.text =
                            "Unblock"
                    } else {
                        ContactRelatedFunctions.unblocknumber(number, applicationContext)
                        blockCallerBtn.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.red
                            )
                        )
                        blockCallerBtn.text = "Block"

                    }
                } catch (E: Exception) {
                    // On an exception the item flips by its current label text, the same way the
                    // on-screen tile does.
                    if ((blockCallerBtn.text == "Block")) {
                        blockCallerBtn.text =
                            "Unblock"
                        blockCallerBtn.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.black35
                            )
                        )

                    } else {
                        blockCallerBtn.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.red
                            )
                        )
                        blockCallerBtn.text = "Block"
                    }
                }


            }
        }
    }
    /**
     * This picks a single unit, rounded down: 1–59 gives seconds, 60–3599 minutes, and 3600 and up
     * whole hours. For example 1 gives "1 second", 150 gives "2 minutes" and 7200 gives "2 hours".
     * Zero or a negative value gives "".
     */
    fun getCallDuration(seconds: Int): String {

            if (seconds > 0) {
                if (seconds < 60) {
                    return if (seconds > 1) "$seconds seconds" else "$seconds second"
                } else if (60 <= seconds && seconds < 3600) {
                    val time = seconds / 60
                    return if (time > 1) "$time minutes" else "$time minute"
                } else {
                    // Hours are truncated as well, so 5400 seconds gives "1 hour".
                    val hours = seconds / 3600
                    return if (hours > 1) "$hours hours" else "$hours hour"
                }
            }

        return ""
    }
}
