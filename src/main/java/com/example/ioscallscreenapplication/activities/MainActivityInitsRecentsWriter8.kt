/*
 * Same stored result as MainActivityInitsRecentsWriter but routed through
 * MainActivityInitsRecentsEdit8; exceptions from DataStore.edit propagate to run's caller.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.edit
import com.example.ioscallscreenapplication.app.dataStore

class MainActivityInitsRecentsWriter8(private val activity: MainActivity) {
    suspend fun run() {
        activity.dataStore.edit(MainActivityInitsRecentsEdit8()::invoke)
    }
}
