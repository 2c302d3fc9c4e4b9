/*
 * Marks the contacts page as selected by storing "contacts" under "pageSelected" in preferences
 * the caller is editing.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SetCurrentItemContacts {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.apply { preferences[stringPreferencesKey("pageSelected")] = "contacts" }
    }
}
