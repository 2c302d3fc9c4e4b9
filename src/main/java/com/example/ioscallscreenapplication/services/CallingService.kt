/*
 * Acts as the system's in-call service: it tracks the calls the telecom framework adds and
 * removes, opens and updates the calling screen, and carries out call commands sent back from that
 * screen. Commands arrive as broadcasts on the services action with a servicecallbacks extra.
 * Results go out as broadcasts on the callingactivity action with a state extra, and also as
 * direct calls into CallingActivity.callingActivity. Calls are kept in callist in the order they
 * were added, while the companion's call is the one that answer, hold and disconnect act on. A
 * ringing call starts the flash and spoken-announcement preference checks, and the timer drives
 * the periodic duration updates.
 */
package com.example.ioscallscreenapplication.services

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.speech.tts.TextToSpeech
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.VideoProfile
import android.util.Log

import androidx.annotation.RequiresApi

import com.example.ioscallscreenapplication.activities.CallingActivity
import com.example.ioscallscreenapplication.app.getFlashpreferences
import com.example.ioscallscreenapplication.app.getTexttospeechpreferences
import com.example.ioscallscreenapplication.models.OngoingCallModel
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions
import com.example.ioscallscreenapplication.utils.Utilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Limited to API 23 and up. It implements TimeUpdateInterface so calculateTime can call
 * timeTrigger, and OnInitListener so the text-to-speech engine reports back through onInit.
 */
@RequiresApi(Build.VERSION_CODES.M)
class CallingService : InCallService(), Utilities.CalculateTime.TimeUpdateInterface,
    TextToSpeech.OnInitListener {
    companion object {
        /**
         * Static handle to the running service. getInstance sets it in onCreate and onDestroy
         * clears it; the receiver's commands read callist through it.
         */
        var callingService: CallingService? = null
        /**
         * Mirrors the speaker state last sent to the activity; speakerInActivity updates it.
         */
        var isSpeakerOn: Boolean = false
        /**
         * Flashlight that CheckFlashEnabledCollector creates when blinking is enabled. Blinking
         * stops when any call is removed and when a call arrives already disconnected.
         */
        var flash: Utilities.Flashlight? = null
        fun getInstance(callingService: CallingService) {
            this.callingService = callingService
        }

        /**
         * The call that acceptcall, endcall, hold, unhold and timeTrigger act on. It is set to
         * each newly added call and, after a removal, to the first remaining entry of callist.
         */
        var call: Call? = null
    }

    lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Set to true when a ringing call is added, and passed to launchCaller when the screen is
     * relaunched.
     */
    var incoming: Boolean = false
    /**
     * Mute, speaker and hold state as the commands last set them; passed to the calling screen on
     * relaunch and into the ongoing-call notification.
     */
    var mute: Boolean = false
    var speaker: Boolean = false
    var hold: Boolean = false
    /**
     * Number of the most recently added call. It is lateinit, so the speaker, speakeroff, mute and
     * relaunch commands check isInitialized before they use it.
     */
    lateinit var number: String

    lateinit var audioManager: AudioManager
    /**
     * The call that was added while callist already held another.
     */
    lateinit var addedonexistingcall: Call

    /**
     * Timer built in onCreate. It is started when a call is accepted or when a call can be added,
     * and stopped in onDestroy.
     */
    lateinit var calculateTime: Utilities.CalculateTime
    /**
     * Flips between 0 and 1 on each removal while more than one call is listed.
     */
    var callNumber = 0
    /**
     * Calls in the order they were added, with index 0 the oldest. Each new entry marks the
     * previous last entry inactive.
     */
    var callist = ArrayList<OngoingCallModel>()

    var texttoSpeechAnouncer: Utilities.TexttoSpeechAnouncer? = null
    /**
     * Passed as the called flag of the next OngoingCallModel, then reset to false right after.
     */
    var called = false

    lateinit var currentTime: String
    lateinit var currentcallnumber: String
    /**
     * Scratch values that millisTime overwrites on each tick.
     */
    var hours: Long = 0
    var minutes: Long = 0
    var seconds: Long = 0


    /**
     * Kept on the service because onInit runs later, once the engine is ready, and rebuilds the
     * spoken text from these fields.
     */
    lateinit var sayBeforeText: String
    lateinit var sayAfterText: String
    var speechText: String = ""

    /**
     * Registers the instance, switches audio to in-call mode and builds the timer before
     * registering the receiver, because the commands use audioManager and calculateTime.
     */
    override fun onCreate() {
        getInstance(this)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.mode = AudioManager.MODE_IN_CALL
        calculateTime = Utilities.CalculateTime(this, this)

        // Handles call control commands sent from the calling screen and notifications
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts without a servicecallbacks extra are ignored.
                if (intent?.getStringExtra("servicecallbacks") != null) {

                    val command = intent.getStringExtra("servicecallbacks")

                    when (command) {
                        "incaccept" -> {
                            // Accepts a waiting call while one is active. With two or more
                            // entries, the first is disconnected, the second is answered, and then
                            // index 0 is removed so that callist[0] below is the answered call.
                            // With fewer than two entries, only the notification and the UI
                            // broadcast run.
                            CallingActivity.callingActivity?.incomingcallonexistingcallcheck = false
                            if (callingService?.callist?.size!! >= 2) {
                                // Marks the waiting call as called. relaunchcalleractivity passes
                                // this flag as addedincoming while two or more calls remain.
                                callingService?.callist?.get(1)?.called = true
                            }

                            if (callingService?.callist!!.size >= 2) {
                                // Stored on the activity so that timeTrigger takes the duration
                                // and number from this call instead of the companion call.
                                CallingActivity.callingActivity?.incomingaddedcall =
                                    callingService?.callist?.get(1)?.call

                                // Drop the earlier call and answer the waiting one
                                callingService?.callist?.get(0)?.call!!.disconnect()
                                callingService?.callist?.get(1)?.call!!.answer(VideoProfile.STATE_AUDIO_ONLY)
                                callingService?.callist?.removeAt(0)
                            }

                            Log.d("acceptedcall", "inaccept service")

                            // Rebuilds the ongoing-call notification for the call now at index 0,
                            // using the current speaker and mute state.
                            CallingActivity.callingActivity?.acceptedCallNotif(
                                callingService?.callist?.get(0)?.number,
                                speaker,
                                mute,
                                "",
                                false
                            )

                            val intent = Intent()
                            intent.action =
                                "com.example.ioscallscreenapplication.activities.callingactivity"
                            // Tells the activity to move its UI over to the waiting call that was
                            // just answered.
                            intent.putExtra("state", "updateuiforincommingacceptedonprevcall")
                            sendBroadcast(intent)
                        }
                        "speaker" -> {
                            Log.d("sdsdsds", "onCallAdded: SPKR")
                            // The speaker is switched both through AudioManager and through the
                            // InCallService audio route; the activity and the notification are
                            // then updated to match.
                            audioManager.isSpeakerphoneOn = true
                            setAudioRoute(CallAudioState.ROUTE_SPEAKER)
                            speaker = true
                            speakerInActivity(speaker)

                            if (this@CallingService::number.isInitialized) {
                                CallingActivity.callingActivity?.acceptedCallNotif(
                                    number,
                                    speaker,
                                    mute, "",
                                    CallingActivity.callingActivity?.incomingcallonexistingcallcheck!!
                                )
                            }
                        }
                        "speakeroff" -> {
                            Log.d("sdsdsds", "onCallAdded: SPKROFF")
                            audioManager.isSpeakerphoneOn = false
                            setAudioRoute(CallAudioState.ROUTE_EARPIECE)
                            speaker = false
                            speakerInActivity(speaker)
                            if (this@CallingService::number.isInitialized) {
                                CallingActivity.callingActivity?.acceptedCallNotif(
                                    number,
                                    speaker,
                                    mute,
                                    "",
                                    CallingActivity.callingActivity?.incomingcallonexistingcallcheck!!
                                )
                            }

                        }

                        "acceptcall" -> {
                            // Answers as audio-only and starts the duration timer, whose ticks
                            // drive timeTrigger.
                            call?.answer(VideoProfile.STATE_AUDIO_ONLY)
                            calculateTime.startTimer()
                        }
                        "endcall" -> {
                            Log.e("sdsdsds", "onReceive: ENDCAll")

                            // If the activity was showing a waiting incoming call, it is told to
                            // drop that incoming state before the companion call is disconnected.
                            if (CallingActivity.callingActivity != null) {
                                if (CallingActivity.callingActivity?.incomingcallonexistingcallcheck!!) {
                                    CallingActivity.callingActivity?.let {
                                        val intent = Intent()
                                        intent.action =
                                            "com.example.ioscallscreenapplication.activities.callingactivity"
                                        intent.putExtra("state", "removeincomingstate")
                                        it.sendBroadcast(intent)
                                        it.incomingcallonexistingcallcheck = false
                                    }
                                }
                            }

                            call?.disconnect()
                        }

                        "mute" -> {
                            Log.d("sdsdsds", "onCallAdded: MUTE")
                            // Mutes the microphone through AudioManager, then mirrors the state to
                            // the activity and the notification.
                            audioManager.isMicrophoneMute = true
                            mute = true
                            muteInActivity(mute)

                            if (this@CallingService::number.isInitialized) {
                                CallingActivity.callingActivity?.acceptedCallNotif(
                                    number,
                                    speaker,
                                    mute, "",
                                    CallingActivity.callingActivity?.incomingcallonexistingcallcheck!!
                                )
                            }
                        }
                        "muteoff" -> {
                            Log.d("sdsdsds", "onCallAdded: UNMUTE")
                            audioManager.isMicrophoneMute = false
                            mute = false
                            muteInActivity(mute)
                            CallingActivity.callingActivity?.acceptedCallNotif(
                                number,
                                speaker,
                                mute, "",
                                CallingActivity.callingActivity?.incomingcallonexistingcallcheck!!
                            )
                        }
                        "hold" -> {
                            Log.d("sdsdsds", "onCallAdded: H")
                            hold = true
                            // Holds only the companion call, not every entry in callist.
                            call?.hold()
                        }
                        "unhold" -> {
                            Log.d("sdsdsds", "onCallAdded: HOFF")
                            hold = false
                            call?.unhold()
                        }

                        "relaunchcalleractivity" -> {
                            Log.e(
                                "inactt",
                                "onReceive:  relaunchcalleractivityR $mute $speaker"
                            )
                            if (this@CallingService::number.isInitialized) {
                                // Reopens the calling screen with the stored mute, speaker and
                                // hold state. The last argument is the second call's called flag
                                // when two or more calls are listed, and true otherwise; a single
                                // call, for example, gives true.
                                launchCaller(
                                    this@CallingService, number, false, mute,
                                    speaker, hold, true,
                                    incoming, if (callist.isNotEmpty()) {
                                        if (callist.size > 1) {
                                            callist[1].called!!
                                        } else {
                                            true
                                        }
                                    } else {
                                        true
                                    }
                                )
                            }
                        }

                        "relaunchactivityincomingstate" -> {
                            Log.e(
                                "inactt",
                                "onReceive:  relaunchactivityincomingstate "
                            )
                            if (this@CallingService::number.isInitialized) {
                                // Reopens the screen in incoming state, with mute and speaker off
                                // and addedincoming false.
                                launchCaller(
                                    this@CallingService, number, false, false,
                                    false, hold, true,
                                    true, false
                                )
                            }

                        }

                    }
                }
            }
        }
        // From Android 13 the receiver is registered as not exported, so only this app's
        // broadcasts reach it. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                broadcastReceiver,
                IntentFilter("com.example.ioscallscreenapplication.services"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                broadcastReceiver,
                IntentFilter("com.example.ioscallscreenapplication.services")
            )
        }
    }

    /**
     * Stores the speaker state in the companion's isSpeakerOn and broadcasts speaker or speakeroff
     * to the activity.
     */
    private fun speakerInActivity(speaker: Boolean) {
        isSpeakerOn = speaker
        val intent = Intent()
        intent.action =
            "com.example.ioscallscreenapplication.activities.callingactivity"
        if (speaker) {
            intent.putExtra("state", "speaker")
        } else {
            intent.putExtra("state", "speakeroff")
        }
        sendBroadcast(intent)
    }

    /**
     * Broadcasts mute or unmute to the activity. The companion keeps no copy of the mute state.
     */
    private fun muteInActivity(mute: Boolean) {
        val intent = Intent()
        intent.action =
            "com.example.ioscallscreenapplication.activities.callingactivity"
        if (mute) {
            intent.putExtra("state", "mute")
        } else {
            intent.putExtra("state", "unmute")
        }
        sendBroadcast(intent)
    }


    /**
     * Works out the number, appends the call to callist and, for a ringing call, opens the
     * incoming screen and starts the flash and announcement checks.
     */
    override fun onCallAdded(call: Call?) {
        super.onCallAdded(call)
        Log.e("TAG", "onCallAdded: ")
        if (call != null) {
            // Each new call becomes the companion call, so commands target the latest call even
            // while another is listed.
            CallingService.call = call
            // The gateway's original address is preferred over the handle, and schemeSpecificPart
            // drops the scheme, so tel:12345 gives 12345. Any exception gives Unknown Number.
            number = if (call.details.gatewayInfo != null) {
                try {
                    if (call.details.gatewayInfo.originalAddress != null) {
                        call.details.gatewayInfo.originalAddress.schemeSpecificPart
                    } else {
                        call.details.handle.schemeSpecificPart
                    }
                } catch (e: Exception) {
                    "Unknown Number"
                }
            } else {
                try {
                    call.details.handle.schemeSpecificPart
                } catch (e: Exception) {
                    "Unknown Number"
                }
            }
            // The first call is appended as active, and no other entry is touched.
            if (callist.isNullOrEmpty()) {

                if (::number.isInitialized) {
                    callist.add(OngoingCallModel(call, number, true, called))
                    called = false
                }

            } else {
                // A call added on top of existing ones makes the previous last entry inactive. The
                // activity is told about the list only when it then holds exactly two calls.
                addedonexistingcall = call!!
                callist[callist.size - 1].active = false

                if (::number.isInitialized) {
                    callist.add(OngoingCallModel(call, number, true, called))
                    called = false
                    if (callist.size > 1 && callist.size < 3) {
                        CallingActivity.callingActivity?.callAddedAndRemovedStates(callist)

                    }

                }

            }

            when (call.state) {
                Call.STATE_NEW -> {
                    Log.e("sdsdsds", "onCallAdded: NEW ")
                }

                Call.STATE_CONNECTING -> {
                    Log.e("sdsdsds", "onCallAdded: CONNECTING ")

                }

                // A call that is already disconnected when added stops any blinking flash.
                Call.STATE_DISCONNECTED -> {
                    Log.e("sdsdsds", "onCallAdded: DISCC ")
                    flash?.turnoffBlinking()
                }

                Call.STATE_RINGING -> {
                    Log.e("CallingService", "onCallAdded: ${call.state}")

                    // Opens the screen as incoming with addedincoming true, then starts the flash
                    // and announcer checks; both read their preferences asynchronously.
                    incoming = true
                    launchCaller(
                        this, number, false, false,
                        false, hold, false
                        , incoming, true
                    )

                    Log.e("flassshedd", "onCallAdded:  FLASH ")
                    checkflashenabled()

                    checkcallanouncer()
                }
                else -> {
                    Log.e("CallingService", "onCallAdded: is ${call.state}")
                }
            }

        }
    }

    /**
     * Reads the first emission of the flash preferences on the IO dispatcher and passes it to
     * CheckFlashEnabledCollector. Any failure is caught and dropped.
     */
    fun checkflashenabled() {
        CoroutineScope(Dispatchers.IO)
            .launch {
                try {
                    getFlashpreferences(this@CallingService)
                        .data.take(1)
                        .collect(CheckFlashEnabledCollector(this@CallingService))
                } catch (e: Exception) {
                }
            }

    }

    /**
     * Reads one emission of the text-to-speech preferences on the Default dispatcher.
     * CheckCallAnnouncerCollector then builds the text and calls startSpeech.
     */
    fun checkcallanouncer() {
        GlobalScope.launch(Dispatchers.Default) {
            getTexttospeechpreferences(this@CallingService).data.take(1)
                .collect(CheckCallAnnouncerCollector(this@CallingService, this))


        }
    }

    /**
     * Looks up the number through the PhoneLookup filter URI and returns the display name of the
     * first match. It returns an empty string when the query returns null or finds no row.
     */
    fun getContactName(context: Context, phoneNumber: String?): String {
        val cr: ContentResolver = context.getContentResolver()
        val uri: Uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )
        val cursor: Cursor = cr.query(uri, arrayOf(ContactsContract.Data.DISPLAY_NAME), null, null, null)
            ?: return ""
        var contactName: String = ""
        if (cursor.moveToFirst()) {
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))
        }
        if (!cursor.isClosed) {
            cursor.close()
        }
        return contactName
    }

    /**
     * Stores the text parts for onInit, then creates the announcer on the main looper. repeatCount
     * gets timesAnounce - 1, so a count of 1 passes 0.
     */
    fun startSpeech(
        texttospeechlistener: TextToSpeech.OnInitListener,
        sayBeforeText: String,
        sayAfterText: String,
        speechText: String,
        speechRate: Float,
        pitchRate: Float,
        timesAnounce: Int
    ) {
        this.sayBeforeText = sayBeforeText
        this.sayAfterText = sayAfterText
        this.speechText = speechText
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                try {
                    val anouncer =
                        Utilities.TexttoSpeechAnouncer(
                            this@CallingService,
                            "$sayBeforeText$speechText$sayAfterText",
                            texttospeechlistener,
                            speechRate, pitchRate
                        )
                    anouncer.init()
                    anouncer.repeatCount(timesAnounce - 1)
                    // Assigned after init(); onInit speaks only once this field is set.
                    texttoSpeechAnouncer = anouncer

                } catch (e: Exception) {
                }

            }
        })
    }

    /**
     * Engine-ready callback that speaks the before text, the name or number, and the after text
     * joined together, so saybefore "Call from " with speechText 12345 gives "Call from 12345".
     * The status is not checked.
     */
    override fun onInit(status: Int) {
        try {
            if (texttoSpeechAnouncer != null) {
                texttoSpeechAnouncer?.speak("$sayBeforeText$speechText$sayAfterText")
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Starts the duration timer each time the framework reports that a call can be added.
     */
    override fun onCanAddCallChanged(canAddCall: Boolean) {
        super.onCanAddCallChanged(canAddCall)
        if (canAddCall) {
            calculateTime.startTimer()
        }
    }

    /**
     * Opens the calling screen through LaunchCallingActivity; a null number opens nothing.
     */
    private fun launchCaller(
        context: Context,
        number: String?,
        call: Boolean,
        mute: Boolean,
        speaker: Boolean,
        hold: Boolean,
        relaunch: Boolean,
        incoming: Boolean,
        addedincoming: Boolean
    ) {
        number?.let {
            Utilities.LaunchCallingActivity(context, it).launchActivity(
                call,
                mute,
                speaker,
                hold,
                relaunch,
                incoming,
                addedincoming
            )
        }
    }


    /**
     * Stops any flash, then on the main thread drops the removed call from callist and points the
     * companion call at the first remaining entry before refreshing the activity. The recents list
     * is updated without waiting for that coroutine.
     */
    override fun onCallRemoved(call: Call?) {
        super.onCallRemoved(call)
        Log.e("TAG", "onCallRemoved: ")
        flash?.turnoffBlinking()

        GlobalScope.async(Dispatchers.Main) {
            // Entries are removed only while more than one is listed, so a sole remaining entry
            // stays in callist here.
            if (callist.size > 1) {
                callist.removeAll { it.call == call }
                callNumber = if (callNumber == 0) {
                    1

                } else {
                    0
                }
            }

            if (callist.size > 0) {
                CallingService.call = callist[0].call
            }
            withContext(Dispatchers.Main) {
                CallingActivity.callingActivity?.callAddedAndRemovedStates(callist)
            }
        }

        ContactRelatedFunctions.updateRecentsList(applicationContext)

    }

    /**
     * Timer tick that marks the activity connected. It takes the duration and number from the
     * activity's incomingaddedcall when that is set, and from the companion call otherwise. The
     * duration is now minus connectTimeMillis, so a call connected 65000 ms ago shows 1:05.
     */
    override fun timeTrigger() {
        val callingActivity = CallingActivity.callingActivity
        if (callingActivity != null) {
            callingActivity.callConnected = true

            if (callingActivity.incomingaddedcall != null) {
                currentTime =
                    millisTime(System.currentTimeMillis() - callingActivity.incomingaddedcall?.details!!.connectTimeMillis)
                currentcallnumber =
                    if (callingActivity.incomingaddedcall?.details!!.gatewayInfo != null) {
                        callingActivity.incomingaddedcall?.details!!.gatewayInfo.originalAddress.schemeSpecificPart
                    } else {
                        callingActivity.incomingaddedcall?.details!!.handle.schemeSpecificPart
                    }
            } else {
                currentTime =
                    millisTime(System.currentTimeMillis() - call?.details?.connectTimeMillis!!)
                currentcallnumber = if (call?.details?.gatewayInfo != null) {
                    call?.details?.gatewayInfo!!.originalAddress.schemeSpecificPart
                } else {
                    call?.details?.handle?.schemeSpecificPart!!
                }
            }


            upateData(currentTime, currentcallnumber)
        }

    }

    /**
     * Broadcasts a timeUpdate state carrying the formatted time and the number to the activity.
     */
    private fun upateData(time: String, currentcallnumber: String) {
        val intent = Intent()
        intent.action =
            "com.example.ioscallscreenapplication.activities.callingactivity"
        intent.putExtra("state", "timeUpdate")
        intent.putExtra("time", time)
        intent.putExtra("number", currentcallnumber)
        sendBroadcast(intent)
    }

    // Formats a call duration as minutes:seconds, prefixed with hours once past sixty minutes
    private fun millisTime(milliseconds: Long): String {
        var finaltime = ""

        // Durations at or above this limit give an empty string. Hours appear only once minutes
        // exceed 60. For example, 3725000 ms gives 5 seconds, 62 minutes and 1 hour, so 1:2:05,
        // while exactly 3600000 ms gives 60:00.
        if ((milliseconds < 864000192)) {
            seconds = (milliseconds / 1000) % 60
            minutes = (milliseconds / 1000) / 60
            hours = (milliseconds / 1000) / 3600
            finaltime = if (minutes > 60) {
                if (seconds < 10) {
                    "$hours:${minutes % 60}:0$seconds"
                } else {
                    "$hours:${minutes % 60}:$seconds"
                }

            } else {
                if (seconds < 10) {
                    "$minutes:0${seconds}"
                } else {
                    "$minutes:${seconds}"
                }

            }
        }
        return finaltime
    }

    /**
     * If the activity is open, it is finished and notifications 11 and 22 are cancelled. The
     * service then clears the static references and callist, unregisters the receiver, stops
     * speech and stops the timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (CallingActivity.callingActivity != null) {
            CallingActivity.callingActivity?.finish()
            CallingActivity.incomingNotificationManager?.cancel(11)
            CallingActivity.callacceptednotifmanager?.cancel(22)
        }
        CallingActivity.callingActivity = null
        callingService = null
        callist.clear()
        try {
            unregisterReceiver(broadcastReceiver)

            texttoSpeechAnouncer?.stop()
        } catch (e: Exception) {

        }
        calculateTime.stopTimer()
    }

}
