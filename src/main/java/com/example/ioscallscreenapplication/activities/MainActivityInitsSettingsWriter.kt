/*
 * Applies MainActivityInitsSettingsEdit to the activity's DataStore, suspending until the edit's
 * changes are persisted.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.edit
import com.example.ioscallscreenapplication.app.dataStore

class MainActivityInitsSettingsWriter(private val activity: MainActivity) {
    suspend fun run() {
        activity.dataStore.edit(MainActivityInitsSettingsEdit()::invoke)
    }
}
