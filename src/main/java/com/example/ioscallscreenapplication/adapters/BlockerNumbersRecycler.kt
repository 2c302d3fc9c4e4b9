package com.example.ioscallscreenapplication.adapters

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ioscallscreenapplication.databinding.BlockednumberItemBinding
import com.example.ioscallscreenapplication.models.NumberBlockedModel

/**
 * The unblock action is reported through callback. Rows are read from list by index at bind and
 * click time.
 */
class BlockerNumbersRecycler(
    var context: Context,
    var list: ArrayList<NumberBlockedModel>,
    var callback: (SelectedItem) -> Unit
): RecyclerView.Adapter<BlockerNumbersRecycler.BlockNumberViewHolder>() {

    inner class BlockNumberViewHolder(var binding: BlockednumberItemBinding):
        RecyclerView.ViewHolder(binding.root) {
            fun bind() {

                // A null drawable after setImageURI means the URI gave no image, so the placeholder
                // is shown instead.
                binding.circularContactItemImage.setImageURI(Uri.parse(list[position].contactImageUri))
                val drawable = binding.circularContactItemImage.drawable
                if (drawable != null){
                    binding.contactItemImage.visibility = View.GONE
                    binding.circularContactItemImage.visibility = View.VISIBLE
                } else {
                    binding.contactItemImage.visibility = View.VISIBLE
                    binding.circularContactItemImage.visibility = View.GONE
                }


                // A null or empty contactName falls back to originalnumber, so both text views then
                // show the same number.
                if (list[adapterPosition].contactName?.isNotEmpty() == true) {
                    binding.bname.text = list[adapterPosition].contactName
                } else binding.bname.text = list[adapterPosition].originalnumber
                binding.bnumber.text = list[adapterPosition].originalnumber
                binding.unblockButton.setOnClickListener {
                    // adapterPosition is read at click time rather than at bind time, so the
                    // callback gets the row's current index; while the row is being removed it is
                    // NO_POSITION and the tap is dropped.
                    if (adapterPosition != RecyclerView.NO_POSITION)
                        callback.invoke(SelectedItem(list[adapterPosition],adapterPosition))
                }
            }
        }

    /**
     * Carries the tapped item together with its adapter index, so the receiver gets both from one
     * callback.
     */
    data class SelectedItem(var numberblockedmodel: NumberBlockedModel, var position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockNumberViewHolder {
        val binding = BlockednumberItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return BlockNumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockNumberViewHolder, position: Int) {
        holder.bind()

    }

    override fun getItemCount(): Int {
        Log.d("hkjjh", "blockedNumberlist: flowlist ${list.size} ")
        return list.size
    }

}
