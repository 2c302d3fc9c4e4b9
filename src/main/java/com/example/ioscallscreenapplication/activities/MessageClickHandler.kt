/*
 * Handles a tap on a quick-reply message during a call. It opens an SMS compose screen for the
 * caller's number, prefilled with the chosen text, and then disconnects the current call through
 * CallingService. The message dialog is dismissed in every outcome, and a position outside the
 * list only shows a toast.
 */
package com.example.ioscallscreenapplication.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.example.ioscallscreenapplication.adapters.MessagesAdapter
import com.example.ioscallscreenapplication.services.CallingService

internal class MessageClickHandler(
    private val allMessages: ArrayList<String>,
    private val activity:CallingActivity,
    private val dialog:Dialog,
    private val phone:String
) :
    MessagesAdapter.MessageClickInterface {
    override fun onMessageClick(position: Int) {
        // Positions outside allMessages go to the else branch instead of throwing on the index.
        if(position >=0 && position<allMessages.size) {
            val messageBody = allMessages[position]
            var smsIntent: Intent
            smsIntent = try {
                Intent(Intent.ACTION_VIEW, Uri.parse("sms:$phone"))
            } catch (e: Exception) {
                Intent(Intent.ACTION_PICK, Uri.parse("sms:$phone"))
            }
                try {
                    // The sms_body extra carries the text to the messaging app, with a space
                    // appended after the message.
                    smsIntent.putExtra(
                        "sms_body",
                        "$messageBody "
                    )
                    activity!!.startActivity(smsIntent)
                    try {
                        // The call is ended only after startActivity returns without error; the
                        // first entry of calls is disconnected, and any failure there is only
                        // logged.
                        if (CallingService.callingService != null && CallingService
                            .callingService!!.calls != null
                        ) {
                            Log.e(activity!!.TAG, "inits: encall 1")
                            CallingService.callingService?.calls!![0]?.disconnect()
                        }
                        Log.e(activity!!.TAG, "inits: encall 2")
                    } catch (ap: Exception) {
                        Log.e(activity!!.TAG, "inits: encall 3")
                    }
                } catch (e: Exception) {
                    // Reached when startActivity throws, for example when no activity can handle
                    // the intent.
                    Toast.makeText(
                        activity!!,
                        "Not enough permission",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            dialog.dismiss()
        }else{
            Toast.makeText(activity.applicationContext, "Couldn't send message", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
    }
}
