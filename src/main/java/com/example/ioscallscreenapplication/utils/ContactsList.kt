package com.example.ioscallscreenapplication.utils

import android.content.Context
import android.provider.ContactsContract

import com.example.ioscallscreenapplication.models.ContactModel

object ContactsList {

    /**
     * One entry per contact that has a phone number, with its first number and email. A contact
     * without a name is listed under its number. Names starting with a letter come first
     * (case-insensitive), then those starting with a digit or "+", as the "#" header of the
     * contacts screen expects.
     */
    fun getContactList(context: Context): ArrayList<ContactModel> {
        val contactList = ArrayList<ContactModel>()
        val emails = HashMap<String, String>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.ADDRESS),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(0) ?: continue
                if (!emails.containsKey(contactId)) emails[contactId] = cursor.getString(1) ?: ""
            }
        }
        val added = HashSet<String>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
            ),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val contactId = cursor.getString(0) ?: continue
                val number = cursor.getString(2)
                if (number.isNullOrEmpty() || !added.add(contactId)) continue
                val name = cursor.getString(1)
                contactList.add(
                    ContactModel(
                        contactId,
                        if (name.isNullOrEmpty()) number else name,
                        number,
                        emails[contactId] ?: "",
                        cursor.getString(3) ?: "null",
                        "",
                        1,
                        false
                    )
                )
            }
        }
        contactList.sortWith(compareBy<ContactModel>({ it.name[0].isDigit() || it.name[0] == '+' }, { it.name.lowercase() }))
        return contactList
    }
}
