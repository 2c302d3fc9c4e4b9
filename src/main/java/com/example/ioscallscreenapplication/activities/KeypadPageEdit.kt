package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

/**
 * Takes the preferences of an edit block; "keypad" selects pager index 3.
 */
fun setKeypadPage(it: MutablePreferences): Unit {
    it[PreferencesKeys.stringKey("pageSelected")] = "keypad"
}
