/*
 * Marks the favourite page as selected by writing it under pageSelected; invoke has the shape
 * DataStore.edit expects for a transform.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class MainActivityInitsFavouriteEdit {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("pageSelected")] = "favourite"
    }
}
