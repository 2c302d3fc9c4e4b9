/*
 * Wraps the contacts provider, the blocked-numbers provider and a few system intents behind one
 * object of plain functions taking a number or id and a Context. Lookups by number go through
 * PhoneLookup's filter URI, which matches phone numbers loosely rather than by exact text;
 * starring, favourites and deleting address ContactsContract tables directly. The two update
 * functions change no data: they notify an observer or send a broadcast so the screens reload.
 * Provider calls run synchronously on the calling thread, and each query closes its cursor through
 * use.
 */
package com.example.ioscallscreenapplication.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.BlockedNumberContract
import android.provider.ContactsContract
import android.provider.ContactsContract.PhoneLookup

import com.example.ioscallscreenapplication.models.FavouritesModel

object ContactRelatedFunctions {

    /**
     * The display name of the contact that owns this number, or "" when no contact matches or
     * the contacts cannot be read.
     */
    fun contactName(number: String, context: Context): String {
        try {
            // Uri.encode escapes characters such as '+' and spaces so the number forms one path
            // segment; e.g. "+1 555" becomes "%2B1%20555".
            val uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
            context.contentResolver.query(uri, arrayOf(PhoneLookup.DISPLAY_NAME), null, null, null)?.use {
                // Only the first matching row is read, so when several contacts share the number
                // the provider's first one wins; a null name maps to "".
                if (it.moveToFirst()) return it.getString(0) ?: ""
            }
        } catch (e: Exception) {
        }
        return ""
    }

    // Opens the system screen for a new contact.
    fun addContact(context: Context) {
        context.startActivity(Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI))
    }

    fun addtoFavourites(id: String, context: Context) {
        setStarred(id, 1, context)
    }

    fun removefromFavourites(id: String, context: Context) {
        setStarred(id, 0, context)
    }

    private fun setStarred(id: String, starred: Int, context: Context) {
        val values = ContentValues()
        values.put(ContactsContract.Contacts.STARRED, starred)
        // Updates the Contacts row whose _ID equals id; an unknown id updates zero rows and is not
        // reported. Writing needs the write-contacts permission.
        context.contentResolver.update(
            ContactsContract.Contacts.CONTENT_URI, values,
            ContactsContract.Contacts._ID + " = ?", arrayOf(id)
        )
    }

    /**
     * Callers pass either a contact id or a phone number: true when that contact, or a contact
     * owning that number, is starred.
     */
    fun checkFavNum(number: String, context: Context): Boolean {
        // First treats the argument as a contact _ID that is starred; e.g. "42" hits when contact
        // 42 is starred. A phone number normally matches no _ID and falls through.
        context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts._ID),
            ContactsContract.Contacts._ID + " = ? AND " + ContactsContract.Contacts.STARRED + " = ?",
            arrayOf(number, "1"), null
        )?.use {
            if (it.moveToFirst()) return true
        }
        // An empty argument that matched no starred _ID is not looked up as a number; otherwise
        // every contact owning the number is checked and any starred one counts.
        if (number.isEmpty()) return false
        val uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        context.contentResolver.query(uri, arrayOf(PhoneLookup.STARRED), null, null, null)?.use {
            while (it.moveToNext()) {
                if (it.getInt(0) == 1) return true
            }
        }
        return false
    }

    /**
     * Every starred contact that has a phone number, with its first number, email and photo.
     * Empty when there are none.
     */
    fun getFavoriteContacts(context: Context): ArrayList<FavouritesModel>? {
        val favourites = ArrayList<FavouritesModel>()
        context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_URI),
            ContactsContract.Contacts.STARRED + " = ?", arrayOf("1"),
            ContactsContract.Contacts.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows with a null id are skipped, and a starred contact with no non-empty phone
                // number is left out by the continue below, while a missing email only becomes "".
                val id = cursor.getString(0) ?: continue
                val number = firstValue(
                    context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id
                ) ?: continue
                val email = firstValue(
                    context, ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.CONTACT_ID, id
                )
                // PHOTO_URI is null for contacts without a photo, kept here as "".
                favourites.add(FavouritesModel(id, cursor.getString(1) ?: "", number, email ?: "", cursor.getString(2) ?: ""))
            }
        }
        return favourites
    }

    private fun firstValue(context: Context, uri: Uri, column: String, idColumn: String, id: String): String? {
        // Scans that contact's data rows in provider order and returns the first non-null,
        // non-empty value, or null; one query per call, so getFavoriteContacts makes two extra
        // queries per starred contact.
        context.contentResolver.query(uri, arrayOf(column), "$idColumn = ?", arrayOf(id), null)?.use {
            while (it.moveToNext()) {
                val value = it.getString(0)
                if (!value.isNullOrEmpty()) return value
            }
        }
        return null
    }

    fun blocknumber(number: String, context: Context) {
        val values = ContentValues()
        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number)
        // The system accepts writes to this table only from privileged callers such as the default
        // dialer; other callers get a SecurityException.
        context.contentResolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values)
    }

    fun unblocknumber(number: String, context: Context) {
        // Returns the count of entries removed, which is ignored here.
        BlockedNumberContract.unblock(context, number)
    }

    fun checkifnumblocked(number: String, context: Context): Boolean {
        return BlockedNumberContract.isBlocked(context, number)
    }

    // Deletes the contacts that own this number and carry this name.
    fun deleteContact(number: String, name: String, context: Context) {
        val uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        val lookupKeys = ArrayList<String>()
        // Lookup key and display name are read together so that, among contacts sharing the
        // number, only those whose name equals name exactly are deleted; a null display name
        // compares as "".
        context.contentResolver.query(uri, arrayOf(PhoneLookup.LOOKUP_KEY, PhoneLookup.DISPLAY_NAME), null, null, null)?.use {
            while (it.moveToNext()) {
                val lookupKey = it.getString(0) ?: continue
                if ((it.getString(1) ?: "") == name) lookupKeys.add(lookupKey)
            }
        }
        // Keys are collected first and deleted after the cursor is closed, one delete per matching
        // contact through its lookup URI.
        lookupKeys.forEach {
            context.contentResolver.delete(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, it), null, null)
        }
    }

    // Callers pass the application context, so the screen opens in a new task.
    fun sendmessage(number: String, context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun shareContactNumber(number: String, context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, number)
        // The chooser gets FLAG_ACTIVITY_NEW_TASK because it is the intent actually started, which
        // lets a non-activity context start it.
        val chooser = Intent.createChooser(intent, "Share contact")
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(chooser)
    }

    /**
     * Reports a change on the contacts, so MainActivity's ContactsObserver reloads the list.
     */
    fun updateContactsList(context: Context) {
        // A null originating observer means no registered observer of this URI is skipped.
        context.contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
    }

    // MainActivity's receiver reloads the call logs on "updatecontactlogs".
    fun updateRecentsList(context: Context) {
        val intent = Intent()
        // The action string and the "listupdates" value must match the receiver's filter and check
        // exactly; the broadcast names no package.
        intent.action = "com.example.ioscallscreenapplication.activities.mainactivity"
        intent.putExtra("listupdates", "updatecontactlogs")
        context.sendBroadcast(intent)
    }
}
