package com.example.ioscallscreenapplication.app

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's three Preferences DataStores, one per file and one instance per process: page and tab
 * state, flash-on-call settings and call-announcer (text to speech) settings.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

val Context.flashpreferences: DataStore<Preferences> by preferencesDataStore(name = "flashpreferences")

val Context.texttospeechpreferences: DataStore<Preferences> by preferencesDataStore(name = "texttospeechpreferences")
