/*
 * Turns the text-to-speech preferences into one announcement for CallingService's current call. It
 * picks the spoken text, reads the surrounding phrases, speech rate, pitch and repeat count, and
 * passes them to startSpeech. The injected scope is used only for the log tag.
 */
package com.example.ioscallscreenapplication.services

import android.util.Log

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CheckCallAnnouncerCollector(
    private val service: CallingService,
    private val scope: CoroutineScope
) :
    FlowCollector<Preferences> {
    /**
     * speechText is cleared first so a previous call's text is not reused. The contact name is
     * tried when speakname is true; the raw number is used only if that left the text empty and
     * speakunknownnumber is true.
     */
    override suspend fun emit(value: Preferences) {
        service.speechText = ""
        if (value.contains(booleanPreferencesKey("speakname"))) {
            val speakname: Boolean = value[booleanPreferencesKey("speakname")]!!
            if (speakname) {
                if (service.number != null) {
                    service.speechText = service.getContactName(service.baseContext, service.number)
                    Log.e("TAGss", "checkcallanouncer: ${service.speechText}")
                }
            }
        }
        // Fall back to the raw number when no contact name was found
        if (service.speechText.isEmpty()) {
            if (value.contains(booleanPreferencesKey("speakunknownnumber"))) {
                val speakunknownnumber: Boolean = value[booleanPreferencesKey("speakunknownnumber")]!!
                if (speakunknownnumber) {
                    service.speechText = service.number
                }
            }
        }
        Log.e(scope.javaClass.simpleName, "checkcallanouncer:33 ${service.speechText}")
        // startSpeech runs even when speechText stays empty, in which case only the before and
        // after phrases are spoken. Missing keys default to empty phrases, rate and pitch of 0f,
        // and one announcement.
        service.startSpeech(
            service,
            if (value.contains(stringPreferencesKey("saybefore"))) {
                value[stringPreferencesKey("saybefore")]!!
            } else {
                ""
            },
            if (value.contains(stringPreferencesKey("sayafter"))) {
                value[stringPreferencesKey("sayafter")]!!
            } else {
                ""
            },
            service.speechText,
            if (value.contains(floatPreferencesKey("speechrate"))) {
                value[floatPreferencesKey("speechrate")]!!
            } else {
                0f
            },
            if (value.contains(floatPreferencesKey("pitch"))) {
                value[floatPreferencesKey("pitch")]!!
            } else {
                0f
            },
            if (value.contains(intPreferencesKey("timesanounce"))) {
                value[intPreferencesKey("timesanounce")]!!
            } else {
                1
            }

        )

    }
}
