/*
 * Saves keypad as the selected page; run suspends until DataStore has written the change.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.edit
import com.example.ioscallscreenapplication.app.dataStore

class MainActivityInitsKeypadWriter(private val activity: MainActivity) {
    suspend fun run() {
        activity.dataStore.edit(MainActivityInitsKeypadEdit()::invoke)
    }
}
