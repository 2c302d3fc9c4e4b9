package com.example.ioscallscreenapplication.activities

import androidx.datastore.preferences.core.booleanPreferencesKey

// Tab flags MainActivity keeps in dataStore; each tab tap sets only its own flag to true.
val fabVisibility = booleanPreferencesKey("fabVisibility")
val favouritesIconState = booleanPreferencesKey("favouritesIconState")
val recentsIconState = booleanPreferencesKey("recentsIconState")
val keypadIconState = booleanPreferencesKey("keypadIconState")
val contactsIconState = booleanPreferencesKey("contactsIconState")
val moreOptionsIconState = booleanPreferencesKey("moreOptionsIconState")
