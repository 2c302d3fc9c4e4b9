/*
 * Sets "pageSelected" to "keypad" on the given MutablePreferences; the value is stored only when
 * the surrounding DataStore edit commits.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

fun setKeypadPage(preferences: MutablePreferences): Unit {
    preferences[stringPreferencesKey("pageSelected")] = "keypad"
}
