/*
 * Lists the saved quick-reply messages, deletes a message when it is tapped, and adds new ones
 * through a dialog. Both changes go through AppUtils, and after each one the adapter is told to
 * redraw its whole list.
 */
package com.example.ioscallscreenapplication.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.adapters.MessagesAdapter
import com.example.ioscallscreenapplication.ads.AdsManager
import com.example.ioscallscreenapplication.databinding.ActivityQuickMessagesBinding
import com.example.ioscallscreenapplication.newUtils.AppUtils
import androidx.appcompat.app.AppCompatActivity

class QuickMessagesActivity : AppCompatActivity() {
    companion object {
        /**
         * Factory for the plain intent that opens this screen. It carries no extras.
         */
        fun getQuickMessageActivityIntent(context: Context): Intent {
            return Intent(context, QuickMessagesActivity::class.java)
        }
    }

    val TAG = javaClass.simpleName

    lateinit var binding: ActivityQuickMessagesBinding
    lateinit var adapter: MessagesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuickMessagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        val settingUpList = AppUtils.getMessages(applicationContext)
        val list = AppUtils.getMessages(applicationContext)


        // A tap deletes the message: the tapped position is looked up in AppUtils.allMessages, not
        // in list, and the adapter then redraws everything.
        val deleteListener = object : MessagesAdapter.MessageClickInterface {
            override fun onMessageClick(position: Int) {
                // Positions outside 0 until allMessages.size, such as -1, are ignored. Example:
                // with 3 messages, position 2 deletes the last one and position 3 does nothing.
                if (position >= 0 && position < AppUtils.allMessages.size) {
                    AppUtils.deleteMessage(applicationContext, AppUtils.allMessages[position])
                    adapter.notifyDataSetChanged()
                }
            }
        }


        // The adapter receives list from AppUtils.getMessages and calls deleteListener when an
        // item is tapped.
        adapter = MessagesAdapter(false, applicationContext, list, deleteListener)
        // Loads an AdMob banner into adViewResponse through the shared AdsManager instance.
        AdsManager.getAdsSingleInstance().LoadAdmobBanner(this, binding.adViewResponse)
        binding.rvMessages.adapter = adapter
        binding.ivAdd.setOnClickListener {
            showAddDialog()
        }

        // Handle back button click
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }




    private fun showAddDialog() {
        var dialog = Dialog(this)
        // Not cancelable, so back and outside touches do not close it. Only Add with non-blank
        // text or Cancel dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_add_message)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_back)
        val btnAdd = dialog.findViewById<AppCompatButton>(R.id.btnAdd)
        val txEdit = dialog.findViewById<AppCompatEditText>(R.id.etMessage)
        val btnCancel = dialog.findViewById<TextView>(R.id.btnCancel)
        btnAdd.setOnClickListener {
            // Empty or blank input shows a toast and keeps the dialog open for another try.
            if (txEdit.text.toString().trim().length != 0) {
                val message = txEdit.text.toString().trim()
                // The trimmed text is saved, so "  Call you later " is stored as "Call you later",
                // and then the list is redrawn.
                AppUtils.saveMessage(applicationContext, message)
                adapter.notifyDataSetChanged()
                dialog.dismiss()
            } else {
                Toast.makeText(
                    applicationContext,
                    "Cannot save empty message",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }




}
