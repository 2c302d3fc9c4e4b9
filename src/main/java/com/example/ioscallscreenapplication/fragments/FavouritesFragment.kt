/*
 * Shows the user's favourite contacts in a list fed by the shared view model's favourites
 * LiveData, and lets the user toggle edit mode, add a favourite, open a contact's details, delete
 * a favourite or place a call. onCreateView inflates the binding and stores its context before
 * running inits and then initUI, because both read the binding and fragcontext. Each emission
 * refills favlist and rebuilds the adapter through inflateReyclerList, which also hides the edit
 * button when the list is empty. The adapter calls back into this fragment through FavSelection
 * and ContactSelection for the contact, delete, call and dialog actions. Edit mode is held on
 * FavlistRecyclerAdapter itself rather than on an adapter instance, so rebuilding the adapter
 * keeps the current mode.
 */
package com.example.ioscallscreenapplication.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.activities.ContactDetailActivity
import com.example.ioscallscreenapplication.activities.SelectFavouriteContact
import com.example.ioscallscreenapplication.adapters.FavlistRecyclerAdapter
import com.example.ioscallscreenapplication.databinding.FragmentFavouritesBinding
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.models.ContactModel
import com.example.ioscallscreenapplication.models.FavouritesModel
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions
import com.example.ioscallscreenapplication.utils.ContactSelection
import com.example.ioscallscreenapplication.utils.Utilities
import com.example.ioscallscreenapplication.viewmodel.SharedViewModel
import com.google.android.material.appbar.AppBarLayout
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FavouritesFragment : Fragment(), FavlistRecyclerAdapter.FavSelection, ContactSelection {
    lateinit var binding: FragmentFavouritesBinding
    /**
     * A single list created in inits and mutated in place; the adapter receives this same
     * reference, so removals in delete appear after notifyDataSetChanged.
     */
    lateinit var favlist: ArrayList<FavouritesModel>
    lateinit var favlistRecyclerAdapter: FavlistRecyclerAdapter
    lateinit var viewModel: SharedViewModel
    lateinit var fragcontext: Context
    /**
     * On the first attach favlist is not yet initialized and nothing happens; on a later attach it
     * syncs the edit button with the list size, and any exception, such as an uninitialized
     * binding, is swallowed.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (::favlist.isInitialized) {
            try {
                if (favlist.size == 0) {
                    binding.editFavourites.visibility = View.INVISIBLE
                } else {
                    binding.editFavourites.visibility = View.VISIBLE
                }
            } catch (e: Exception) {

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavouritesBinding.inflate(inflater)
        // The view's context is kept for the adapter, layout manager, intents and calls made after
        // this point.
        fragcontext = binding.root.context
        inits()
        initUI()
        return binding.root
    }

    private fun inits() {
        toolbarlay()
        activity?.let {
            // Scoping the view model to the host activity gives this fragment the same
            // SharedViewModel instance as other screens of that activity; without an activity an
            // exception is thrown.
            viewModel = ViewModelProvider(it).get(SharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        favlist = ArrayList()
        // Tied to viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
        viewModel.favouritesLiveData.observe(viewLifecycleOwner) { favourites ->
            if (favourites.isNotEmpty()) {
                binding.favlistRecycler.visibility = View.VISIBLE
                binding.noFav.visibility = View.GONE
                // Example: an emission with 3 favourites shows the recycler, hides the empty
                // message, refills favlist to size 3 on the main thread and rebuilds the list,
                // leaving the edit button visible.
                GlobalScope.async(Dispatchers.Main) {
                    favlist.clear()
                    favlist.addAll(favourites)
                    withContext(Dispatchers.Main) {
                        inflateReyclerList(favlist)
                    }
                }
            } else {
                // The empty case runs immediately: it shows the no-favourites message and rebuilds
                // an empty list, which makes the edit button invisible.
                binding.noFav.visibility = View.VISIBLE
                binding.favlistRecycler.visibility = View.GONE
                favlist.clear()
                inflateReyclerList(favlist)
            }
        }
    }

    private fun initUI() {
        binding.editFavourites.setOnClickListener {
            if (favlist.size == 0) {
                binding.editFavourites.visibility = View.INVISIBLE
            } else {
                binding.editFavourites.visibility = View.VISIBLE
            }
            // Example: with items present and editmode false, a tap sets the text to "Done", sets
            // the flag to true and redraws every row; the next tap reverses this.
            if (favlist.size > 0) {
                if (FavlistRecyclerAdapter.editmode) {
                    binding.editFavourites.text = "Edit"
                    FavlistRecyclerAdapter.editmode = false
                    binding.addFavourites.visibility = View.VISIBLE
                    favlistRecyclerAdapter.notifyDataSetChanged()

                } else {
                    binding.editFavourites.text = "Done"
                    binding.addFavourites.visibility = View.VISIBLE
                    FavlistRecyclerAdapter.editmode = true
                    favlistRecyclerAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.addFavourites.setOnClickListener {
            // Opens the picker with the "state" extra set to "addfavourite" and a slide-up
            // transition.
            val intent = Intent(fragcontext, SelectFavouriteContact::class.java)
            intent.putExtra("state", "addfavourite")
            fragcontext.startActivity(intent)
            activity?.overridePendingTransition(R.anim.slideinup, R.anim.slideoutup)
        }
    }


    fun inflateReyclerList(favlist: ArrayList<FavouritesModel>) {
        // A new adapter is built on every call, so favlistRecyclerAdapter always refers to the
        // adapter currently attached to the recycler.
        favlistRecyclerAdapter = FavlistRecyclerAdapter(fragcontext, favlist, this, this)
        binding.favlistRecycler.apply {
            adapter = favlistRecyclerAdapter
            layoutManager = LinearLayoutManager(fragcontext)
        }
        if (favlist.size == 0) {
            binding.editFavourites.visibility = View.INVISIBLE
        } else {
            binding.editFavourites.visibility = View.VISIBLE
        }
    }

    private fun toolbarlay() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var isShow = true
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The scroll range is read on the first callback, once the layout is measured, and
                // reused afterwards.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // Fully collapsed means the offset equals minus the range; for example, range 200
                // and offset -200 sum to 0 and show the heading and divider, while any other
                // offset hides them because isShow stays true.
                if (scrollRange + verticalOffset == 0) {
                    binding.closeHeading.visibility = View.VISIBLE
                    binding.toolbarViewLine.visibility = View.VISIBLE
                } else if (isShow) {
                    binding.closeHeading.visibility = View.GONE
                    binding.toolbarViewLine.visibility = View.GONE
                }
            }
        })
    }

    override fun contact(
        contactModel: ContactModel?,
        contactLogModel: ContactLogModel?,
        favouritesModel: FavouritesModel?
    ) {
        // Tells the shared view model about the screen change on the UI thread before the
        // permission request starts.
        requireActivity().runOnUiThread {
            viewModel.fragChange(true)
        }
        TedPermission.create().setPermissions(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        ).setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() {
                // Missing favourite fields fall back to empty strings, and the detail screen is
                // told it was opened from "Favourites"; if permission is denied nothing opens.
                val i = ContactDetailActivity.getIntentForContactDetailActivity(
                    requireContext(),
                    favouritesModel?.name ?: "",
                    favouritesModel?.number ?: "",
                    favouritesModel?.uriString ?: "",
                    favouritesModel?.email ?: "",
                    favouritesModel?.id ?: "",
                    "Favourites",
                    ""
                )
                startActivity(i)
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
            }

        })
            .setDeniedMessage("We need Permissions, Please enable permissions")
            .check()
    }

    override fun delete(
        contactModel: ContactModel?,
        contactLogModel: ContactLogModel?,
        favouritesModel: FavouritesModel?
    ) {
        TedPermission.create().setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() {
                try {
                    // A null favourite or id throws here, and the catch below turns that, or any
                    // failure in the removal, into a short toast.
                    val id = favouritesModel?.id!!
                    ContactRelatedFunctions.removefromFavourites(id, requireContext())
                    // The local list is updated after the favourite is removed, so the row
                    // disappears without waiting for a new LiveData emission.
                    favlist.remove(favouritesModel)
                    favlistRecyclerAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "Could not remove favourite.", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
            }

        }).setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
            .check()
    }


    override fun inflateDialog(contactModel: ContactModel) {
    }

    override fun callNumber(favouritesModel: FavouritesModel) {
        // Dials the favourite's number using the stored fragment context, passing true followed by
        // six false flags to launchActivity.
        Utilities.LaunchCallingActivity(fragcontext, favouritesModel.number).launchActivity(
            true,
            false,
            false,
            false,
            false,
            false,
            false
        )
    }
}
