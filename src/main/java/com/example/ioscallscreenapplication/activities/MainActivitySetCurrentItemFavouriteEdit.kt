/*
 * Writes favourite under pageSelected, the same value MainActivityInitsFavouriteEdit stores, so
 * either edit yields identical preferences.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class MainActivitySetCurrentItemFavouriteEdit {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("pageSelected")] = "favourite"
    }
}
