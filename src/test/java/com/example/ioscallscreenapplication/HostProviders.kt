/*
 * Serves the Contacts, call log and blocked-number authorities from one in-memory SQLite database,
 * so the app's ContentResolver calls hit real tables during tests. All contacts live in the people
 * table, and views rename its columns to the names the contacts contract uses. table() picks the
 * table or view from each URI's authority and path. query joins the caller's selection and any
 * lookup filter into one WHERE clause, while addContact, addCall, count and install let tests seed
 * rows, read them back and register the provider. waitFor drives the main looper for work that
 * finishes on other threads.
 */
package com.example.ioscallscreenapplication

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.provider.BlockedNumberContract
import android.provider.CallLog
import android.provider.ContactsContract
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test stand-in for the Android host's own providers (Contacts, call log, blocked numbers) on their
 * real authorities, over an in-memory SQLite database: the tests make the contacts and calls, and
 * the app's code reads and writes them through its ContentResolver as on a phone.
 */
class HostProviders : ContentProvider() {
    /**
     * Set in onCreate and used by every override and helper, so the provider must be created
     * before any call.
     */
    lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null path gives a database that exists only in memory.
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE people (_id INTEGER PRIMARY KEY, name TEXT, number TEXT, email TEXT, starred INTEGER DEFAULT 0, photo TEXT)")
        // Each person appears once here, and lookup equals _id, so a lookup key and a row id are
        // the same value.
        db.execSQL("CREATE VIEW contacts AS SELECT _id, name AS display_name, starred, photo AS photo_uri, photo AS photo_thumb_uri, 1 AS has_phone_number, _id AS lookup, 0 AS photo_id FROM people")
        // A plain SQLite view cannot be updated, so this trigger turns an update on contacts into
        // a write of starred alone; any other columns in that update are dropped.
        db.execSQL("CREATE TRIGGER star INSTEAD OF UPDATE ON contacts BEGIN UPDATE people SET starred = NEW.starred WHERE _id = OLD._id; END")
        db.execSQL("CREATE VIEW phones AS SELECT _id, _id AS contact_id, name AS display_name, number AS data1, starred, photo AS photo_uri, photo AS photo_thumb_uri, _id AS lookup FROM people")
        // Rows with an empty email are left out, so a contact added without one has no email row.
        db.execSQL("CREATE VIEW emails AS SELECT _id, _id AS contact_id, name AS display_name, email AS data1 FROM people WHERE email != ''")
        db.execSQL("CREATE VIEW phone_lookup AS SELECT _id, _id AS contact_id, name AS display_name, number, starred, photo AS photo_uri, photo AS photo_thumb_uri, _id AS lookup FROM people")
        db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, date INTEGER, duration INTEGER, type INTEGER, name TEXT)")
        db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY, original_number TEXT, e164_number TEXT)")
        return true
    }

    /**
     * The call log and blocked authorities are chosen by authority. On the contacts authority, a
     * data/<kind> path such as data/phones selects the view named by its second segment, and any
     * other path falls back to contacts.
     */
    private fun table(uri: Uri): String = when {
        uri.authority == CallLog.AUTHORITY -> "calls"
        uri.authority == BlockedNumberContract.AUTHORITY -> "blocked"
        uri.pathSegments[0] == "phone_lookup" -> "phone_lookup"
        uri.pathSegments[0] == "data" -> uri.pathSegments[1]
        else -> "contacts"
    }

    // Numbers match on their digits, as PhoneLookup does for "+1 555-0101" and "5550101".
    private fun digits(number: String) = number.filter { it.isDigit() }.takeLast(7)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val where = ArrayList<String>(); val values = ArrayList<String>()
        // The caller's selection is wrapped in parentheses so an OR inside it cannot mix with the
        // added AND terms. Its args come first, which matches the order of the placeholders.
        selection?.let { where.add("($it)"); values.addAll(args ?: emptyArray()) }
        // For a phone lookup, the stored number has +, -, spaces and ( stripped, and its last
        // seven characters are compared with the last seven digits of the URI's last segment.
        if (table(uri) == "phone_lookup") {
            where.add("substr(replace(replace(replace(replace(number,'+',''),'-',''),' ',''),'(',''), -7) = ?")
            values.add(digits(uri.lastPathSegment!!))
        } else if (table(uri) == "contacts" && uri.pathSegments.size == 2) {
            where.add("_id = ?"); values.add(uri.lastPathSegment!!)
        }
        // A contacts URI with an id segment (contacts/<id>) is filtered by _id. With no terms at
        // all, null is passed, so the query has no WHERE clause.
        return db.query(table(uri), projection, where.joinToString(" AND ").ifEmpty { null }, values.toTypedArray(), null, null, sortOrder)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Blocked rows always get an e164_number, set to empty when the caller sent none.
        if (table(uri) == "blocked" && values!!.getAsString("e164_number") == null) values.put("e164_number", "")
        // The returned URI appends the new row id; for example, id 3 gives the request URI
        // followed by /3.
        return Uri.withAppendedPath(uri, db.insert(table(uri), null, values).toString())
    }

    /**
     * Passes the request straight to the table or view; on contacts, only starred changes, through
     * the trigger.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update(table(uri), values, selection, args)

    /**
     * A contacts/lookup/... URI deletes the person whose _id is the last segment. Other contacts
     * deletes are aimed at people, because SQLite will not delete through a view that has no
     * trigger.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int =
        if (uri.pathSegments.getOrNull(1) == "lookup") db.delete("people", "_id = ?", arrayOf(uri.lastPathSegment))
        else db.delete(if (table(uri) == "contacts") "people" else table(uri), selection, args)

    /**
     * Is-blocked and unblock both match original_number exactly; any other method answers that
     * blocking is supported.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val hits = "SELECT COUNT(*) FROM blocked WHERE original_number = ?"
        return when (method) {
            BlockedNumberContract.METHOD_IS_BLOCKED -> Bundle().apply {
                putBoolean(BlockedNumberContract.RES_NUMBER_IS_BLOCKED, db.compileStatement(hits).apply { bindString(1, arg) }.simpleQueryForLong() > 0)
            }
            BlockedNumberContract.METHOD_UNBLOCK -> Bundle().apply {
                putInt(BlockedNumberContract.RES_NUM_ROWS_DELETED, db.delete("blocked", "original_number = ?", arrayOf(arg)))
            }
            else -> Bundle().apply { putBoolean(BlockedNumberContract.RES_CAN_BLOCK_NUMBERS, true) }
        }
    }

    override fun getType(uri: Uri): String? = null

    /**
     * Returns the new row id as text, the form in which tests pass it to the app as a contact id.
     */
    fun addContact(name: String, number: String, email: String = "", starred: Boolean = false): String =
        db.insert("people", null, ContentValues().apply {
            put("name", name); put("number", number); put("email", email); put("starred", if (starred) 1 else 0)
        }).toString()

    fun addCall(number: String, type: Int, date: Long, name: String = "", duration: Int = 0): String =
        db.insert("calls", null, ContentValues().apply {
            put("number", number); put("type", type); put("date", date); put("name", name); put("duration", duration)
        }).toString()

    /**
     * The table and where strings are spliced into the SQL, and only args are bound; the default
     * "1" counts every row.
     */
    fun count(table: String, where: String = "1", vararg args: String): Long =
        db.compileStatement("SELECT COUNT(*) FROM $table WHERE $where").apply { bindAllArgsAsStrings(args) }.simpleQueryForLong()

    companion object {
        /** Installs one provider for the three authorities and returns it. */
        fun install(): HostProviders {
            // One instance serves all three authorities, so contacts, calls and blocks share one
            // database.
            val provider = Robolectric.setupContentProvider(HostProviders::class.java, ContactsContract.AUTHORITY)
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, provider)
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(BlockedNumberContract.AUTHORITY, provider)
            return provider
        }
    }
}

/** Runs the main looper until condition holds, for up to 10 s (DataStore and IO coroutines run on other threads). */
fun waitFor(condition: () -> Boolean) {
    // The deadline is 10 s after the start. Each round idles the main looper, tests the condition,
    // then sleeps 10 ms so other threads can make progress.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in 10 s")
        Thread.sleep(10)
    }
}
