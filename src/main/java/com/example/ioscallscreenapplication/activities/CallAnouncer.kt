/*
 * Provides a settings screen for spoken call announcements. Switches, sliders and two text fields
 * are filled from the texttospeechpreferences DataStore by long-running collectors in screenScope.
 * Each widget's listener copies the value into a field of the activity, and saving writes every
 * field back in one edit. The test button builds a Utilities.TexttoSpeechAnouncer and passes it
 * this activity as its TextToSpeech.OnInitListener; onInit then sets the language and speaks the
 * before text, the test text and the after text. The announce count is set on the
 * NumberofTimesAnounce screen, and onResume collects it for this screen.
 */
package com.example.ioscallscreenapplication.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.example.ioscallscreenapplication.app.texttospeechpreferences
import com.example.ioscallscreenapplication.databinding.ActivityCallAnouncerBinding
import com.example.ioscallscreenapplication.utils.Utilities
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.slider.Slider

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CallAnouncer : AppCompatActivity(), TextToSpeech.OnInitListener {
    val binding: ActivityCallAnouncerBinding by lazy {
        ActivityCallAnouncerBinding.inflate(layoutInflater)
    }
    /**
     * These fields mirror the widgets and change only through the widget listeners. saveSettings
     * writes them as they stand, so a setting that was never loaded or touched is saved with these
     * defaults.
     */
    var speakunknownnumber = false
    var speakname = false
    var speechRate = 0f
    var pitchRate = 0f
    var testtext = ""
    var sayBeforeText = ""
    var sayAfterText = ""
    /**
     * testText passes this value minus one to repeatCount, so the default of 1 passes 0.
     */
    var timesAnounce = 1
    // Runs the screen's preference collectors; cancelled in onDestroy.
    private val screenScope = CoroutineScope(SupervisorJob())
    /**
     * Holds the count collector so that onResume can cancel the previous one before starting
     * another.
     */
    private var timesCollector: Job? = null
    /**
     * Assigned only when a posted testText block runs, so the stop branch checks isInitialized
     * first.
     */
    lateinit var texttoSpeechAnouncer: Utilities.TexttoSpeechAnouncer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        toolbarlay()
        inits()
    }

    private fun inits() {
        val speakcallername = binding.speakCallerNameSwitch
        // Launching on Dispatchers.Main posts the body, so it runs after the listener below is
        // registered. The stored value then reaches speakname through that listener. The collector
        // stays active and reapplies the value on every DataStore change, including the write from
        // saveSettings. The contains check is what makes the !! read succeed; the same pattern is
        // used by the collectors that follow.
        screenScope.launch(Dispatchers.Main) {
            texttospeechpreferences.data.collect {
                if (it.contains(booleanPreferencesKey("speakname"))) {
                    speakcallername.isChecked = it[booleanPreferencesKey("speakname")]!!
                }
            }
        }
        speakcallername.setOnCheckedChangeListener { _, ischecked ->
            speakname = ischecked
        }
        val speakUnknownNumberStartUp = binding.speakUnknownNumberSwitch
        screenScope.launch(Dispatchers.Main) {
            texttospeechpreferences.data.collect {
                if (it.contains(booleanPreferencesKey("speakunknownnumber"))) {
                    speakUnknownNumberStartUp.isChecked = it[booleanPreferencesKey("speakunknownnumber")]!!
                }
            }
        }
        speakUnknownNumberStartUp.setOnCheckedChangeListener { _, ischecked ->
            speakunknownnumber = ischecked
        }
        val speechRateSlider = binding.speechRateSlider
        screenScope.launch(Dispatchers.Main) {
            texttospeechpreferences.data.collect {
                if (it.contains(floatPreferencesKey("speechrate"))) {
                    speechRateSlider.value = it[floatPreferencesKey("speechrate")]!!
                }
            }
        }
        // The value set by the collector also fires this listener, with fromUser false, which is
        // how speechRate receives the stored rate.
        speechRateSlider.addOnChangeListener(Slider.OnChangeListener { slider, value, fromUser ->
            speechRate = value
        })
        val pitchSlider = binding.pitchSlider
        screenScope.launch(Dispatchers.Main) {
            texttospeechpreferences.data.collect {
                if (it.contains(floatPreferencesKey("pitch"))) {
                    pitchSlider.value = it[floatPreferencesKey("pitch")]!!
                }
            }
        }
        pitchSlider.addOnChangeListener(Slider.OnChangeListener { slider, value, fromUser ->
            pitchRate = value
        })
        val sayBefore = binding.sayBefore
        screenScope.launch(Dispatchers.Main) {
            texttospeechpreferences.data.collect {
                if (it.contains(stringPreferencesKey("saybefore"))) {
                    sayBefore.setText(it[stringPreferencesKey("saybefore")]!!)
                }
            }
        }
        // The setText call in the collector fires afterTextChanged, so sayBeforeText picks up the
        // stored text as well as the user's edits.
        sayBefore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                sayBeforeText = s.toString()
            }
        })
        val sayafter = binding.sayAfter
        screenScope.launch(Dispatchers.Main) {
            texttospeechpreferences.data.collect {
                if (it.contains(stringPreferencesKey("sayafter"))) {
                    sayafter.setText(it[stringPreferencesKey("sayafter")]!!)
                }
            }
        }
        sayafter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                sayAfterText = s.toString()
            }

        })

        // saveSettings only launches the write, so finish returns before the data is stored. The
        // write runs in GlobalScope and does not depend on this activity.
        binding.saveSettings.setOnClickListener {
            saveSettings()
            finish()
        }
        val testTextEditext = binding.testTextEdittext
        testTextEditext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                testtext = s.toString()
            }
        })
        // The button label doubles as the toggle state, and "Test ON" means idle. For example,
        // with the label "Test ON" and the text "hello", a tap starts testText and the label
        // becomes "Test OFF". The next tap restores "Test ON" and stops the announcer if it
        // exists. If the test text is empty, a tap only flips the label.
        binding.testTextBtn.setOnClickListener {
            val status = binding.testTextBtn.text.equals("Test ON")
            if (status) {
                if (testtext.isNotEmpty()) {
                    testText()
                }
                binding.testTextBtn.text = "Test OFF"
            } else {
                binding.testTextBtn.text = "Test ON"
                if (testtext.isNotEmpty() && this::texttoSpeechAnouncer.isInitialized) {
                    texttoSpeechAnouncer.stop()
                }
            }
        }
        binding.numberOfTimesAnounce.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    NumberofTimesAnounce::class.java
                )
            )
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * Reads the three strings when the engine reports ready, not when the announcer was built, so
     * edits made in between are spoken. The strings are joined with no separator: "Call from" +
     * "Ann" is spoken as "Call fromAnn".
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            texttoSpeechAnouncer.initialized = true
            texttoSpeechAnouncer.tts?.language = Locale.ENGLISH
            texttoSpeechAnouncer.speak(sayBeforeText + testtext + sayAfterText)
        }
    }

    fun testText() {
        // The announcer is created in a block posted to the main looper. Until that block runs,
        // texttoSpeechAnouncer still holds the previous announcer or is uninitialized. Each test
        // run replaces the reference with a new announcer.
        Handler(Looper.getMainLooper()).post {
            val anouncer = Utilities.TexttoSpeechAnouncer(
                this,
                sayBeforeText + testtext + sayAfterText,
                this,
                speechRate,
                pitchRate
            )
            anouncer.init()
            // For example, a timesAnounce of 3 passes repeatCount(2).
            anouncer.repeatCount(timesAnounce - 1)
            texttoSpeechAnouncer = anouncer
        }
    }

    fun saveSettings() {
        // The Toast below is shown right away, before this write has completed.
        GlobalScope.launch {
            texttospeechpreferences.edit {
                it[booleanPreferencesKey("speakunknownnumber")] = speakunknownnumber
                it[booleanPreferencesKey("speakname")] = speakname
                it[stringPreferencesKey("saybefore")] = sayBeforeText
                it[stringPreferencesKey("sayafter")] = sayAfterText
                it[floatPreferencesKey("speechrate")] = speechRate
                it[floatPreferencesKey("pitch")] = pitchRate
                it[intPreferencesKey("timesanounce")] = timesAnounce
            }
        }
        Toast.makeText(this, "Settings saved", Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the collapsed heading and the divider line only when the app bar is fully collapsed.
     * The scroll range is cached on the first callback. With a range of 300, an offset of -300
     * gives 0 and shows both views. Any other offset hides them, because isShow is never set to
     * false.
     */
    private fun toolbarlay() {
        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            var scrollRange = -1
            var isShow = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                if (scrollRange + verticalOffset == 0) {
                    binding.closeHeading.visibility = View.VISIBLE
                    binding.toolbarViewLine.visibility = View.VISIBLE
                } else if (isShow) {
                    binding.closeHeading.visibility = View.GONE
                    binding.toolbarViewLine.visibility = View.GONE
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        Log.d("events", "onPause: ")
    }

    override fun onStop() {
        super.onStop()
        Log.d("events", "onStop: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every preference collector, including the one started by onResume.
        screenScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Collects off the main thread, so reads of the count and view updates are posted to the
        // main looper. Each resume replaces the previous collector.
        timesCollector?.cancel()
        timesCollector = screenScope.launch {
            texttospeechpreferences.data.collect {
                if (it.contains(intPreferencesKey("timesanounce"))) {
                    Handler(Looper.getMainLooper()).post {
                        // it is the preferences snapshot captured by this collector, so the read
                        // uses the state whose contains check passed.
                        timesAnounce = it[intPreferencesKey("timesanounce")]!!
                        binding.numberOfTimesAnounce.setText(timesAnounce.toString())
                    }
                }
            }
        }
    }
}
