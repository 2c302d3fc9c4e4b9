/*
 * Shows grouped call logs in a RecyclerView, where each outer list entry is one row. The group's
 * first ContactLogModel supplies the date, type, name and thumbnail, and the group size is added
 * to the name when it is above one. Taps go out through LogsRecyclerViewInterface: the delete area
 * passes the whole group, the detail and swipe views pass the first entry to call, and the row
 * body passes the group to selectLog. CustomLinearLayoutManager is a LinearLayoutManager that
 * catches index errors during layout and turns off predictive animations.
 */
package com.example.ioscallscreenapplication.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.apachat.swipereveallayout.core.ViewBinder
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.databinding.CalllogsRecyclerItemBinding
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.utils.Utilities

import java.util.ArrayList

class LogsReyclerViewAdapter(
    var context: Context,
    var callLogsList: ArrayList<ArrayList<ContactLogModel>>,
    var logsRecyclerViewInterface: LogsRecyclerViewInterface

) : RecyclerView.Adapter<LogsReyclerViewAdapter.CallLogsViewHolder>() {

    interface LogsRecyclerViewInterface {
        fun deleteLog(list: ArrayList<ContactLogModel>)
        fun call(contactLogModel: ContactLogModel)
        fun swipeState(state: String);
        fun selectLog(list: ArrayList<ContactLogModel>)
    }

    /**
     * Holds only the binding inflated most recently. Each holder keeps and binds its own binding.
     */
    lateinit var binding: CalllogsRecyclerItemBinding

    companion object {
        private const val TYPE_DATA = 1
        /**
         * Shared by all instances and read in bindData, so rows show a change only after they are
         * rebound.
         */
        var editmode = false;
        private var slide = false;
    }


    var viewBind: ViewBinder = ViewBinder()

    inner class CallLogsViewHolder(var binding: CalllogsRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(binding: CalllogsRecyclerItemBinding, position: Int) {

            try {

                // Only the first entry's date is formatted, and it stands for the whole group.
                var time = Utilities.DateIdentify(callLogsList[position][0].date).getFormattedDate()

                val type = callLogsList[position][0].type
                // Each branch sets the label prefix, icon and text color. Missed calls use red,
                // and any type other than the three known strings is shown as incoming.
                when (type) {
                    "INCOMING" -> {
                        binding.logDate.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black35
                            )
                        )
                        binding.logDate.text = "Incoming - $time"
                        binding.logIdentifierImageview.setImageResource(R.drawable.incoming_icon_new)
                    }

                    "OUTGOING" -> {
                        binding.logDate.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black35
                            )
                        )
                        binding.logDate.text = "Outgoing - $time"
                        binding.logIdentifierImageview.setImageResource(R.drawable.outgoing_icon_new)
                    }

                    "MISSED" -> {
                        binding.logIdentifierImageview.setImageResource(R.drawable.missed_icon_new)
                        binding.logDate.setTextColor(ContextCompat.getColor(context, R.color.app_red))
                        binding.logDate.text = "Missed Call - $time"
                    }

                    else -> {
                        binding.logDate.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black35
                            )
                        )
                        binding.logDate.text = "Incoming - $time"
                        binding.logIdentifierImageview.setImageResource(R.drawable.incoming_icon_new)

                    }

                }

                if (callLogsList[position][0].cachedName.isNotEmpty()) {

                    // E.g. cachedName "Bob" with three grouped logs gives "Bob (3)", and a group
                    // of one gives "Bob". An empty cached name falls back to the number.
                    binding.logName.text =
                        callLogsList[position][0].cachedName + if (callLogsList[position].size > 1) " (${callLogsList[position].size})" else ""
                } else {
                    binding.logName.text =
                        callLogsList[position][0].number + if (callLogsList[position].size > 1) " (${callLogsList[position].size})" else ""

                }


                if (callLogsList[position][0].cachedName.isNotEmpty()) {
                    binding.recentThumbnail.text = callLogsList[position][0].cachedName[0].toString()

                } else {
                    // take(1) yields an empty string instead of throwing when the number is empty.
                    binding.recentThumbnail.text = callLogsList[position][0].number.take(1)

                }

                // Edit mode, switched by the recents screen, shows each row's delete button.
                binding.deleteLay.visibility = if (editmode) View.VISIBLE else View.GONE
                // The listeners capture position at bind time, so they report the group that was
                // at that index when the row was bound.
                binding.deleteLay.setOnClickListener {
                    logsRecyclerViewInterface.deleteLog(callLogsList[position])

                }

                binding.logDetail.setOnClickListener {
                    if(callLogsList.size > 0){
                        logsRecyclerViewInterface.call(callLogsList[position][0])

                    }
                }
                binding.logsRecyclerItem.setOnClickListener {
                    // Checks that the captured position still lies inside the current list before
                    // handing over the group.
                    if (position >= 0 && position < callLogsList.size) {
                        logsRecyclerViewInterface.selectLog(callLogsList[position])
                    }
                }

                // Acts the same as the detail view and calls the group's first entry.
                binding.swipeLay.setOnClickListener {
                    if (callLogsList.size > 0) {
                        logsRecyclerViewInterface.call(callLogsList[position][0])
                    }
                }

            } catch (e: Exception) {
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallLogsViewHolder {
        binding = CalllogsRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CallLogsViewHolder(binding)
    }


    override fun onBindViewHolder(holder: CallLogsViewHolder, position: Int) {
        // A position outside the list leaves the holder unbound.
        if (position < 0 || position >= callLogsList.size) {
            return
        }
        holder.bindData(holder.binding, position)
    }


    class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        /**
         * Swallows IndexOutOfBoundsException thrown while laying out children.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            // When the parent layout throws IndexOutOfBoundsException, the error is logged under
            // the tag "TAG" and this layout pass simply returns.
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                Log.e("TAG", "meet a IOOBE in RecyclerView")
            }
        }

        override fun supportsPredictiveItemAnimations(): Boolean {
            // Returning false turns off predictive item animations, so RecyclerView skips the
            // pre-layout pass they need.
            return false
        }
    }

    override fun getItemCount(): Int {
        return callLogsList.size
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so an item's id changes when rows above it are added or
        // removed.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position reports its own view type, so a holder is only reused at the position it
        // was created for.
        return position
    }

}
