package com.example.ioscallscreenapplication.models

/**
 * A blocked number: its row id, the number as blocked, the name shown for it (contactName) and the
 * contact photo URI ("" when there is none).
 */
data class NumberBlockedModel(
    var id: String,
    var originalnumber: String,
    var contactName: String,
    var contactImageUri: String
)
