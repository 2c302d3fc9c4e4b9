/*
 * Marks the recents page as selected; the key string must match wherever pageSelected is read
 * back.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class MainActivityInitsRecentsEdit6 {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("pageSelected")] = "recents"
    }
}
