/*
 * Saves recents as the selected page through DataStore.edit, which applies
 * MainActivityInitsRecentsEdit6 as one atomic update.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.edit
import com.example.ioscallscreenapplication.app.dataStore

class MainActivityInitsRecentsWriter(private val activity: MainActivity) {
    suspend fun run() {
        activity.dataStore.edit(MainActivityInitsRecentsEdit6()::invoke)
    }
}
