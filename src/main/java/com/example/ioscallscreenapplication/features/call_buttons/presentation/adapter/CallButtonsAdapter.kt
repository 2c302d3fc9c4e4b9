/*
 * Renders a list of call-button styles in which each row shows either one image or an
 * accept/decline image pair, plus a selected marker and a premium marker. onCreateViewHolder
 * inflates item_call_buttons, onBindViewHolder fills the row from the list entry at that position,
 * and each ViewHolder passes taps on to CustomCallButtonInterface by position. selectedButtonId is
 * the state shared across rows: a row shows ivSelected only when its model id equals it, and
 * changeSelectButton updates it and redraws every row.
 */
package com.example.ioscallscreenapplication.features.call_buttons.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.features.call_buttons.model.CallButtonModel

class CallButtonsAdapter(
    val context: Context,
    var selectedButtonId: Int,
    private val list: ArrayList<CallButtonModel>,
    var onCustomCallButtonInterface: CustomCallButtonInterface
) : RecyclerView.Adapter<CallButtonsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //inflating the view to the custom adapter layout
        val view = LayoutInflater.from(context).inflate(R.layout.item_call_buttons, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: CallButtonsAdapter.ViewHolder, position: Int) {
        // adding the data in the listing item layout
        if (position >= 0 && position < list.size) {
            // Every image's visibility is set in both branches because holders are recycled and
            // would otherwise keep the previous row's mode; INVISIBLE keeps the hidden views'
            // layout space.
            if (list[position].isSingleButton) {
                holder.ivAccept.visibility = View.INVISIBLE
                holder.ivDecline.visibility = View.INVISIBLE
                holder.ivSingleButton.visibility = View.VISIBLE
                holder.ivSingleButton.setImageResource(list[position].singleImage)
            }else{
                holder.ivAccept.visibility = View.VISIBLE
                holder.ivDecline.visibility = View.VISIBLE
                holder.ivSingleButton.visibility = View.INVISIBLE
                //loading the Button image to the image view
                holder.ivAccept.setImageResource(list[position].receiveButton)
                //loading the Button image to the image view
                holder.ivDecline.setImageResource(list[position].endButton)
            }
            // Compares the model id, not the position, so with selectedButtonId 3 only the row
            // whose id is 3 is marked, and if no id matches, no row is.
            if (list[position].id == selectedButtonId) {
                holder.ivSelected.visibility = View.VISIBLE
            } else {
                holder.ivSelected.visibility = View.GONE
            }
            if (list[position].isPremium) {
                holder.ivPremium.visibility = View.VISIBLE
            } else {
                holder.ivPremium.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        // Total Buttons listing in the adapter array list
        return list.size
    }

    // Function To Change the Selected Button
    fun changeSelectButton(id: Int) {
        selectedButtonId = id
        // Redraws all rows, since both the newly selected row and the previously selected row must
        // update their marker.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivDecline:ImageView = itemView.findViewById(R.id.ivDecline)
        var ivAccept:ImageView  = itemView.findViewById(R.id.ivAccept)
        var ivSingleButton:ImageView = itemView.findViewById(R.id.ivSingleButton)
        var ivSelected : ImageView = itemView.findViewById(R.id.ivSelected)
        var ivPremium : ImageView  = itemView.findViewById(R.id.ivPremium)
        init {
            itemView.setOnClickListener {
                // adapterPosition is -1 while the item has no bound position, so this check drops
                // such taps.
                if (adapterPosition >= 0 && adapterPosition < list.size) {
                    onCustomCallButtonInterface.onItemClick(adapterPosition)
                }
            }
        }
    }
    /**
     * Receives only the tapped position; the adapter does not change selectedButtonId on click, so
     * the receiver must call changeSelectButton to move the marker.
     */
    interface CustomCallButtonInterface {
        fun onItemClick(position:Int)
    }
}
