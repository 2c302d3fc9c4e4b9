/*
 * Immutable-id record describing one call button style, its premium flag and image resources.
 */
package com.example.ioscallscreenapplication.features.call_buttons.model

data class CallButtonModel(
    val id: Int,
    var name: String,
    val isSingleButton: Boolean,
    var isPremium: Boolean,
    val receiveButton: Int,
    val endButton: Int,
    var singleImage: Int
)
