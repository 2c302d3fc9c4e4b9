/*
 * Writes the same recents value as MainActivityInitsRecentsEdit6, so either class leaves identical
 * stored preferences under pageSelected.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class MainActivityInitsRecentsEdit8 {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("pageSelected")] = "recents"
    }
}
