package com.example.ioscallscreenapplication.common.languages.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration

import java.util.Locale

object LanguageUtils {

    private const val languageKey = "LanguageKey"

    /**
     * Reads and writes use the same "appName" file and key. "en" is returned when nothing was
     * saved.
     */
    fun getLanguageLocale(context: Context): String {
        val sp = context.getSharedPreferences("appName", Context.MODE_PRIVATE)
        return sp.getString(languageKey, "en") ?: "en"
    }

    fun setLanguageLocale(context: Context, language: String) {
        val sp = context.getSharedPreferences("appName", Context.MODE_PRIVATE)
        val edit = sp.edit()
        edit.putString(languageKey, language)
        // apply() writes to disk in the background, but the next read sees the new value at once.
        edit.apply()
    }

    // creating function to set language
    fun setLocale(activity: Activity, lang: String) {
        // getting the activity resources
        val resources = activity.resources
        // creating a new locale(ar/en)
        val locale = Locale(lang)
        // setting then new locale in resources
        Locale.setDefault(locale)
        val config: Configuration = resources.configuration
        config.setLocale(locale)
        // updating the new locale in resources
        resources.updateConfiguration(config, resources.displayMetrics)
        // recreating the activity to see changes immediately
        activity.recreate()
    }
}
