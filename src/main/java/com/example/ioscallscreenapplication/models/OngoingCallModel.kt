package com.example.ioscallscreenapplication.models

import android.telecom.Call

/**
 * A call in progress. active is false while a later call is in front; called is true once the
 * call was placed from the app or answered, false while it is still ringing.
 */
data class OngoingCallModel(
    val call: Call,
    var number: String?,
    var active: Boolean,
    var called: Boolean
)
