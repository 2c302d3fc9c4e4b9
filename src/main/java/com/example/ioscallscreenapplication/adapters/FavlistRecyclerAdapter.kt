/*
 * Binds a list of favourite contacts to RecyclerView rows, each showing a name and a one-character
 * thumbnail. Taps are passed out with the row's model: the row body goes to
 * FavSelection.callNumber, and the delete and detail views go to ContactSelection. The companion's
 * editmode flag is shared by every instance and decides whether the delete or the detail button
 * shows, and it is read only while a row is bound.
 */
package com.example.ioscallscreenapplication.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apachat.swipereveallayout.core.ViewBinder
import com.example.ioscallscreenapplication.databinding.FavListRecyclerItemBinding
import com.example.ioscallscreenapplication.models.FavouritesModel
import com.example.ioscallscreenapplication.utils.ContactSelection

import java.util.ArrayList

class FavlistRecyclerAdapter(
    var context: Context,
    var favlist: ArrayList<FavouritesModel>,
    var contactSelection: ContactSelection,
    var favSelection: FavSelection
) : RecyclerView.Adapter<FavlistRecyclerAdapter.FavlistViewModel>() {


    var viewBind: ViewBinder = ViewBinder()

    class FavlistViewModel(var binding: FavListRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    interface FavSelection {
        fun callNumber(favouritesModel: FavouritesModel)
    }

    companion object {
        /**
         * Rows only reflect a change to this flag once they are bound again.
         */
        var editmode = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavlistViewModel {
        val binding = FavListRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavlistViewModel(binding)
    }

    override fun onBindViewHolder(holder: FavlistViewModel, position: Int) {
        bindData(holder.binding, position)
    }

    private fun bindData(binding: FavListRecyclerItemBinding, position: Int) {
        viewBind.setOpenOnlyOne(true)
        // Allows one open swipe row at a time and closes the layout keyed by this model's string
        // form, so a reused row starts closed.
        viewBind.closeLayout(favlist[position].toString())

        binding.favId.text = favlist[position].name

        if (editmode) {
            binding.deleteFavBtn.visibility = View.VISIBLE
            binding.favContactDetaill.visibility = View.GONE
        } else {
            binding.deleteFavBtn.visibility = View.GONE
            binding.favContactDetaill.visibility = View.VISIBLE
        }
        if (!favlist[position].name.isNullOrEmpty()) {
            // Takes the name's first character, e.g. "Anna" gives "A". A null or empty name falls
            // back to the number's first character.
            binding.favThumbnail.text = favlist[position].name!![0].toString() + ""
        } else {
            binding.favThumbnail.text = favlist[position].number[0].toString() + ""
        }

        binding.favDeleteLay.setOnClickListener {
            // Each listener captures position at bind time and reports the model that was at that
            // index then.
            contactSelection.delete(null, null, favlist[position])
        }

        binding.favContactDetaill.setOnClickListener {
            contactSelection.contact(null, null, favlist[position])
        }
        binding.favRecyclerItem.setOnClickListener {
            favSelection.callNumber(favlist[position])
        }
    }

    override fun getItemCount(): Int {
        return favlist.size
    }
}
