/*
 * Reads the device call log newest first and turns each row into a ContactLogModel, adding a
 * contact id, email and photo URI taken from a contacts snapshot. getContactListId builds that
 * snapshot by querying the phone and email rows of every contact that has a phone number, and
 * getLogList refreshes it before its per-row lookups, which scan it by substring match on the
 * number. A second group maps a raw number to a region code: getNumberWithCode tries every
 * supported region and collects "+code national" forms, and getCountryIsoCode parses each form
 * back to its region. Those methods share the lateinit phoneNumberUtil, numbersList and country
 * fields, which getCountry or getCountryFromNumber set before use.
 */
package com.example.ioscallscreenapplication.utils

import android.content.Context
import android.content.ContentUris
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import android.util.Log

import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.models.ContactModel

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@Suppress("VARIABLE_WITH_UNDERSCORE_NAME_CAN_BE_LOWER_CASE_CHARACTERS")
class RecentCallsList(var context: Context) {
    /**
     * Holds the last phone number read for the contact being built in getContactListId; being a
     * field, its value carries over from one contact to the next.
     */
    lateinit var contactPhoneNo: String
    lateinit var country: String
    /**
     * Assigned in getCountry and getCountryFromNumber; getCountryIsoCode reads it, so calling that
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var phoneNumberUtil: PhoneNumberUtil
    /**
     * getNumberWithCode appends to and returns this same list, so results pile up until a caller
     * reassigns it.
     */
    lateinit var numbersList: ArrayList<String>
    /**
     * The string "null" marks a contact with no email and is passed as is into ContactModel.
     */
    var contactEmail= "null"
    var logslist = ArrayList<ContactLogModel>()
    var contacts = ArrayList<ContactModel>()

    /**
     * Rows are appended to the logslist field, so each call adds to the list that earlier calls
     * returned. The contact id, email and photo lookups read contacts, which is filled first.
     */
    @Synchronized
    fun getLogList(): ArrayList<ContactLogModel> {
        contacts = getContactListId()
        try {
            // A null projection returns every column, and DATE DESC puts the newest call first. If
            // the provider returns null, cursor!! throws and the outer catch returns an empty
            // list.
            val cursor = context.contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC")
            val nameindex = cursor!!.getColumnIndex(CallLog.Calls.CACHED_NAME)
            val numberIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER)
            val typeIndex = cursor.getColumnIndex(CallLog.Calls.TYPE)
            val dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE)
            val durationIndex = cursor.getColumnIndex(CallLog.Calls.DURATION)
            val idIndex = cursor.getColumnIndex(CallLog.Calls._ID)

            while (cursor.moveToNext()) {
                // A row that throws while being read or converted is skipped, and the loop goes on
                // with the next row.
                try {
                    val name = cursor.getString(nameindex)
                    val phoneNumberdata = cursor.getString(numberIndex)
                    val type = cursor.getString(typeIndex)
                    val dateofcall = cursor.getLong(dateIndex)
                    val date2 = Date(dateofcall)
                    val duration = cursor.getString(durationIndex)
                    val id = cursor.getString(idIndex)
                    var dir: String? = null
                    // Only outgoing, incoming and missed codes are mapped; for any other code dir
                    // stays null and dir.toString() stores the text "null".
                    val dircode = type.toInt()
                    when (dircode) {
                        CallLog.Calls.OUTGOING_TYPE -> dir = "OUTGOING"
                        CallLog.Calls.INCOMING_TYPE -> dir = "INCOMING"
                        CallLog.Calls.MISSED_TYPE -> dir = "MISSED"
                    }
                    val callDate = Date(dateofcall)
                    // Each lookup matches a contact whose stored number contains this call's
                    // number; when several contacts match, the last one in contacts wins.
                    val contactid = getContactlistId(phoneNumberdata)
                    logslist.add(
                            ContactLogModel(
                                    name ?: "",
                                    phoneNumberdata,
                                    dir.toString(),
                                    callDate,
                                    duration,
                                    id,
                                    contactid.toString(),
                                    getEmail(phoneNumberdata) ?: "",
                                    "",
                                     getPhotoUri(phoneNumberdata),
                                    1,
                                    false
                            )
                    )
                } catch (e: Exception) {
                }
            }
            cursor.close()
        } catch (e: Exception) {
            // This path returns a new empty list, not logslist, so rows added before the failure
            // are not returned to this caller.
            return ArrayList<ContactLogModel>()
        }
        return logslist
    }
    private fun getPhotoUri(phoneNumber: String): Uri? {
        var photoUri: Uri? = null

        contacts.forEach {
            // The match is one-way: "+15550100" contains "5550100", but "5550100" does not contain
            // "+15550100".
            if(it.number.contains(phoneNumber)){
                // The URI is built from the contact id without checking that a photo exists; it
                // points to the contact's photo sub-directory.
                val personUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, it.id.toLong())
                photoUri =  Uri.withAppendedPath(personUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
            }
        }
        return photoUri // Null when no contact matches
    }

    private fun getContactlistId(number: String): String {
        var matchedId = ""
        contacts.forEach {
            if(it.number.contains(number)){
                matchedId = it.id
            }
        }
        return matchedId // Empty if no match is found

    }

    private fun getEmail(number: String): String? {
        var email : String ?= null
        contacts.forEach {
            if(it.number.contains(number)){
               email = it.email
            }
        }
        return  email

    }

    @Synchronized
    fun getContactListId(): ArrayList<ContactModel> {
        val contactList = ArrayList<ContactModel>()
        val contentResolver = context.contentResolver
        val cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        // A null cursor or zero rows skips the loop.
        if (cursor?.count ?: 0 > 0) {
            while (cursor != null && cursor.moveToNext()) {
                val contactId = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.Contacts._ID))
                if (cursor.getInt(cursor.getColumnIndex(
                                ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    val cursorPhone = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(contactId),
                            null)
                    // Only the last phone row of the contact survives the loop.
                    while (cursorPhone!!.moveToNext()) {
                        val phoneNo = cursorPhone.getString(cursorPhone.getColumnIndex(
                                ContactsContract.CommonDataKinds.Phone.NUMBER))
                        contactPhoneNo = phoneNo
                    }
                    // A contact without an email must not keep the previous contact's one
                    contactEmail = "null"
                    val cursorEmail = contentResolver.query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                            arrayOf(contactId),
                            null)
                    while (cursorEmail!!.moveToNext()) {
                        val emailId = cursorEmail.getString(cursorEmail.getColumnIndex(
                                ContactsContract.CommonDataKinds.Email.DATA))
                        contactEmail = emailId
                    }
                    cursorEmail.close()
                    // One ContactModel is added per contact with a phone number, holding its id,
                    // last phone number and last email.
                    contactList.add(
                            ContactModel(
                                    contactId,
                                    "null",
                                    phoneNo = contactPhoneNo,
                                    contactEmail,
                                    "null",
                                    "",
                                    1,
                                    false
                            )
                    )
                    cursorPhone.close()
                }
            }
        }
        cursor?.close()
        return contactList
    }
    private suspend fun getCountryFromNumber(phoneNumber: String): String {
        // The work runs on Dispatchers.Default and is awaited at once, so the suspending caller
        // resumes only after country is set.
        GlobalScope.async {
            withContext(Dispatchers.Default){

                phoneNumberUtil = PhoneNumberUtil.createInstance(context)
                numbersList = ArrayList()

                getNumberWithCode(phoneNumber).forEach {
                    // country ends as the region of the last candidate number; with no candidates
                    // it is never assigned here.
                    country = getCountryIsoCode(it)!!
                }
            }
        }.await()
        Log.d("Awdaw2d2", "getCountryFromNumber: "+country)
        return country
    }

    private fun getCountry(phoneNumber: String): String {
        phoneNumberUtil = PhoneNumberUtil.createInstance(context)
        numbersList = ArrayList()
        val regionCode = country
        getNumberWithCode(phoneNumber).forEach {
            country = getCountryIsoCode(it)!!
        }
        return country
    }
    /**
     * Adds "+" when it is missing so parse can run with no default region, e.g. "15550100" becomes
     * "+15550100" and country code 1 maps to "US". A parse failure returns null.
     */
    fun getCountryIsoCode(phoneNumber: String): String? {
        val normalizedPhoneNumber = if (!phoneNumber.startsWith("+")) {
            "+$phoneNumber"
        } else {
            phoneNumber
        }

        val parsedNumber = try {
            phoneNumberUtil.parse(normalizedPhoneNumber, null)
        } catch (e: NumberParseException) {
            Log.e("TAG", "error during parsing a number")
            null
        }
        return if (parsedNumber == null) {
            null
        } else {
            phoneNumberUtil.getRegionCodeForCountryCode(parsedNumber.countryCode)
        }
    }
    fun getNumberWithCode(inputNumber: String): List<String> {
        // Uses the Google libphonenumber singleton, not the phoneNumberUtil field.
        val phoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
        try {
            val supportedRegions = phoneNumberUtil.supportedRegions
            for (region in supportedRegions) {
                // isPossibleNumber is a quick length check before parsing. A number can be valid
                // in several regions that share a country code, so the same "+code national"
                // string may be added more than once.
                if (!phoneNumberUtil.isPossibleNumber(inputNumber, region)) continue
                val parsedNumber = phoneNumberUtil.parse(inputNumber, region)
                if (phoneNumberUtil.isValidNumberForRegion(parsedNumber, region)) {
                    // Built with no separators and without a national prefix, e.g. country code 44
                    // and national number 2071234567 give "+442071234567".
                    val formattedNumberWithCode = "+" +parsedNumber.countryCode + parsedNumber.nationalNumber
                    numbersList.add(formattedNumberWithCode)
                }
            }
        } catch (e: com.google.i18n.phonenumbers.NumberParseException) {
            // A parse exception ends the loop for every remaining region, and whatever was
            // collected so far is returned.
            e.printStackTrace()
        }
        return numbersList
    }
}
