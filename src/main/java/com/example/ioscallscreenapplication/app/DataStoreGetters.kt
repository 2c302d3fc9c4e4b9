package com.example.ioscallscreenapplication.app

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Getter forms of the stores in DataStores.kt. They return the same instances; they live in their
 * own file because their JVM names equal the property getters there.
 */
fun Context.getDataStore(): DataStore<Preferences> = dataStore

fun getFlashpreferences(context: Context): DataStore<Preferences> = context.flashpreferences

fun getTexttospeechpreferences(context: Context): DataStore<Preferences> = context.texttospeechpreferences
