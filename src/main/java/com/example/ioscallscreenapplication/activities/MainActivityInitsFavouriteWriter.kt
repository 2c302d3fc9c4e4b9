/*
 * Saves favourite as the selected page by running that edit inside DataStore's atomic
 * read-modify-write update.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.edit
import com.example.ioscallscreenapplication.app.dataStore

class MainActivityInitsFavouriteWriter(private val activity: MainActivity) {
    suspend fun run() {
        activity.dataStore.edit(MainActivityInitsFavouriteEdit()::invoke)
    }
}
