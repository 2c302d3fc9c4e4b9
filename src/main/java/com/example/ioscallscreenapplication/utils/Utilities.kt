/*
 * Helpers for a calling app: checks for a present SIM and for this app being the default dialer,
 * which gate both the USSD dial and the launch of CallingActivity. Further nested classes wrap a
 * repeating text-to-speech announcer, a one-second scheduled tick, letter-key click wiring, a
 * proximity wake lock that blanks the screen, a torch blinker and a date labeller. Nested classes
 * reach the SIM and dialer checks by creating throwaway Utilities instances, since Utilities holds
 * no state but TAG. The torch blinker alternates two CountDownTimers kept in a companion object
 * and uses the start timer's null state as its stop signal.
 */
package com.example.ioscallscreenapplication.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.example.ioscallscreenapplication.activities.CallingActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class Utilities {

    val TAG = Utilities::class.java.simpleName

    /**
     * Compares the system's default dialer package with this app's package, so the result is true
     * only while this app holds the dialer role; a null default package also gives false.
     */
    fun isDefaultCallingApp(context: Context): Boolean {
        val telMan = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        return telMan.defaultDialerPackage == context.packageName
    }

    /**
     * Resolves id as a colour resource through ContextCompat. The translucent flag is cleared and
     * the bar-background flag added because statusBarColor only takes effect when the window draws
     * the system bar backgrounds itself.
     */
    fun statusBarColour(activity: Activity, id: Int) {
        val window: Window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, id)

    }

    /**
     * Only SIM_STATE_ABSENT counts as missing, so states such as PIN required, not ready or
     * unknown still return true.
     */
    fun isSimAvailable(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.simState != TelephonyManager.SIM_STATE_ABSENT
    }

    /**
     * Announces text through TextToSpeech and replays it from the utterance listener. init() must
     * run before speak() or stop(), because tts is lateinit; speak() swallows the resulting
     * exception, while stop() does not.
     */
    data class TexttoSpeechAnouncer(
        var context: Context,
        var speechtext: String,
        var texttoSpeechListener: TextToSpeech.OnInitListener,
        var speechpercent: Float,
        var pitchpercent: Float
    ) {
        lateinit var tts: TextToSpeech
        /**
         * counter counts finished utterances and is never reset, so repeats happen only until it
         * has passed repeatCount once for the instance's lifetime.
         */
        var counter = 0
        var repeatCount = 0
        lateinit var map: HashMap<String, String>
        var queuedText: String? = null
        var initialized = false
        fun init() {
            tts = TextToSpeech(context, texttoSpeechListener)
            tts.setOnUtteranceProgressListener(mProgressListener)
        }

        /**
         * Stores the text so onDone can replay it. Pitch and rate are percentages: 150 becomes 1.5
         * and 100 is normal speed. QUEUE_ADD appends behind anything still speaking, and every
         * failure is silently dropped.
         */
        fun speak(text: String) {
            try {
                speechtext = text
                queuedText = null

                map = HashMap()
                // The legacy HashMap overload of speak only reports progress callbacks when an
                // utterance ID is supplied, so without this key onDone would never fire and
                // nothing would repeat.
                map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "MessageId"
                tts.setPitch(pitchpercent / 100.0f) //higher or lower pitch. Normal is 1.0.

                // setup speaking rate. float, default is 1.0f. higher or lower speech. Normal is 1.0.
                tts.setSpeechRate(speechpercent / 100.0f)
                tts.speak(text, TextToSpeech.QUEUE_ADD, map)
            } catch (e: Exception) {
            }
        }


        // Repeats the announcement until the configured repeat count is reached
        private val mProgressListener: UtteranceProgressListener =
            object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {


                }

                // Trace with repeatCount 2: the first done sees 0 < 2 and speaks again, the second
                // sees 1 < 2 and speaks again, and the third sees 2 and stops. The text is heard
                // three times, which is repeatCount + 1.
                override fun onDone(utteranceId: String) {
                    if (counter < repeatCount) {
                        speak(speechtext)
                    }
                    counter++
                }

                override fun onError(utteranceId: String) {}
            }

        /**
         * Stops speech and releases the engine; the instance needs init() again before it can
         * speak.
         */
        fun stop() {

            if (tts != null) {
                tts!!.stop()
                tts!!.shutdown()
            }

        }

        /**
         * Must be set before the first utterance finishes, since onDone reads it on each
         * completion.
         */
        fun repeatCount(count: Int) {
            repeatCount = count
        }
    }

    /**
     * Fires timeTrigger immediately and then once a second on the executor's single background
     * thread, not the main thread, so UI work in the callback has to be posted. Both constructor
     * arguments are forced non-null, so null throws in init.
     */
    class CalculateTime(context: Context?, timeUpdateInterface: TimeUpdateInterface?) {
        var timupdate: TimeUpdateInterface
        lateinit var task: Runnable
        var ses: ScheduledExecutorService
        var context: Context


        fun startTimer() {
            task = Runnable { if (timupdate != null) timupdate.timeTrigger() }

            try {
                // A second startTimer call schedules a second task, doubling the ticks. After
                // stopTimer the executor rejects new work, and that rejection is swallowed here,
                // so restarting needs a new instance.
                ses.scheduleAtFixedRate(task, 0, 1, TimeUnit.SECONDS)
            } catch (e: RejectedExecutionException) {
            }
        }

        fun stopTimer() {

            // Shutdown runs on a throwaway thread so the caller never blocks. shutdownNow then
            // interrupts the running tick and drops any pending ones.
            object : Thread() {
                override fun run() {
                    ses!!.shutdown()
                    ses!!.shutdownNow()
                }
            }.start()

        }

        interface TimeUpdateInterface {
            fun timeTrigger()
        }

        init {
            timupdate = timeUpdateInterface!!
            ses = Executors.newSingleThreadScheduledExecutor()
            this.context = context!!


        }
    }

    /**
     * Wires each letter view to report its own lowercase letter. The hash view reports the word
     * "numbers" instead, so implementers of alphabet must handle that value as well as single
     * letters.
     */
    data class AlphabetClickListener(
        var alphabetSelected: AlphabetSelected, var a: TextView, var b: TextView,
        var c: TextView, var d: TextView, var e: TextView,
        var f: TextView, var g: TextView, var h: TextView,
        var i: TextView, var j: TextView, var k: TextView,
        var l: TextView, var m: TextView, var n: TextView,
        var o: TextView, var p: TextView, var q: TextView,
        var r: TextView, var s: TextView, var t: TextView,
        var u: TextView, var v: TextView, var w: TextView,
        var x: TextView, var y: TextView, var z: TextView,
        var hash: TextView
    ) {

        fun implementAlphabetClickListeners() {
            a.setOnClickListener { alphabetSelected.alphabet("a") }
            b.setOnClickListener { alphabetSelected.alphabet("b") }
            c.setOnClickListener { alphabetSelected.alphabet("c") }
            d.setOnClickListener { alphabetSelected.alphabet("d") }
            e.setOnClickListener { alphabetSelected.alphabet("e") }
            f.setOnClickListener { alphabetSelected.alphabet("f") }
            g.setOnClickListener { alphabetSelected.alphabet("g") }
            h.setOnClickListener { alphabetSelected.alphabet("h") }
            i.setOnClickListener { alphabetSelected.alphabet("i") }
            j.setOnClickListener { alphabetSelected.alphabet("j") }
            k.setOnClickListener { alphabetSelected.alphabet("k") }
            l.setOnClickListener { alphabetSelected.alphabet("l") }
            m.setOnClickListener { alphabetSelected.alphabet("m") }
            n.setOnClickListener { alphabetSelected.alphabet("n") }
            o.setOnClickListener { alphabetSelected.alphabet("o") }
            p.setOnClickListener { alphabetSelected.alphabet("p") }
            q.setOnClickListener { alphabetSelected.alphabet("q") }
            r.setOnClickListener { alphabetSelected.alphabet("r") }
            s.setOnClickListener { alphabetSelected.alphabet("s") }
            t.setOnClickListener { alphabetSelected.alphabet("t") }
            u.setOnClickListener { alphabetSelected.alphabet("u") }
            v.setOnClickListener { alphabetSelected.alphabet("v") }
            w.setOnClickListener { alphabetSelected.alphabet("w") }
            x.setOnClickListener { alphabetSelected.alphabet("x") }
            y.setOnClickListener { alphabetSelected.alphabet("y") }
            z.setOnClickListener { alphabetSelected.alphabet("z") }
            hash.setOnClickListener { alphabetSelected.alphabet("numbers") }
        }

        interface AlphabetSelected {
            fun alphabet(alpha: String)
        }

    }

    /**
     * Dials a USSD code directly with ACTION_CALL.
     */
    data class UssdNumberExecution(var context: Context, var ussdNumber: String) {

        fun callUssdNum() {
            try {
                // Both checks must pass. If this app is not the default dialer, the toast still
                // reads "Sim not available." even when a SIM is present. A missing CALL_PHONE
                // permission throws here, and the exception is swallowed by the catch.
                if (Utilities().isSimAvailable(context) && Utilities().isDefaultCallingApp(context)) {
                    val intent =
                        Intent(Intent.ACTION_CALL, ussdToCallableUri(ussdNumber))
                    // NEW_TASK is required because context may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Sim not available.", Toast.LENGTH_SHORT).show()

                }


            } catch (E: Exception) {

            }


        }

        /**
         * Example: "*123#" becomes "tel:*123%23". A raw '#' would start a URI fragment and cut the
         * code short, so each one is percent-encoded. Input already starting with "tel:" gets no
         * second prefix, and null input throws.
         */
        private fun ussdToCallableUri(ussd: String?): Uri? {
            var uriString: String? = ""
            if (!ussd!!.startsWith("tel:")) uriString += "tel:"
            for (ch in ussd.toCharArray()) {
                uriString += if (ch == '#') Uri.encode("#") else ch
            }
            return Uri.parse(uriString)
        }

    }

    /**
     * Blanks the screen while something is near the proximity sensor, using a PROXIMITY_SCREEN_OFF
     * wake lock. Call regProxSensor to start and unregProxSensor to stop.
     */
    class ProxSensor(context: Context) : SensorEventListener {
        private var mSensorManager: SensorManager? = null
        private var mProximity: Sensor? = null
        private var mWakeLock: PowerManager.WakeLock? = null
        private var proximitySensor = false
        /**
         * Android reports proximity in centimetres, and any reading under 10 counts as near. Once
         * acquired, the lock stays held until unregProxSensor; while it is held, the system itself
         * turns the screen off when near and back on when far.
         */
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            val distance = sensorEvent.values[0]
            if (proximitySensor) {
                if (distance < 10) {
                    turnOffScreen()
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        var context: Context
        private var mPowerManager: PowerManager? = null

        fun regProxSensor() {
            proximitySensor = true
            // Registration is posted to the main looper, and proximitySensor is checked again when
            // the post runs, so an unregProxSensor call before then prevents the registration.
            Handler(Looper.getMainLooper()).post {
                if (mSensorManager != null && proximitySensor)
                    mSensorManager!!.registerListener(
                        this@ProxSensor,
                        mSensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY),
                        SensorManager.SENSOR_DELAY_NORMAL
                    )
            }
        }

        fun unregProxSensor() {
            proximitySensor = false
            // Releases the lock only if it is held, since releasing an unheld wake lock throws.
            if (mWakeLock != null && mPowerManager != null) {
                if (mWakeLock!!.isHeld) mWakeLock!!.release()    // and release
            }
            // Always safe to call from a non-null standpoint because the sensor manager is
            // assigned in init.
            mSensorManager!!.unregisterListener(this@ProxSensor)
        }

        private fun turnOffScreen() {
            if (mPowerManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The lock is created lazily on the first near reading and reused afterwards;
                // isHeld prevents stacking acquisitions on repeated near events.
                if (mWakeLock == null) {
                    mWakeLock =
                        mPowerManager!!.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "tag")
                }
                if (!mWakeLock!!.isHeld) mWakeLock!!.acquire() // acquire the wake lock
            }
        }

        init {
            this.context = context
            mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            mProximity = mSensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            mPowerManager = this.context.getSystemService(Context.POWER_SERVICE) as PowerManager
        }
    }

    /**
     * Starts CallingActivity for the number after checking that a SIM is present and the number is
     * non-empty; otherwise it shows a toast.
     */
    class LaunchCallingActivity(var context: Context, number: String) {

        var number = ""
        val TAG = LaunchCallingActivity::class.java.simpleName

        init {
            this.number = number
        }

        /**
         * incomingcall is only logged and never passed to the activity.
         */
        fun launchActivity(
            call: Boolean,
            mute: Boolean,
            speaker: Boolean,
            hold: Boolean,
            relaunch: Boolean,
            incomingcall: Boolean,
            addedincomingcall: Boolean
        ) {
            if (Utilities().isSimAvailable(context)) {
                Log.e(
                    TAG,
                    "launchActivity: ${incomingcall}  ${context}"
                )
                if (number.isNotEmpty()) {
                    Log.e(
                        TAG,
                        "launchActivity: ${incomingcall}  ${context}"
                    )
                    val intent =
                        Intent(context, CallingActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("number", number)
                    intent.putExtra("relaunch", relaunch)
                    intent.putExtra("call", call)
                    intent.putExtra("mute", mute)
                    intent.putExtra("speaker", speaker)
                    intent.putExtra("hold", hold)
                    // The addedincomingcall flag travels under the key "addedincoming", not under
                    // its parameter name.
                    intent.putExtra("addedincoming", addedincomingcall)
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Invalid Number.", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Sim not available.", Toast.LENGTH_SHORT).show()
            }

        }

    }

    /**
     * Blinks or toggles the torch through CameraManager. flashLight() must run first; until then
     * the manager is null and on() and off() do nothing.
     */
    class Flashlight(context: Context) {
        var context: Context
        var mCameraId: String? = null
        var mCameraManager: CameraManager? = null
        var isFlashAvailable = false
        var offtime = 0L
        var ontime = 0L

        companion object {
            /**
             * These timers are shared by every Flashlight instance. A non-null startTimer is the
             * signal that blinking should continue.
             */
            var startTimer: CountDownTimer? = null
            var stopTimer: CountDownTimer? = null
        }

        /**
         * The camera manager is fetched only when the device has a flash; otherwise it stays null
         * and on() and off() do nothing.
         */
        fun flashLight() {


            if (context.getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            ) {
                mCameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            }
            try {
                // next we get the camera Id from Camera Manager
                // this is generally the Id of the back camera of the device
                mCameraId = mCameraManager?.getCameraIdList()?.get(0)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }

        /**
         * Does not cancel the running timer. Clearing startTimer makes whichever phase is running
         * finish without scheduling the next one, so the cycle ends within one phase, and the
         * torch is switched off immediately.
         */
        fun turnoffBlinking() {
            startTimer = null
            off()
        }

        /**
         * Times are in milliseconds. Trace with ontime 1000 and offtime 500: a 1000 ms on-phase
         * runs, whose finish starts a 500 ms off-phase and turns the torch off. That phase's
         * finish starts the on-phase again and turns the torch on. The first on-phase itself
         * leaves the torch as it was.
         */
        fun turnonBlinking(offtime:Long,ontime:Long){
            try {
                this.ontime = ontime
                this.offtime = offtime
                Handler(Looper.getMainLooper()).post {
                    ontimer()
                }
            }catch (e:Exception){

            }
        }

        fun ontimer(){
            // Ticks every 500 ms, and each tick cancels the off-phase timer so the two phases
            // never overlap.
            startTimer = object : CountDownTimer(ontime, 500) {
                override fun onTick(millisUntilFinished: Long) {
                    try {

                        if (stopTimer != null)
                        {
                            stopTimer?.cancel()
                        }
                    }
                    catch (e : Exception)
                    {

                    }

                }

                override fun onFinish() {
                    try {
                        Handler(Looper.getMainLooper()).post {
                            // This null check is what stops the cycle after turnoffBlinking.
                            if (startTimer != null){

                                offtimer()
                                off()
                            }
                        }
                    }
                    catch (e : Exception)
                    {

                    }
                }

            }
            startTimer!!.start()
        }

        fun offtimer(){
            // Mirrors ontimer: each tick cancels the on-phase timer, and the finish restarts the
            // on-phase only while startTimer is still set.
            stopTimer = object : CountDownTimer(offtime, 500) {
                override fun onTick(millisUntilFinished: Long) {
                    if (startTimer != null)
                    {
                        startTimer!!.cancel()
                    }
                }

                override fun onFinish() {
                    try {
                        Handler(Looper.getMainLooper()).post {
                            if (startTimer != null){
                                ontimer()
                                on()
                            }

                        }
                    }
                    catch (e : Exception)
                    {

                    }
                }
            }
            stopTimer!!.start()
        }

        /**
         * Public so callers can force the torch off; on() is private and driven only by the blink
         * cycle.
         */
        fun off() {
            try {
                mCameraManager?.setTorchMode(mCameraId!!,false)
            } catch (e: Exception) {
            }

        }

        private fun on() {
            try {
                mCameraManager?.setTorchMode(mCameraId!!,true)
            } catch (e: Exception) {
            }

        }

        init {
            this.context = context
        }
    }

    /**
     * Labels a date as "Today", "Yesterday" or a short "dd MMM" form. A null date throws at
     * construction.
     */
    class DateIdentify(date: Date?) {

        var date: Date = date!!

        /**
         * Compares whole-day strings, so the time of day is ignored. Example: a date of
         * 05-Mar-2023 that is neither today nor yesterday becomes "05 Mar". The year is dropped,
         * so the same day in different years gives the same label.
         */
        fun getFormattedDate(): String? {

            val millis = System.currentTimeMillis()
            val currentDate =
                SimpleDateFormat("dd-MMM-yyyy").format(Date(millis))
            val date = SimpleDateFormat("dd-MMM-yyyy").format(date)
            val finalDate: String? =
                if (currentDate.toString().equals(date.toString())) {
                    "Today"
                } else if (getYesterday().toString().equals(date.toString())) {
                    "Yesterday"
                } else {
                    formatDate(date)
                }
            return finalDate
        }

        /**
         * Parses with the same dd-MMM-yyyy pattern and default locale used to produce the string,
         * so the round trip matches. Any other input makes parse throw ParseException.
         */
        fun formatDate(inputDateStr: String): String? {
            val inputFormat: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            val date: Date = inputFormat.parse(inputDateStr)
            val outputFormat: SimpleDateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
            return outputFormat.format(date)
        }

        private fun getYesterday(): String {

            val cal = Calendar.getInstance()
            // Calendar rolls over month and year boundaries, so on 01-Jan-2024 yesterday is
            // 31-Dec-2023.
            cal.add(Calendar.DATE, -1)

            return SimpleDateFormat("dd-MMM-yyyy").format(cal.time)
        }

    }

}
