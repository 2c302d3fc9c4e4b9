/*
 * Marks the contacts page as selected by overwriting pageSelected; invoke fits DataStore.edit's
 * transform parameter.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class MainActivitySetCurrentItemContactsEdit {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("pageSelected")] = "contacts"
    }
}
