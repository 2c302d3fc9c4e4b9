/*
 * Shows one contact's detail screen: the name or number, a photo or an initial letter, call-log
 * rows when opened from Recents, and actions for calling, messaging, WhatsApp, favourites,
 * blocking, sharing, editing and deleting. onCreateView inflates the binding and then calls inits
 * before initUI, because initUI reads the argument fields and the activity-scoped SharedViewModel
 * that inits sets up. Navigation away goes through viewModel.fragChange(true), and onDetach sends
 * fragChange(show = false). Writes to contacts first check WRITE_CONTACTS and, when it is missing,
 * only request it, so the user has to tap again once it is granted.
 */
package com.example.ioscallscreenapplication.fragments

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.databinding.FragmentContactDetailBinding
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions
import com.example.ioscallscreenapplication.utils.Utilities
import com.example.ioscallscreenapplication.viewmodel.SharedViewModel
import com.google.android.material.appbar.AppBarLayout

import java.text.SimpleDateFormat
import java.util.Locale

class ContactDetailFragment() : Fragment() {
    private var date: String? = null
    private lateinit var binding: FragmentContactDetailBinding
    private lateinit var name: String
    private lateinit var number: String
    private lateinit var email: String
    private lateinit var id: String
    /**
     * Context of the inflated root view. Dialogs, toasts, the photo query and the favourite
     * broadcasts use it.
     */
    private lateinit var fragcontext: Context
    private lateinit var stringUri: String
    private lateinit var launchedfrom: String
    /**
     * Set in onAttach. The permission checks read it with !!, and the permission requests cast it
     * to Activity.
     */
    private var activityContext: Context? = null
    lateinit var logsLayout: LinearLayout
    private val TAG = ContactDetailFragment::class.java.simpleName

    private lateinit var viewModel: SharedViewModel
    /**
     * inits must run before initUI. initUI reads name, number, id and viewModel, which inits
     * assigns.
     */
    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentContactDetailBinding.inflate(layoutInflater, container, false)
        fragcontext = binding.root.context
        inits()
        initUI()
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    /**
     * The view model is scoped to the host activity, so other fragments of the same activity share
     * the instance that fragChange updates. When there is no activity, this throws and the view is
     * never built.
     */
    private fun inits() {
        activity?.let {
            viewModel = ViewModelProvider(it).get(SharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        // getString returns null for a missing key, and Kotlin's toString on null gives the text
        // "null". A missing name therefore counts as non-empty later. If arguments itself is null,
        // these lateinit fields stay unset, and the first read in initUI throws
        // UninitializedPropertyAccessException.
        arguments?.let {
            name = it.getString("name").toString()
            number = it.getString("number").toString()
            stringUri = it.getString("stringuri").toString()
            email = it.getString("email").toString()
            id = it.getString("id").toString()
            launchedfrom = it.getString("launchedfrom").toString()
            date = it.getString("date").toString()
        }

    }

    private fun initUI() {
        binding.apply {

            launched.text = launchedfrom
            // Only the exact text "Recents" shows the log list. Its rows come from
            // RecentsFragment.contactDetailist, not from the arguments.
            if (launchedfrom == "Recents") {
                logsList.visibility = View.VISIBLE
                inflateRecents(RecentsFragment.contactDetailist)
            }
            //if name is empty show the number as name & show the add number option
            if (name.isNotEmpty()) {
                cname.text = name
            } else {
                cname.text = number
                tvAddNumber.visibility = View.VISIBLE
            }
            //Shows or creates a contact for this number
            tvAddNumber.setOnClickListener {
                // SHOW_OR_CREATE_CONTACT with tel: data opens the contact that matches the number,
                // or offers to create one. The COMPANY extra pre-fills the company field of a new
                // contact with a fixed value.
                val i = Intent(
                    ContactsContract.Intents.SHOW_OR_CREATE_CONTACT,
                    ContactsContract.Contacts.CONTENT_URI
                ).apply {
                    data = Uri.parse("tel:${number}")
                    putExtra(ContactsContract.Intents.Insert.COMPANY, "Emergency USA")
                }
                startActivity(i)
            }
            // set subTitle (number)

            cNumber.text = number
            //Set Thumbnail Data
            val uri = retrieveContactPhoto(fragcontext, number)

            // stringUri is shown first; a non-null lookup result below replaces it. The lookup URI
            // is built only when the matching contact has a photo.
            cPhoto.setImageURI(Uri.parse(stringUri))

            // The large avatar uses the lookup photo when there is one. Otherwise it shows one
            // letter: the first character of the name, or of the number when the name is empty. If
            // both are empty, number[0] throws StringIndexOutOfBoundsException.
            if (uri != null) {
                cPhotoTextview.visibility = View.GONE
                cPhoto.visibility = View.VISIBLE
                cPhoto.setImageURI(uri)

            } else {
                cPhotoTextview.visibility = View.VISIBLE
                cPhoto.visibility = View.GONE
                if (name.isNotEmpty()) {
                    val firstLetter = "${name[0]}"
                    cPhotoTextview.text = firstLetter
                } else {
                    val firstLetter = "${number[0]}"
                    cPhotoTextview.text = firstLetter
                }
            }

            //Launch Calling Activity
            callButton.setOnClickListener {
                // The call screen is started with true only as the first of seven flags. What each
                // flag means is defined by launchActivity.
                Utilities.LaunchCallingActivity(fragcontext, number).launchActivity(
                    true,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false
                )
            }
            //Send Message
            contactdetailMessage.setOnClickListener {
                // Both the header message button and the message tile send through the same helper
                // with the same number.
                ContactRelatedFunctions.sendmessage(number, requireContext())
            }
            sendMsgTile.setOnClickListener {
                ContactRelatedFunctions.sendmessage(number, requireContext())
            }
            //Send Data to whatsapp
            contactWhatsapp.setOnClickListener {
                // The number is appended as it is, without URL encoding. ACTION_VIEW lets the
                // system pick whichever app handles the link.
                val url = "https://api.whatsapp.com/send?phone=" + number;
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }

            // check whether num is a favourite
            val checkFav = ContactRelatedFunctions.checkFavNum(number, requireContext())
            // This sets the label and star once, from the state when the view is built. The click
            // handler checks the state again instead of trusting this label.
            if (checkFav) {
                addTofav.text = "Remove from favourites"
                binding.favouriteStar.visibility = View.VISIBLE
            } else {
                addTofav.text = "Add to favourites"
                binding.favouriteStar.visibility = View.INVISIBLE
            }


            // Favourites need a contact id, so an empty id, such as a number with no contact, gets
            // only a toast. A missing id argument arrives as "null", which is not empty.
            addTofav.setOnClickListener {
                if (id.isNotEmpty()) {
                    val check = ContactRelatedFunctions.checkFavNum(number, requireContext())
                    if (check) {
                        // When permission is missing, the click only requests it with code 101 and
                        // changes nothing. The user has to tap again after granting it.
                        if (ContextCompat.checkSelfPermission(
                                activityContext!!,
                                Manifest.permission.WRITE_CONTACTS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                activityContext as Activity,
                                arrayOf(Manifest.permission.WRITE_CONTACTS),
                                101
                            )
                        } else {
                            ContactRelatedFunctions.removefromFavourites(
                                id,
                                requireContext()
                            )
                            // The label and star are updated first, and then the broadcast tells
                            // the receiver of the list to drop this number.
                            addTofav.text = "Add to favourites"
                            binding.favouriteStar.visibility = View.INVISIBLE
                            removeFromFavList()
                            Log.e("TAGsss", "initUI:remove ")
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(
                                activityContext!!,
                                Manifest.permission.WRITE_CONTACTS
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            ActivityCompat.requestPermissions(
                                activityContext as Activity,
                                arrayOf(Manifest.permission.WRITE_CONTACTS),
                                101
                            )
                        } else {
                            // requireActivity throws when the fragment is detached, so the click
                            // is ignored in that state.
                            if (!isAdded) return@setOnClickListener;
                            ContactRelatedFunctions.addtoFavourites(id, requireActivity())
                            addTofav.text = "Remove from favourites"
                            binding.favouriteStar.visibility = View.VISIBLE
                            addToFavList()
                            Log.e("TAGsss", "initUI:add ")
                        }
                    }
                } else {
                    Toast.makeText(fragcontext, "Cannot be added as Favourite", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            //Block Contact Here
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (ContactRelatedFunctions.checkifnumblocked(
                        number,
                        requireContext()
                    )
                ) {
                    // Blue text reading "Unblock this caller" marks a blocked number, and red text
                    // reading "Block this Caller" marks an unblocked one. The !! throws if the
                    // fragment has no context at that moment.
                    blockContact.setTextColor(context?.resources?.getColor(R.color.app_blue)!!)
                    blockContact.text = "Unblock this caller"
                }

                blockContact.setOnClickListener {
                    // The label changes only after the call returns; if it throws, a toast says so
                    // and the label keeps its old state.
                    try {
                        // The click reads the current block state again, so the action follows the
                        // stored list even if the label is out of date.
                        if (ContactRelatedFunctions.checkifnumblocked(
                                number,
                                requireContext()
                            )
                        ) {
                            ContactRelatedFunctions.unblocknumber(number, requireContext())
                            blockContact.setTextColor(context?.resources?.getColor(R.color.app_red)!!)
                            blockContact.text = "Block this Caller"
                        } else {

                            ContactRelatedFunctions.blocknumber(number, requireContext())
                            blockContact.setTextColor(context?.resources?.getColor(R.color.app_blue)!!)
                            blockContact.text = "Unblock this caller"
                        }
                    } catch (e: Exception) {
                        Toast.makeText(fragcontext, "Block list cannot be changed.", Toast.LENGTH_SHORT).show()
                    }
                }

            }
            //Share Contact Number
            shareContact.setOnClickListener {
                // This guard skips sharing when the fragment is no longer attached, since
                // requireContext would throw.
                if (isAdded)
                    ContactRelatedFunctions.shareContactNumber(number, requireContext())
            }

            // Back Button Here
            backBtn.setOnClickListener {
                // The fragment does not pop itself. It signals through the shared view model, and
                // whoever observes fragChange does the navigation.
                viewModel.fragChange(true)
            }
            // Edit Btn
            editContact.setOnClickListener {
                // The name is qualified so that the fragment's String id field is read. An empty
                // id means there is no contact row to open in the editor.
                if (this@ContactDetailFragment.id.isNotEmpty())
                    editContact(id)
                else
                    Toast.makeText(fragcontext, "Cannot be edited.", Toast.LENGTH_SHORT).show()
            }
            //Delete Btn
            deleteContact.setOnClickListener {
                // The dialog is built on the view's context and can be dismissed by back or an
                // outside tap. It uses the number in its text when there is no name.
                val dialog = Dialog(fragcontext)
                dialog.setContentView(R.layout.dialog_delete_num)
                val window: Window = dialog.window!!
                window.setBackgroundDrawableResource(R.drawable.ddialog_back)
                dialog.setCancelable(true)
                val deleteText = dialog.findViewById<TextView>(R.id.delete_text)
                if (name.isEmpty()) {
                    deleteText.text = "Are you sure you want to delete this card for $number?"
                } else {
                    deleteText.text = "Are you sure you want to delete this card for $name?"
                }

                val delete = dialog.findViewById<TextView>(R.id.delete)
                val cancelDel = dialog.findViewById<TextView>(R.id.cancel_delete)
                // Delete follows the same permission pattern as favourites. Without WRITE_CONTACTS
                // it only requests it, and the dialog stays open.
                delete.setOnClickListener {
                    //Check Permission
                    if (ContextCompat.checkSelfPermission(
                            activityContext!!,
                            Manifest.permission.WRITE_CONTACTS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            activityContext as Activity,
                            arrayOf(Manifest.permission.WRITE_CONTACTS),
                            101
                        )
                    } else {
                        // Delete first, then close the dialog, then signal navigation. Click
                        // handlers already run on the UI thread, so runOnUiThread runs the block
                        // immediately.
                        ContactRelatedFunctions.deleteContact(number, name, requireContext())
                        dialog.cancel()
                        requireActivity().runOnUiThread {
                            viewModel.fragChange(true)
                        }
                        val fragMgr = requireFragmentManager()
                        val transaction = fragMgr.beginTransaction()
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
                cancelDel.setOnClickListener {
                    dialog.cancel()
                }
                dialog.show()
            }
            // This runs last, after the body views are filled, and sets up the collapsing header
            // from the same name, number and stringUri.
            setCollapsingBarState()
        }
    }

    /**
     * The id must be a numeric contact row id. A value such as "null" makes toLong throw
     * NumberFormatException. Request code 12 is the one onActivityResult checks.
     */
    fun editContact(id: String) {
        val selectedContactUri = ContentUris.withAppendedId(
            ContactsContract.Contacts.CONTENT_URI,
            id.toLong()
        )
        val intent = Intent(Intent.ACTION_EDIT).apply {
            data = selectedContactUri
        }
        startActivityForResult(intent, 12)
    }


    /**
     * Looks up the number through PhoneLookup's filter URI, which matches by phone number. It
     * returns the contact's photo directory URI, or null when nothing matches, the match has no
     * photo, or the query throws.
     */
    fun retrieveContactPhoto(context: Context, number: String): Uri? {
        try {
            var photo: Uri? = null
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(number)
            )
            val projection = arrayOf(
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.PHOTO_URI
            )
            val cursor = fragcontext.contentResolver.query(
                uri,
                projection,
                null,
                null,
                null
            )

            // Only the first matching contact is used, and only if it has a photo. The _ID and
            // PHOTO_URI columns are in the projection, so getColumnIndex finds them.
            if (cursor != null && cursor.moveToFirst() &&
                cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI)) != null
            ) {
                val id =
                    cursor.getInt(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID))
                val contactUri = ContentUris.withAppendedId(
                    ContactsContract.Contacts.CONTENT_URI,
                    id.toLong()
                )
                photo = Uri.withAppendedPath(
                    contactUri,
                    ContactsContract.Contacts.Photo.CONTENT_DIRECTORY
                )
            }
            // The cursor is closed on the normal path, whether or not a photo was found.
            cursor?.close()
            return photo

        } catch (e: Exception) {
            Log.e(TAG, "retrieveContactPhoto: ")
        }
        return null
    }

    /**
     * Handles only the editor launched by editContact. RESULT_OK only writes a log line, while
     * RESULT_CANCELED refreshes the contacts list through ContactRelatedFunctions. Any exception
     * is swallowed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 12) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    try {
                        Log.e(TAG, "onActivityResult: ")
                    } catch (e: Exception) {

                    }
                }
                Activity.RESULT_CANCELED -> {
                    try {
                        ContactRelatedFunctions.updateContactsList(requireContext())
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Sends a broadcast with a fixed action, the number, and listupdates set to "addfavnum", which
     * a receiver registered for that action can act on. Failures are swallowed, so the star shown
     * on screen may not match the list.
     */
    private fun addToFavList() {
        try {
            val i = Intent()
            i.action = "com.example.ioscallscreenapplication.activities.mainactivity"
            i.putExtra("number", number)
            i.putExtra("listupdates", "addfavnum")
            fragcontext.sendBroadcast(i)
        } catch (e: Exception) {

        }
    }

    /**
     * Same action and number extra as addToFavList. Only the listupdates value "remfavnumber"
     * tells the receiver to remove instead.
     */
    private fun removeFromFavList() {
        try {
            val i = Intent()
            i.action = "com.example.ioscallscreenapplication.activities.mainactivity"
            i.putExtra("listupdates", "remfavnumber")
            i.putExtra("number", number)
            fragcontext.sendBroadcast(i)
        } catch (e: Exception) {

        }
    }

    private fun setCollapsingBarState() {
        // These two locals are captured by the offset listener, so their values carry over between
        // scroll callbacks.
        var isShow = true
        var scrollRange = -1
        this.binding.apply {
            if (name.isNotEmpty()) {
                toolbarCname.text = name
            } else {
                toolbarCname.text = number
            }

            // The toolbar image uses only stringUri, not the lookup photo. The drawable check
            // below decides between the image and the initial letter.
            toolbarImageview.setImageURI(Uri.parse(stringUri))

            if (toolbarImageview.drawable != null) {
                toolbarThumbnail.visibility = View.GONE
                toolbarImageview.visibility = View.VISIBLE
                toolbarImageview.setImageURI(Uri.parse(stringUri))

            } else {
                toolbarThumbnail.visibility = View.VISIBLE
                toolbarImageview.visibility = View.GONE
                if (name.isNotEmpty()) {
                    val firstLetter = "${name[0]}"
                    toolbarThumbnail.text = firstLetter
                } else {
                    val firstLetter = "${number[0]}"
                    toolbarThumbnail.text = firstLetter
                }
            }
            // When scrolled up fully, scrollRange + verticalOffset is 0. For example, a range of
            // 300 at offset -300 shows the compact toolbar. Any other offset hides it and blanks
            // the title, but only once per collapse, because isShow guards the repeat.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (scrollRange == -1) {
                    // The scroll range is read on the first callback, when the layout has been
                    // measured, and then cached for the later callbacks.
                    scrollRange = appBarLayout?.totalScrollRange!!
                }
                if (scrollRange + verticalOffset == 0) {
                    contactDetailLayToolbar.visibility = View.VISIBLE
                    isShow = true
                } else if (isShow) {
                    collapsingToolbarLayout.title = " "
                    contactDetailLayToolbar.visibility =
                        View.INVISIBLE
                    isShow = false
                }
                if (verticalOffset >= 100) {
                    (fragcontext as Activity).runOnUiThread {
                        cImage.layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                100,
                                1f
                            )
                    }
                }
            })
        }
    }

    /**
     * Adds one inflated row per log entry, in list order, and uses the list index as the row's
     * view id. Inflating with a null parent means the row's root layout params from the XML are
     * not applied.
     */
    fun inflateRecents(list: ArrayList<ContactLogModel>) {
        logsLayout = binding.logsList
        var v: View?
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        list.forEachIndexed { index, contactLogModel ->
            v = inflater!!.inflate(R.layout.contact_detail_logs, null)
            v?.id = index

            val callType = v?.findViewById<TextView>(R.id.call_type)

            // SimpleDateFormat uses the default locale here. Example: a 21:05 entry of type
            // "Outgoing" lasting 150 s reads "09:05 PM   outgoing call  2 minutes".
            val time = SimpleDateFormat("hh:mm aa").format(list[index].date)
            val type = list[index].type.lowercase(Locale.getDefault())
            callType?.text = "$time" + "   " + type + " call  " + getCallDuration(
                list[index].duration.toInt()
            )

            logsLayout.addView(v)
        }
    }


    /**
     * Reports only the largest whole unit, truncated. 1 gives "1 second", 59 gives "59 seconds",
     * 90 gives "1 minute", 5400 gives "1 hour" and 7200 gives "2 hours". Zero or a negative number
     * gives an empty string.
     */
    fun getCallDuration(seconds: Int): String {
        if (seconds > 0) {
            if (seconds < 60) {
                return if (seconds > 1) {
                    "$seconds seconds"
                } else {
                    "$seconds second"
                }
            } else {
                if (seconds >= 60 && seconds < 3600) {
                    val min = seconds / 60
                    return if (min > 1) {
                        "$min minutes"
                    } else {
                        "$min minute"
                    }
                } else {
                    val hrs = seconds / 3600
                    return if (hrs > 1) {
                        "$hrs hours"
                    } else {
                        "$hrs hour"
                    }
                }
            }
        }
        return ""
    }

    /**
     * Tells the shared view model, with show = false, that this detail screen is going away. It
     * uses the viewModel that inits assigned.
     */
    override fun onDetach() {
        super.onDetach()
        requireActivity().runOnUiThread {
            viewModel.fragChange(show = false)
        }
    }
}
