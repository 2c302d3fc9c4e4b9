/*
 * Writes "contacts" under the "pageSelected" key of the activity's DataStore, which
 * PageSelectionCollector maps to pager page 2.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.example.ioscallscreenapplication.app.getDataStore

class ContactsPageSaver(private val activity: com.example.ioscallscreenapplication.activities.MainActivity) {
    suspend fun save() {
        // edit suspends until the change is stored, so save must be called from a coroutine.
        activity.getDataStore().edit { it ->
            it[stringPreferencesKey("pageSelected")] = "contacts"
        }
    }
}
