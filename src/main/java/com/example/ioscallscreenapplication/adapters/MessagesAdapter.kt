package com.example.ioscallscreenapplication.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.ioscallscreenapplication.databinding.ItemMessageBinding

/**
 * Quick-reply messages. With hideRemove true (in-call dialog) the remove icon is hidden; with
 * hideRemove false (managing the list) it is shown. A tap on a row reports its position to
 * listener.
 */
class MessagesAdapter(
    var hideRemove: Boolean,
    var context: Context,
    var messages: ArrayList<String>,
    var listener: MessageClickInterface
) : RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>() {

    interface MessageClickInterface {
        fun onMessageClick(position: Int)
    }

    inner class MessageViewHolder(var binding: ItemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.tvMessage.text = messages[adapterPosition]
            binding.ivRemove.visibility = if (hideRemove) View.GONE else View.VISIBLE
            binding.root.setOnClickListener {
                // Read at click time, so the position is current after the list changed.
                listener.onMessageClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return messages.size
    }
}
