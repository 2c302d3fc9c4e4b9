/*
 * Lets the user set up flash blinking with a switch and two sliders for the on and off times. On
 * start it builds a Utilities.Flashlight and wires the views. Three coroutines in screenScope
 * follow the flashpreferences DataStore and push stored values back into the switch and sliders,
 * whose listeners copy them into the fields. The test button starts and stops blinking using those
 * fields, and moving a slider restarts blinking while a test runs. Saving writes the fields to the
 * DataStore and closes the screen, and onDestroy stops any blinking and cancels the collectors.
 */
package com.example.ioscallscreenapplication.activities

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.example.ioscallscreenapplication.app.flashpreferences
import com.example.ioscallscreenapplication.databinding.ActivityFlashCallBinding
import com.example.ioscallscreenapplication.utils.Utilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlashCallActivity : AppCompatActivity() {
    lateinit var binding:ActivityFlashCallBinding
    /**
     * Nullable so onDestroy can drop it; every use goes through ?. so calls made after that are
     * skipped.
     */
    var flash:Utilities.Flashlight? = null
    /**
     * True only while a test run is blinking; the slider listeners read it to restart blinking
     * with the new times.
     */
    var teston = false

    /**
     * Exact slider positions, saved so the sliders can be put back where they were; ontime and
     * offtime keep only the whole part, e.g. 350.6 gives 350.
     */
    var offtimesliderpos:Float =0f
    var ontimesliderpos:Float = 0f
    var offtime:Long = 0
    var ontime:Long = 0
    /**
     * Mirrors the switch and is only written to storage on save.
     */
    var enableflash:Boolean = false
    // Runs the screen's preference collectors; cancelled in onDestroy.
    private val screenScope = CoroutineScope(SupervisorJob())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlashCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        inits()
    }

    private fun inits() {
        flash = Utilities.Flashlight(this)
        uiFunctions()
    }

    private fun uiFunctions() {
            binding.let { binding ->

                val switchFlash =  binding.switchFlash
                // Main dispatch is queued, so these collectors start after uiFunctions returns and
                // the listeners below already exist; restored values therefore flow through them
                // into the fields. Each collector keeps running for every later DataStore change
                // until screenScope is cancelled. This one reads on Default and hops to Main
                // because views may only be touched on the main thread.
                screenScope.launch(Dispatchers.Default) {
                    this@FlashCallActivity.flashpreferences.data.collect { preferences ->
                        withContext(Dispatchers.Main){
                        // With the key missing, as before any save, the switch keeps its layout
                        // default.
                        if(preferences.contains(booleanPreferencesKey("enableflash")))
                            switchFlash.isChecked =preferences.get(booleanPreferencesKey("enableflash"))!!
                        }
                    }
                }
                switchFlash.setOnCheckedChangeListener { _, isChecked ->
                    Log.d("selectedtime", "onCheckedChanged: "+enableflash+" ")
                    enableflash = isChecked
                }
                binding.backBtn.setOnClickListener {
                    finish()
                }
                //            on time slider
                val onTimeSlider = binding.onTimeSlider
                // Setting the value here fires the change listener below, so ontime and
                // ontimesliderpos are refilled from the stored slider position, not from the
                // stored flashontime key.
                screenScope.launch(Dispatchers.Main) {
                    this@FlashCallActivity.flashpreferences.data.collect { preferences ->
                        if(preferences.contains(floatPreferencesKey("ontimeslider")))
                            onTimeSlider.value =preferences.get(floatPreferencesKey("ontimeslider"))!!
                    }
                }
                onTimeSlider.addOnChangeListener { slider, value, fromUser ->
                    ontime = value.toInt().toLong()
                    ontimesliderpos = slider.value
                    if (teston)
                        // Argument order is off time first, then on time.
                        flash?.turnonBlinking(offtime, ontime)

                }

//          off  time slider
                val offTimeSlider = binding.offTimeSlider
                screenScope.launch(Dispatchers.Main) {
                    this@FlashCallActivity.flashpreferences.data.collect { preferences ->
                        if(preferences.contains(floatPreferencesKey("offtimeslider")))
                            offTimeSlider.value =preferences.get(floatPreferencesKey("offtimeslider"))!!
                    }
                }
                offTimeSlider.addOnChangeListener { slider, value, fromUser ->
                    offtime = value.toInt().toLong()
                    offtimesliderpos = slider.value
                    if (teston)
                        flash?.turnonBlinking(offtime, ontime)
                }

//                testing camera
                binding.testFlashlight.setOnClickListener {
                    flash?.flashLight()
                    // The test state is read from the button label, so the label text and the two
                    // branches must stay in step.
                    if (binding.testFlashlight.text == "Test ON") {
                        flash?.turnonBlinking(offtime, ontime)
                        binding.testFlashlight.text = "Test OFF"
                        teston = true

                    } else {
                        teston = false
                        flash?.turnoffBlinking()
                        binding.testFlashlight.text = "Test ON"
                    }
                }
                binding.saveFlashSettings.setOnClickListener {
                    Toast.makeText(this, "Settings saved.", Toast.LENGTH_SHORT).show()
                    // A separate scope, not screenScope, so the write is not cancelled when
                    // finish() leads to onDestroy.
                    CoroutineScope(Dispatchers.IO).launch {
                        editprefs()
                    }
                    finish()
                }
            }

    }
    private suspend fun editprefs()
    {
        // All five keys are written in one edit, so readers see them change together.
        this.flashpreferences.edit { preferences ->
            preferences.set(booleanPreferencesKey("enableflash"), enableflash)
            preferences.set(longPreferencesKey("flashontime"), ontime)
            preferences.set(floatPreferencesKey("ontimeslider"), ontimesliderpos)
            preferences.set(longPreferencesKey("flashofftime"), offtime)
            preferences.set(floatPreferencesKey("offtimeslider"), offtimesliderpos)
            Log.e("TAG", "enableflash: "+enableflash, )
            Log.e("TAG", "flashontime: "+ontime, )
            Log.e("TAG", "ontimeslider: "+ontimesliderpos, )
            Log.e("TAG", "flashofftime: "+offtime, )
            Log.e("TAG", "offtimeslider: "+offtimesliderpos, )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running test so the flashlight does not keep blinking after the screen closes.
        flash?.turnoffBlinking()
        flash = null
        screenScope.cancel()
    }
}
