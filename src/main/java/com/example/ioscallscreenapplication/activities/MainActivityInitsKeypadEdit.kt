/*
 * Marks the keypad page as selected, replacing any earlier pageSelected value in the preferences
 * being edited.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class MainActivityInitsKeypadEdit {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("pageSelected")] = "keypad"
    }
}
