package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class MainActivityInitsSettingsEdit {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // "settings" is the page name PageSelectionCollector maps to the settings screen.
        preferences[stringPreferencesKey("pageSelected")] = "settings"
    }
}
