package com.example.ioscallscreenapplication.models

/**
 * One row of the contacts list: a contact (viewType 1) or a section header (viewType 0, whose name
 * is the initial letter or "#"). The number is passed as phoneNo and read as number.
 */
data class ContactModel(
    var id: String,
    var name: String,
    var phoneNo: String,
    var email: String,
    var stringUri: String,
    var country: String,
    var viewType: Int,
    var selected: Boolean
) {
    val number: String
        get() = phoneNo
}
