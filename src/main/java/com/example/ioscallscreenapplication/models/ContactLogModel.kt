package com.example.ioscallscreenapplication.models

import android.net.Uri
import java.util.Date

/**
 * One call-log entry. type is "INCOMING", "OUTGOING", "MISSED" or "null"; callId is the call log
 * row and id the matching contact's id.
 */
data class ContactLogModel(
    var cachedName: String,
    var number: String,
    var type: String,
    var date: Date,
    var duration: String,
    var callId: String,
    var id: String,
    var email: String,
    var country: String,
    var uri: Uri?,
    var viewType: Int,
    var selected: Boolean
)
