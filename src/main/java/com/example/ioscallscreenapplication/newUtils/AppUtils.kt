package com.example.ioscallscreenapplication.newUtils

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

/**
 * App state kept in SharedPreferences: the first-run flag and the quick-reply messages. The
 * messages are stored as a JSON array; allMessages is the one shared in-memory copy.
 */
object AppUtils {
    private const val PREFS_NAME = "AppUtils"
    private const val KEY_NEW_USER = "isNewUser"
    private const val KEY_MESSAGES = "quickMessages"

    val allMessages = ArrayList<String>()

    private fun prefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    // True until onboarding has been finished or skipped.
    fun isNewUser(context: Context): Boolean {
        return prefs(context).getBoolean(KEY_NEW_USER, true)
    }

    fun setNewUser(context: Context, isNewUser: Boolean) {
        prefs(context).edit().putBoolean(KEY_NEW_USER, isNewUser).apply()
    }

    /**
     * Reloads allMessages from storage and returns that same list. On first use it is set up with
     * a few default replies, which are stored right away.
     */
    fun getMessages(context: Context): ArrayList<String> {
        allMessages.clear()
        val saved = prefs(context).getString(KEY_MESSAGES, null)
        if (saved == null) {
            allMessages.addAll(listOf("Can't talk now. Call me later.", "I'm on my way.", "I'll call you back."))
            persist(context)
        } else {
            val array = JSONArray(saved)
            for (i in 0 until array.length()) {
                allMessages.add(array.getString(i))
            }
        }
        return allMessages
    }

    fun saveMessage(context: Context, message: String) {
        allMessages.add(message)
        persist(context)
    }

    fun deleteMessage(context: Context, message: String) {
        allMessages.remove(message)
        persist(context)
    }

    private fun persist(context: Context) {
        prefs(context).edit().putString(KEY_MESSAGES, JSONArray(allMessages).toString()).apply()
    }
}
