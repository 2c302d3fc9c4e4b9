/*
 * Starts a blinking flashlight for a ringing call when the flash preferences allow it, and stores
 * it in CallingService.flash so the service can stop it later.
 */
package com.example.ioscallscreenapplication.services

import android.util.Log

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

import com.example.ioscallscreenapplication.utils.Utilities

import kotlinx.coroutines.flow.FlowCollector

class CheckFlashEnabledCollector(private val service: CallingService) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {

        // Nothing happens unless flashontime, flashofftime and enableflash are all stored and
        // enableflash is true.
        if (value.contains(longPreferencesKey("flashontime"))) {
            if (value.contains(longPreferencesKey("flashofftime"))) {
                if (value.contains(booleanPreferencesKey("enableflash"))) {
                    val enableflashbool: Boolean = value[booleanPreferencesKey("enableflash")]!!
                    if (enableflashbool) {
                        Log.d("flassshedd", "checkflashenabled:start TRUE ")
                        val flashlight = Utilities.Flashlight( service.applicationContext)
                        flashlight.flashLight()
                        // turnonBlinking takes the off time first and the on time second.
                        flashlight.turnonBlinking(
                            value[longPreferencesKey("flashofftime")]!!,
                            value[longPreferencesKey("flashontime")]!!
                        )
                        CallingService.flash = flashlight
                    } else {
                        Log.d("flassshedd", "checkflashenabled:start FALSE ")
                    }
                }

            }

        }
    }
}
