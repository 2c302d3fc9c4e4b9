/*
 * Drives the announcer and flash settings screens through their views, reads back what they wrote
 * to the text-to-speech and flash preference stores, then rings a call into a Robolectric-built
 * CallingService and checks what the shadowed TextToSpeech speaks and what the shadowed
 * CameraManager torch does. ring hands the call to the service, saved takes one snapshot of a
 * store, and engineReady waits for a new engine and reports it initialised before anything is read
 * from it. Background work is awaited with waitFor or by idling the main looper with short sleeps,
 * and the flash timing is driven with idleFor on that looper.
 */
package com.example.ioscallscreenapplication

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.telecom.Call
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.example.ioscallscreenapplication.activities.CallAnouncer
import com.example.ioscallscreenapplication.activities.FlashCallActivity
import com.example.ioscallscreenapplication.activities.NumberofTimesAnounce
import com.example.ioscallscreenapplication.app.flashpreferences
import com.example.ioscallscreenapplication.app.texttospeechpreferences
import com.example.ioscallscreenapplication.services.CallingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowInCallService
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

/** J30, J31: what the announcer and flash screens save is what a ringing call speaks and blinks. */
@RunWith(RobolectricTestRunner::class)
class AnnouncerFlashTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Uses the number as the call id too, and passes a fresh list, so whatever the service asks of
     * the call is recorded and then dropped. The call goes into the service's shadow before
     * onCallAdded runs, so the service's calls list already holds it; the caller destroys the
     * returned controller.
     */
    private fun ring(number: String): ServiceController<CallingService> {
        val call = telecomCall(number, number, Call.STATE_RINGING, ArrayList())
        val service = Robolectric.buildService(CallingService::class.java).create()
        Shadow.extract<ShadowInCallService>(service.get()).addCall(call)
        service.get().onCallAdded(call)
        return service
    }

    private fun saved(store: androidx.datastore.core.DataStore<Preferences>) = runBlocking { store.data.first() }

    private fun spoken(): ShadowTextToSpeech = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance())

    /** Waits for the announcer's engine, which the host then reports ready, and returns its shadow. */
    private fun engineReady(previous: TextToSpeech?): ShadowTextToSpeech {
        // Compared by identity: with null, any engine ends the wait; with a previous engine, only
        // one created after it does.
        waitFor { ShadowTextToSpeech.getLastTextToSpeechInstance().let { it != null && it !== previous } }
        return spoken().also { it.onInitListener.onInit(TextToSpeech.SUCCESS) }
    }

    // J30: the caller's contact name is spoken between the saved before and after words, as many
    // times as chosen; an unknown number is spoken as its digits.
    @Test
    fun ringingCallerIsAnnounced() {
        // The contact is stored formatted while the call below arrives as +15550101, so the name
        // has to be matched across formatting.
        HostProviders.install().addContact("Anna", "+1 555-0101")
        val settings = Robolectric.buildActivity(CallAnouncer::class.java).setup().get()
        with(settings.binding) {
            speakCallerNameSwitch.isChecked = true
            speakUnknownNumberSwitch.isChecked = true
            sayBefore.setText("Call from ")
            sayAfter.setText(" now")
            numberOfTimesAnounce.performClick()
        }
        // Built from the intent the settings screen started when its count button was clicked.
        val times = Robolectric.buildActivity(NumberofTimesAnounce::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        times.binding.two.performClick()
        // The pick reaches the store first and the open settings screen after it; both waits end
        // before Save, so the screen holds 2 when it saves.
        waitFor { saved(app.texttospeechpreferences)[intPreferencesKey("timesanounce")] == 2 }
        waitFor { settings.timesAnounce == 2 }
        settings.binding.saveSettings.performClick()
        waitFor { saved(app.texttospeechpreferences)[stringPreferencesKey("sayafter")] == " now" }
        assertTrue(saved(app.texttospeechpreferences)[booleanPreferencesKey("speakname")]!!)
        assertEquals(0f, saved(app.texttospeechpreferences)[floatPreferencesKey("speechrate")]) // sliders untouched

        val first = ring("+15550101")
        val anna = engineReady(null)
        assertEquals("Call from Anna now", anna.lastSpokenText)
        // Each completed utterance lets the next repeat run: with the count at 2, the first onDone
        // speaks the text again and the second speaks nothing more, so the list ends with two
        // entries.
        anna.utteranceProgressListener.onDone("MessageId")
        anna.utteranceProgressListener.onDone("MessageId")
        assertEquals(listOf("Call from Anna now", "Call from Anna now"), anna.spokenTextList)

        first.destroy()
        // The first service is destroyed before the second ring; the unknown 5550199 is spoken
        // once, since no utterance is reported done.
        val second = ring("5550199")
        assertEquals(listOf("Call from 5550199 now"), engineReady(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList)
        second.destroy()

        // Settings changed after the calls announce nothing more.
        val last = ShadowTextToSpeech.getLastTextToSpeechInstance()
        settings.binding.sayAfter.setText(" please")
        settings.binding.saveSettings.performClick()
        waitFor { saved(app.texttospeechpreferences)[stringPreferencesKey("sayafter")] == " please" }
        // Twenty idles with short sleeps give background work time to run; the identity check then
        // shows no new engine was created.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(last === ShadowTextToSpeech.getLastTextToSpeechInstance())

        // Reopened, the screen puts the stored rate and pitch on its sliders and still draws.
        val reopened = Robolectric.buildActivity(CallAnouncer::class.java).setup()
        val again = reopened.get()
        // Sliders never moved were saved as 0, so the reopened screen must show 0 on both, with
        // the saved switch and count.
        waitFor { again.binding.speechRateSlider.value == 0f && again.binding.pitchSlider.value == 0f &&
            again.binding.speakCallerNameSwitch.isChecked && again.binding.numberOfTimesAnounce.text.toString() == "2" }
        val root = again.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so each side is at least 1; drawing
        // must finish without throwing.
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))

        // Once closed, the screen no longer follows the store.
        reopened.pause().resume().destroy()
        // Written after the screen is destroyed; the checks below expect it to still show what it
        // loaded before.
        runBlocking { app.texttospeechpreferences.edit { it[booleanPreferencesKey("speakname")] = false; it[intPreferencesKey("timesanounce")] = 3 } }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(again.binding.speakCallerNameSwitch.isChecked)
        assertEquals("2", again.binding.numberOfTimesAnounce.text.toString())
    }

    // J31: with flash saved on, a ringing call blinks the back torch with the saved on/off times and
    // the end of the call stops it; without a flash the torch and the test button do nothing.
    @Test
    fun ringingCallBlinksTheTorch() {
        // A back flash, no front camera and one camera registered as id 0, so the torch state of
        // camera 0 is what the assertions read.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, false)
        val cameras = app.getSystemService(CameraManager::class.java)
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val settings = Robolectric.buildActivity(FlashCallActivity::class.java).setup().get()
        with(settings.binding) {
            switchFlash.isChecked = true
            onTimeSlider.value = 300f
            offTimeSlider.value = 200f
            saveFlashSettings.performClick()
        }
        waitFor { saved(app.flashpreferences)[longPreferencesKey("flashofftime")] == 200L }
        assertTrue(saved(app.flashpreferences)[booleanPreferencesKey("enableflash")]!!)

        // flash is read through the class rather than an instance, so it is cleared first and the
        // wait below ends only on a value this ring sets.
        CallingService.flash = null
        val service = ring("5550101")
        waitFor { CallingService.flash != null }
        val looper = shadowOf(Looper.getMainLooper())
        // After 550 ms the torch is on; each later step is a little longer than the saved on time
        // of 300 ms or off time of 200 ms, so the torch is expected to have switched between
        // checks: on at 550, off at 870, on again at 1090.
        looper.idleFor(Duration.ofMillis(550))
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        looper.idleFor(Duration.ofMillis(320))
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        looper.idleFor(Duration.ofMillis(220))
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        // The service's own call is removed before the service is destroyed; 2000 ms later the
        // torch must be off.
        service.get().onCallRemoved(service.get().calls[0])
        service.destroy()
        looper.idleFor(Duration.ofMillis(2000))
        assertFalse(shadowOf(cameras).getTorchMode("0"))

        // Reopened, the screen shows the saved timings; once closed it no longer follows the store.
        val reopened = Robolectric.buildActivity(FlashCallActivity::class.java).setup()
        with(reopened.get()) {
            waitFor { binding.onTimeSlider.value == 300f && binding.offTimeSlider.value == 200f && ontime == 300L && binding.switchFlash.isChecked }
            reopened.destroy()
            // Edited after destroy; the check below expects the closed screen to keep 300 and the
            // switch on.
            runBlocking { app.flashpreferences.edit { it[floatPreferencesKey("ontimeslider")] = 500f; it[booleanPreferencesKey("enableflash")] = false } }
            repeat(20) { looper.idle(); Thread.sleep(10) }
            assertTrue(binding.onTimeSlider.value == 300f && binding.switchFlash.isChecked)
            // Flash is saved on again so that, in the ring below, only the missing flash feature
            // keeps the torch off through fifty 100 ms steps.
            runBlocking { app.flashpreferences.edit { it[booleanPreferencesKey("enableflash")] = true } }
        }

        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false)
        val second = ring("5550102")
        repeat(50) { looper.idleFor(Duration.ofMillis(100)); Thread.sleep(5) }
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        second.destroy()
        // With no flash feature, two clicks on the test button must return without throwing;
        // nothing else is checked.
        Robolectric.buildActivity(FlashCallActivity::class.java).setup().get().binding.testFlashlight.apply { performClick(); performClick() }
    }
}
