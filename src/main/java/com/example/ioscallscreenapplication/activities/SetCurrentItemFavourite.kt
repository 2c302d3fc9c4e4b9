/*
 * Records "favourite" under the pageSelected string key in the preferences being edited, replacing
 * any earlier page selection.
 */
package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SetCurrentItemFavourite {

    suspend operator fun invoke(preferences : MutablePreferences) {
        preferences.apply { preferences[stringPreferencesKey("pageSelected")] = "favourite" }
    }
}
