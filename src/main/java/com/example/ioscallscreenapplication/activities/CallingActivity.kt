/*
 * Runs the full-screen call UI for one phone call, or for two calls when a second one rings or is
 * added over the first. onCreate sets things up in a fixed order: inits reads the launch extras
 * and registers the receiver, activityLaunchingStates picks the outgoing, incoming or relaunch
 * layout, and initUI attaches the button handlers. Commands go to CallingService as
 * package-restricted broadcasts whose "servicecallbacks" extra names the action. Updates come back
 * through a receiver keyed on the "state" extra. Call state is shared through CallingService's
 * static members (callingService, call, isSpeakerOn) and its callist, whose index 0 is the first
 * call and index 1 the second. Notification 11 shows an incoming call and notification 22 shows an
 * ongoing call; 22 is rebuilt whenever speaker, mute or the timer changes.
 */
package com.example.ioscallscreenapplication.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.VideoProfile
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RemoteViews

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.adapters.MessagesAdapter
import com.example.ioscallscreenapplication.aws.AwsUtils
import com.example.ioscallscreenapplication.databinding.ActivityCallingBinding
import com.example.ioscallscreenapplication.features.call_buttons.common.CallingButtonUtils
import com.example.ioscallscreenapplication.models.OngoingCallModel
import com.example.ioscallscreenapplication.newUtils.AppUtils
import com.example.ioscallscreenapplication.services.CallingService
import com.example.ioscallscreenapplication.utils.ContactRelatedFunctions
import com.example.ioscallscreenapplication.utils.Utilities
import com.romainpiel.shimmer.Shimmer

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance registers itself in the companion. Its hold, mute and speaker flags mirror the call
 * and are fed into every rebuild of the ongoing notification, so they must be updated before the
 * UI helpers that repost it are called.
 */
class CallingActivity : AppCompatActivity() {
    //Functional variables
    lateinit var binding: ActivityCallingBinding
    /**
     * Holds the RemoteViews that acceptedCallNotif built last. It is assigned before the builder
     * reads it through this field.
     */
    var ongoingcollapsedview: RemoteViews? = null
    /**
     * Written from the IO coroutine in inits, either as the contact name or, with no contact, as
     * the number. Hiding the keypad reads it to restore the label.
     */
    var name: String? = null
    /**
     * Contact name of callist index 0 (the held call) in callAddedAndRemovedStates. If it is null
     * or empty, the label shows the number plus " HOLD".
     */
    var hold_name: String? = null
    /**
     * Contact name of the active call in callAddedAndRemovedStates: index 1 with two calls,
     * otherwise the added incoming call or index 0. If it is null or empty, the number is shown.
     */
    var unhold_name: String? = null
    /**
     * Holds the launch number; the keypad's typed digits are kept apart in stringbuilder.
     */
    var number: String = ""
    /**
     * These four are assigned each time acceptedCallNotif builds its buttons. Reading them before
     * the first notification has been built throws UninitializedPropertyAccessException.
     */
    lateinit var spkrPending: PendingIntent
    lateinit var spkrOffPending: PendingIntent
    lateinit var mtPending: PendingIntent
    lateinit var mtoffPending: PendingIntent
    /**
     * Starts false. inits overwrites it only when the launch extra is true, and the hold button
     * toggles it. activityLaunchingStates reads it to restore the hold button's tint.
     */
    var hold = false
    /**
     * Read by muteUI and unmuteUI when they repost the notification. The mute button sets it from
     * AudioManager's actual microphone state, not by flipping it.
     */
    var mute = false
    /**
     * Local copy of the speaker state, passed into every acceptedCallNotif call. The speaker
     * button drives it from CallingService.isSpeakerOn, and the receiver sets it from "speaker"
     * and "speakeroff".
     */
    var speaker = false
    /**
     * The swap button does anything only while this is true.
     */
    var callConnected = false
    /**
     * Taken from the launch extra. On relaunch, true picks the in-call layout (end button, timer,
     * call functions), and false picks the incoming look with the controls hidden.
     */
    var addedincoming = false
    lateinit var audioManager: AudioManager
    lateinit var broadcastReceiver: BroadcastReceiver
    lateinit var proxSensor: Utilities.ProxSensor

    //For slide accept
    var dX = 0f
    var dY = 0f
    /**
     * Last handle position computed in ACTION_MOVE. It persists across events, so the answer check
     * after DOWN or UP still uses the value from the last move.
     */
    var maxmovement = 0f
    /**
     * Digits typed on the in-call keypad. numberlengthcheck caps it at 14 characters, and hiding
     * the keypad clears it.
     */
    var stringbuilder = StringBuilder()
    /**
     * Keeps every intermediate keypad string. For example, pressing 1 then 2 stores "1" and "12",
     * and enterNums leaves the label at "12".
     */
    var numberchar = ArrayList<String>()
    /**
     * Non-null after end-and-accept stores callist index 1's call here. While set, the end button
     * disconnects this call, the hold button holds or unholds it directly, and the single-call
     * branch of callAddedAndRemovedStates labels the screen from its handle.
     */
    var incomingaddedcall: Call? = null
    /**
     * Assigned only in the single-call branch of callAddedAndRemovedStates, and only while
     * incomingaddedcall is non-null. Reading it on any other path throws
     * UninitializedPropertyAccessException.
     */
    lateinit var incomingaddedcallNum: String
    /**
     * True while a second call rings over an existing one. acceptedCallNotif then hides the mute
     * and speaker buttons and shows only accept. Both accept handlers clear it.
     */
    var incomingcallonexistingcallcheck = false
    var holdandaccept = false
    /**
     * While true, the end button declines the waiting second call instead of ending the current
     * one. It is set whenever an unanswered index 1 is found, and reset by declineIncomingState
     * and by hold-and-accept.
     */
    var declineincoming = false
    /**
     * At most one quick-reply dialog exists: showMessageDialog dismisses a showing one before
     * building the next.
     */
    private var messageDialog: Dialog? = null

    val TAG = this.javaClass.simpleName

    /**
     * getInstance returns nothing. It stores the given activity in callingActivity, so the screen
     * created most recently is the one reachable through the companion.
     */
    companion object {
        var callingActivity: CallingActivity? = null
        fun getInstance(callingActivity: CallingActivity) {
            this.callingActivity = callingActivity
        }

        /**
         * Rebuilt on every acceptedCallNotif call and kept statically, so it always matches the
         * last posted notification 22.
         */
        lateinit var notification: NotificationCompat.Builder
        /**
         * Both managers stay null until their first notification is posted. Until then, the
         * `?.cancel(11)` calls in the accept handlers do nothing.
         */
        var callacceptednotifmanager: NotificationManager? = null
        var incomingNotificationManager: NotificationManager? = null

    }


    /**
     * The order matters. inits must run before activityLaunchingStates, which reads the speaker,
     * mute, hold and addedincoming flags that inits copies from the extras. initUI attaches the
     * click and touch handlers last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getInstance(this)

        // A saved wallpaper whose local file still exists is loaded from disk; otherwise its
        // originalUrl is loaded. With no saved wallpaper, the background colour itself is drawn
        // into the image view.
        val savedWallpaper = AwsUtils.getSavedWallpaper(applicationContext)
        if (savedWallpaper != null) {
            val file = File(savedWallpaper.path)
            if (file.exists()) {
                Glide.with(this)
                    .load(savedWallpaper.path)
                    .placeholder(R.color.calling_activity_back)
                    .into(binding.ivWallpaper)
            } else {
                Glide.with(this)
                    .load(savedWallpaper.originalUrl)
                    .placeholder(R.color.calling_activity_back)
                    .into(binding.ivWallpaper)
            }
        } else {
            Glide.with(this)
                .load(R.color.calling_activity_back)
                .placeholder(R.color.calling_activity_back)
                .into(binding.ivWallpaper)
        }

        // Get calling button
        val callingButton= CallingButtonUtils.getCallingButton(applicationContext)
        // With id -1 the slide-to-answer track is shown and the image buttons are hidden. Any
        // other id shows the custom images and hides the slide track and the decline text.
        // endButton is used for both the reject and the end images.
        if (callingButton.id.equals(-1)) {
            binding.clCustomButton.visibility=View.INVISIBLE
            binding.slideMainContainer.visibility=View.VISIBLE
        } else {
            binding.clCustomButton.visibility=View.VISIBLE
            binding.slideMainContainer.visibility=View.INVISIBLE
            binding.endbtndeclineText.visibility=View.GONE

            Glide.with(this)
                .load(callingButton.receiveButton)
                .into(binding.acceptBtn)
            Glide.with(this)
                .load(callingButton.endButton)
                .into(binding.rejectBtn)
            Glide.with(this)
                .load(callingButton.endButton)
                .into(binding.endBtn)
        }
        // Reject disconnects the first entry of the service's calls list. No screen state changes
        // here.
        binding.rejectBtn.setOnClickListener {
            if (CallingService.callingService?.calls!=null){
                    Log.e(TAG, "inits: encall 1")
                    CallingService.callingService?.calls?.get(0)?.disconnect()
                }
                Log.e(TAG, "inits: encall 2")

        }
        // Mirrors the answer branch of the drag handler: it tells the service to accept, cancels
        // incoming notification 11, and posts ongoing notification 22 with an empty time. It then
        // swaps the incoming controls for the in-call ones. The receiver's "acceptcall" state
        // reaches this code through performClick.
        binding.acceptBtn.setOnClickListener {
            setCallAnswered()
            incomingNotificationManager?.cancel(11)
            Log.d("acceptedcall", "onTouch: touchlistener notif")
            acceptedCallNotif(number, speaker, mute, "", incomingcallonexistingcallcheck)
            binding.slideMainContainer.visibility = View.INVISIBLE
            binding.endBtn.visibility = View.VISIBLE
            binding.timeText.visibility = View.VISIBLE
            YoYo.with(Techniques.SlideInRight).duration(500).repeat(0).playOn(binding.endBtn)
            binding.callFunctionsContainer.visibility = View.VISIBLE
            binding.endbtndeclineText.visibility = View.INVISIBLE
            binding.acceptBtn.visibility = View.GONE
            binding.rejectBtn.visibility = View.GONE
        }

        inits()
        activityLaunchingStates()
        initUI()


    }

    /**
     * Prepares the window, audio and sensor, then copies the launch extras into the fields, then
     * registers the receiver that keeps the fields and the notification in step with the service.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun inits() {
        //For changing the status bar color
        Utilities().statusBarColour(this, R.color.calling_activity_back)

        //Show the activity over the lock screen, turn the screen on and keep it on
        var window = this.window
        // These flags let the screen appear over the keyguard, wake the display and keep it on, so
        // a call can be handled on a locked device.
        window!!.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window!!.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //The audio mode is set to in-call
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The in-call audio mode is set once here. The mute button sets it again before it toggles
        // the microphone.
        audioManager.mode=AudioManager.MODE_IN_CALL

        //This class handles the proximity sensor during the call
        proxSensor = Utilities.ProxSensor(this)
        // Registered here and released in onDestroy, so the two calls must stay paired.
        proxSensor.regProxSensor()


        // The decline text does what reject does: it disconnects the first entry of the service's
        // calls list.
        binding.endbtndeclineText.setOnClickListener {
            Log.e(TAG, "inits: encall 0")
            if (CallingService.callingService?.calls != null) {
                Log.e(TAG, "inits: encall 1")
                CallingService.callingService?.calls?.get(0)?.disconnect()
            }
            Log.e(TAG, "inits: encall 2")
            Log.e(TAG, "inits: encall 3")
        }
        binding.tvSendMessage.setOnClickListener {
            showMessageDialog(number)
        }
        // Both an absent extra and an empty extra skip this block. Otherwise the contact lookup
        // runs on Dispatchers.IO, and name becomes either the contact name or the number itself.
        // The label is then set to name if that is non-empty, or else to number.
        if (intent.getStringExtra("number") != null) {
            if (intent.getStringExtra("number").toString().length > 0) {
                CoroutineScope(Dispatchers.IO).launch {
                    number = intent.getStringExtra("number").toString()
                    if (ContactRelatedFunctions.contactName(
                            number,
                            applicationContext
                        )!!.isNotEmpty()
                    ) {
                        name = ContactRelatedFunctions.contactName(number, applicationContext)
                    } else {
                        name = number
                    }
                }
                binding.contactName.text =
                    if (name != null) {
                        if (name?.isEmpty() == true) number else name
                    } else {
                        number
                    }
            }
        }
        // Each extra is copied only when it is true, so an absent or false extra leaves the field
        // at its default of false.
        if (intent.getBooleanExtra("speaker", false) == true) {
            speaker = intent.getBooleanExtra("speaker", false)
        }
        if (intent.getBooleanExtra("mute", false) == true) {
            mute = intent.getBooleanExtra("mute", false)
        }
        if (intent.getBooleanExtra("hold", false) == true) {
            hold = intent.getBooleanExtra("hold", false)
        }
        if (intent.getBooleanExtra("addedincoming", false) == true) {
            addedincoming = intent.getBooleanExtra("addedincoming", false)
        }
        // Dispatches on the "state" extra. Each value has its own independent test, and unknown
        // values are ignored. For speaker and mute, the field is set before the UI helper runs,
        // because the helper reposts the notification from the field.
        broadcastReceiver = object : BroadcastReceiver() {
            @SuppressLint("SuspiciousIndentation", "MissingPermission")
            override fun onReceive(context: Context?, intent: Intent?) {
                // A second call was accepted over the first. All incoming-call controls are hidden
                // and the in-call functions are shown.
                if (intent?.getStringExtra("state").toString() == "updateuiforincommingacceptedonprevcall") {
                    binding.callFunctionsContainer.visibility = View.VISIBLE
                    binding.holdandacceptBtn.visibility = View.GONE
                    binding.holdandacceptBtnText.visibility = View.GONE
                    binding.endandacceptBtn.visibility = View.GONE
                    binding.endandacceptBtnText.visibility = View.GONE
                    binding.endbtndeclineText.visibility = View.GONE
                    binding.acceptBtn.visibility = View.GONE
                    binding.rejectBtn.visibility = View.GONE
                    binding.tvSendMessage.visibility = View.GONE
                }
                if (intent?.getStringExtra("state").toString() == "speaker") {
                    speaker = true
                    speakeronUI()
                }
                if (intent?.getStringExtra("state").toString() == "speakeroff") {
                    speaker = false
                    speakeroffUI()
                }
                if (intent?.getStringExtra("state").toString() == "mute") {
                    mute = true
                    muteUI()
                }
                if (intent?.getStringExtra("state").toString() == "unmute") {
                    mute = false
                    unmuteUI()
                }
                // The waiting second call is removed, in the same way as when the end button is
                // pressed during the incoming state.
                if (intent?.getStringExtra("state").toString() == "removeincomingstate") {
                    declineIncomingState()
                }
                // The incoming notification's answer button answers as the screen's own button does.
                if (intent?.getStringExtra("state").toString() == "acceptcall") {
                    binding.acceptBtn.performClick()
                }
                // Carries the timer text and a number. The local number shadows the field, so the
                // reposted notification uses the number from the broadcast.
                if (intent?.getStringExtra("state").toString() == "timeUpdate") {
                    val ntime = intent?.getStringExtra("time")
                    val number = intent?.getStringExtra("number")

                    binding.timeText.text = ntime
                    Log.d("acceptedcall", "onReceive:timeUpdate act ")
                    acceptedCallNotif(
                        number,
                        speaker,
                        mute,
                        ntime,
                        incomingcallonexistingcallcheck
                    )
                }
            }
        }
        // Registered as not exported, on the same action that ansButtonPending targets. onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter("com.example.ioscallscreenapplication.activities.callingactivity"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

    }

    @SuppressLint("MissingPermission")
    private fun initUI() {
        with(binding) {
            // Toggles the system microphone mute, then reads it back to set the flag, so the flag
            // follows AudioManager even if it had drifted. The flag drives the icon and
            // notification, and muteFunction then tells the service.
            muteBtn.setOnClickListener {
                audioManager.mode = (AudioManager.MODE_IN_CALL)
                audioManager.isMicrophoneMute = !audioManager.isMicrophoneMute
                Log.d("micTest", "onCreate: " + audioManager.isMicrophoneMute)
                if (audioManager.isMicrophoneMute) {
                    mute = true
                    muteUI()
                } else {
                    mute = false
                    unmuteUI()
                }
                muteFunction(mute)
            }
            // The text and tint follow the new flag. When end-and-accept left an
            // incomingaddedcall, that Call is held or unheld directly. In every case the service
            // also receives a hold or unhold broadcast.
            holdBtn.setOnClickListener {
                if (!hold) {
                    hold = true
                    holdBtnText.text = "UnHold"
                    holdBtn.setColorFilter(
                        resources.getColor(R.color.newgreen), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else {
                    holdBtnText.text = "Hold"
                    hold = false
                    holdBtn.setImageResource(R.drawable.hold_call_new)
                    holdBtn.clearColorFilter()
                }
                if (incomingaddedcall!=null){
                    if (hold){
                        incomingaddedcall?.hold()
                    }else{
                        incomingaddedcall?.unhold()
                    }
                }
                holdFunction(hold)
            }
            // The shared CallingService.isSpeakerOn is the source of truth. It is flipped, the
            // service routes audio to the speaker or to the wired/earpiece route, and only then is
            // the local flag mirrored and the service told.
            speakerBtn.setOnClickListener {
                CallingService.isSpeakerOn=!CallingService.isSpeakerOn
                if (CallingService.isSpeakerOn) {
                    CallingService.callingService?.setAudioRoute(CallAudioState.ROUTE_SPEAKER);
                    speaker = true
                    speakeronUI()
                } else {
                    CallingService.callingService?.setAudioRoute(CallAudioState.ROUTE_WIRED_OR_EARPIECE);
                    speaker = false
                    speakeroffUI()
                }
                speakerFunction(speaker)
            }
            // finish() only schedules the close, so the rest of this handler still runs. There are
            // three paths: a pending decline removes the waiting call, an added incoming call is
            // disconnected directly, and otherwise the service gets "endcall".
            endBtn.setOnClickListener {
                Log.d("federeeee", "initUI: END BTN ")
                slideMainContainer.visibility = View.GONE
                finish()
                if (declineincoming) {
                    Log.d("federeeee", "DECINC END BTN ")
                    declineIncomingState()
                } else {
                    if (incomingaddedcall != null) {
                        Log.d("federeeee", "buttonFunctions:incomming not null")
                        incomingaddedcall?.disconnect()
                    } else {
                        Log.d("federeeee", "buttonFunctions:END INTENT ")
                        val i = Intent()
                        i.setAction("com.example.ioscallscreenapplication.services")
                        i.setPackage(packageName)
                        i.putExtra("servicecallbacks", "endcall")
                        sendBroadcast(i)
                    }
                }
            }
            keypadButtonFunctions()

            // The picker starts only if some activity resolves the intent. It is started with
            // startActivity, so the chosen contact is not returned here.
            contactsBtn.setOnClickListener {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            }
            // Opens the contact chooser with state "addcall", sliding it up over this screen.
            addcallBtn.setOnClickListener {
                val intent = Intent(this@CallingActivity, SelectFavouriteContact::class.java)
                intent.putExtra("state", "addcall")
                startActivity(intent)
                overridePendingTransition(R.anim.slideinup, R.anim.slideoutup)
            }
            // Swapping happens only while callConnected is true. swapCalls also checks that the
            // service holds at least two calls.
            swapcallBtn.setOnClickListener {
                if (callConnected) {
                    swapCalls()
                }
            }
            toBeDragged.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // The offset between the handle's x and the finger's raw x is stored,
                            // so during a move rawX + dX gives the handle's new left edge.
                            dX = view!!.x - event.rawX

                            dY = view!!.y - event.rawY
                        }

                        // Worked example: with the handle at x 0 and the finger down at rawX 50,
                        // dX is -50. For a 250 px handle, width / 5 is 50. Moving to rawX 530
                        // gives 530 - 50 - 50 = 430.
                        MotionEvent.ACTION_MOVE -> {

                            // Calculate the new position
                            maxmovement = event.rawX + dX - view!!.width / 5f

                            Log.d("fesf3", "onTouch: "+maxmovement)
                            // The handle moves only inside the track. maxmovement is stored before
                            // this check, so a value past the track width still counts toward
                            // answering even though the handle stays put.
                            if (maxmovement < slideMainContainer.width && maxmovement > 0) {
                                view.animate().x(maxmovement).setDuration(0).start()
                                answerText.visibility = View.INVISIBLE

                            }
                        }

                        // Releasing snaps the handle back to x 0 and shows the answer hint again.
                        // maxmovement is not reset.
                        MotionEvent.ACTION_UP -> {
                            view?.animate()?.x(0f)?.setDuration(5)?.start()
                            answerText.visibility = View.VISIBLE
                        }

                        else -> return false
                    }
                    // Checked after every handled event, including DOWN and UP, against the last
                    // maxmovement, until the answer hides the track. With the numbers above, 430 >
                    // 410 answers the call. The threshold is in raw pixels, so it does not scale
                    // with screen density.
                    if (maxmovement > 410 && slideMainContainer.visibility == View.VISIBLE) {
                        // The answer steps match the accept button: it broadcasts accept, cancels
                        // notification 11, and posts notification 22. It also slides the handle
                        // image out before the track is hidden, which stops any further answer.
                        view?.animate()?.x(maxmovement)?.setDuration(5)?.start()
                        setCallAnswered()
                        incomingNotificationManager?.cancel(11)
                        Log.d("acceptedcall", "onTouch: touchlistener notif")
                        acceptedCallNotif(number, speaker, mute, "", incomingcallonexistingcallcheck)
                        YoYo.with(Techniques.SlideOutLeft).duration(500).repeat(0)
                            .playOn(toBeDraggedImageview)
                        slideMainContainer.visibility = View.INVISIBLE
                        endBtn.visibility = View.VISIBLE
                        timeText.visibility = View.VISIBLE
                        YoYo.with(Techniques.SlideInRight).duration(500).repeat(0).playOn(endBtn)
                        callFunctionsContainer.visibility = View.VISIBLE
                        endbtndeclineText.visibility = View.INVISIBLE
                        binding.acceptBtn.visibility = View.GONE
                        binding.rejectBtn.visibility = View.GONE
                    }
                    return true
                }

            })
        }


    }

    /**
     * Picks the first layout. A fresh launch with the "call" extra dials out, a fresh launch
     * without it shows an incoming call, and a relaunch rebuilds the layout from the service's
     * callist.
     */
    @SuppressLint("MissingPermission")
    private fun activityLaunchingStates() {
        with(binding) {
            Log.d("federeeee", "activityLaunchingStates: launched first time")
            // If the intent has no extras, the safe call yields null and toString makes launchNumber
            // the text "null".
            val launchNumber = (intent.extras?.getString("number", "")).toString()

            // Any exception from the lookup, including a null name hitting `!!`, leaves the label
            // as the launch number.
            try {
                contactName.text =
                    if (ContactRelatedFunctions.contactName(launchNumber, applicationContext)!!.length > 0) {
                        ContactRelatedFunctions.contactName(
                            launchNumber,
                            applicationContext
                        )
                    } else {
                        launchNumber
                    }
            } catch (ex: Exception) {
                contactName.text = launchNumber
            }
            if (intent.getBooleanExtra("relaunch", false) == false) {
                try {
                    Log.e("federeeee", "activityLaunchingStates: //relaunch ")

                    // The number is dialled only with CALL_PHONE granted. Notification 22 is
                    // posted either way, with an empty time.
                    if (intent.getBooleanExtra("call", false) == true) {
                        Log.d("federeeee", "activityLaunchingStates: //Calling number state")
                        binding.timeText.text = ""
                        binding.timeText.visibility = View.VISIBLE
                        if (applicationContext.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            callNum(launchNumber)
                        }
                        Log.e("acceptedcall", "onTouch: CAlling number state")
                        acceptedCallNotif(
                            launchNumber,
                            speaker,
                            mute,
                            "",
                            incomingcallonexistingcallcheck
                        )
                    } else {
                        // The incoming hint shimmers. Notification 11 is built on Dispatchers.IO
                        // because the contact lookup runs there first.
                        Log.e("federeeee", "activityLaunchingStates: //Incoming call state")
                        Shimmer().start(binding.answerText)
                        binding.timeText.text = ""
                        binding.timeText.visibility = View.VISIBLE
                        CoroutineScope(Dispatchers.IO).launch {
                            inComingNotif(
                                launchNumber,
                                ContactRelatedFunctions.contactName(launchNumber, applicationContext)
                            )
                        }

                    }
                } catch (e: Exception) {

                }

            } else {
                Log.e(
                    "federeeee",
                    "activityLaunchingStates:  //If activity relaunched after destroyed"
                )
                // With two or more calls, index 1's called flag decides the layout: unanswered
                // shows the waiting-call layout, answered shows the two-call layout.
                if (CallingService.callingService?.callist?.size!! > 1) {
                    Log.e("federeeee", "activityLaunchingStates:  //More than one call")
                    val secondCallAnswered = CallingService.callingService?.callist?.get(1)?.called

                    if (!secondCallAnswered!!) {
                        declineincoming = true
                        incomingCallonExistingCall(CallingService.callingService?.callist!!)
                    } else {
                        callAddedAndRemovedStates(CallingService.callingService?.callist!!)
                    }
                } else {
                    // With one call, the label comes from callist index 0: the contact name if
                    // non-empty, otherwise its number.
                    Log.e(TAG, "activityLaunchingStates: ")
                    contactName.text =
                        if (ContactRelatedFunctions.contactName(
                                CallingService.callingService?.callist!!.get(0).number!!,
                                applicationContext
                            )!!.length > 0
                        ) {
                            ContactRelatedFunctions.contactName(
                                CallingService.callingService?.callist!!.get(
                                    0
                                ).number!!, applicationContext
                            )
                        } else {
                            CallingService.callingService?.callist!!.get(0).number!!
                        }

                }
                Log.e("federeeee", "activityLaunchingStates: multiaddedinc $addedincoming ")
                // Without addedincoming, the call functions and accept and reject are hidden,
                // giving the incoming look. With it, the end button and timer are shown and the
                // slide track is removed.
                if (addedincoming == false) {
                    Log.e(
                        "federeeee",
                        "activityLaunchingStates: multiaddedinc addedincoming false "
                    )
                    Shimmer().start(binding.answerText)
                    callFunctionsContainer.visibility = View.INVISIBLE
                    endbtndeclineText.visibility = View.INVISIBLE
                    binding.acceptBtn.visibility = View.GONE
                    binding.rejectBtn.visibility = View.GONE
                    binding.tvSendMessage.visibility = View.INVISIBLE
                } else {
                    Log.e("federeeee", "activityLaunchingStates: multiaddedinc addedincoming true ")
                    callFunctionsContainer.visibility = View.VISIBLE
                    endbtndeclineText.visibility = View.GONE
                    binding.acceptBtn.visibility = View.GONE
                    binding.rejectBtn.visibility = View.GONE
                    binding.tvSendMessage.visibility = View.GONE
                    timeText.visibility = View.VISIBLE
                    timeText.text = ""
                    endBtn.visibility = View.VISIBLE
                    slideMainContainer.visibility = View.GONE
                }
                // The icons are restored from the flags copied in inits. Each helper also reposts
                // notification 22 with the current timer text.
                if (speaker) {
                    speakeronUI()
                } else {
                    speakeroffUI()
                }
                if (mute) {
                    muteUI()
                } else {
                    unmuteUI()
                }
                // With hold set, the button shows "UnHold" tinted green. Any exception while
                // tinting is ignored, and the text has already been set.
                if (hold) {
                    try {
                        holdBtnText.text = "UnHold"
                        holdBtn.setColorFilter(
                            resources.getColor(R.color.newgreen),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                    } catch (e: Exception) {

                    }

                } else {
                    holdBtn.setImageResource(R.drawable.hold_call_new)
                    holdBtnText.text = "Hold"
                }

            }
        }
    }

    //WHen in incoming call state if user decline incoming call then following are the execution done
    fun declineIncomingState() {
        CallingService.callingService?.addedonexistingcall?.disconnect()
        with(binding) {
            try {

                timeText.visibility = View.VISIBLE
                //Restrting UI to call state Time and call functions visible
                endbtndeclineText.visibility = View.GONE
                binding.acceptBtn.visibility = View.GONE
                binding.rejectBtn.visibility = View.GONE
                binding.tvSendMessage.visibility = View.GONE
                callFunctionsContainer.visibility = View.VISIBLE
                endbtndeclineText.visibility = View.INVISIBLE
                binding.acceptBtn.visibility = View.GONE
                binding.rejectBtn.visibility = View.GONE
                holdandacceptBtn.visibility = View.GONE
                holdandacceptBtnText.visibility = View.GONE
                endandacceptBtn.visibility = View.GONE
                endandacceptBtnText.visibility = View.GONE
            } catch (e: Exception) {

            }
            try {
                if (CallingService.callingService?.callist!!.size > 1) {
                    CallingService.callingService?.callist?.removeAt(1)
                    CallingService.call = CallingService.callingService?.callist?.get(0)?.call!!
                }
            } catch (e: Exception) {
                finish()
            }
            incomingaddedcall = null
            declineincoming = false
        }

    }

    /**
     * The keypad builds a DTMF-style string in stringbuilder, capped at 14 characters by
     * numberlengthcheck. Each key also sends its tone on the current call.
     */
    private fun keypadButtonFunctions() {
        with(binding) {
            // Showing the keypad hides the call functions and timer and shows the decline text, so
            // the call can still be ended from the keypad.
            dialpadBtn.setOnClickListener {
                callingactivityKeypad.visibility = View.VISIBLE
                callingactivityKeypadHideBtn.visibility = View.VISIBLE
                callFunctionsContainer.visibility = View.INVISIBLE
                endbtndeclineText.visibility = View.VISIBLE
                binding.acceptBtn.visibility = View.GONE
                binding.rejectBtn.visibility = View.GONE
                timeText.visibility = View.INVISIBLE
            }
            callingactivityKeypadHideBtn.setOnClickListener {
                callingactivityKeypad.visibility = View.GONE
                callingactivityKeypadHideBtn.visibility = View.GONE
                callFunctionsContainer.visibility = View.VISIBLE
                endbtndeclineText.visibility = View.INVISIBLE
                binding.acceptBtn.visibility = View.GONE
                binding.rejectBtn.visibility = View.GONE
                timeText.visibility = View.VISIBLE
                // When the keypad is hidden, the label falls back to number if name is null or
                // empty.
                contactName.text =
                    if (name != null) if (name?.isEmpty() == true) number else name else number
                // Both buffers are cleared, so the next keypad session starts empty.
                numberchar.clear()
                stringbuilder.clear()
            }

            // Every key appends one character and passes the whole string to enterNums. Once the
            // buffer holds 14 characters, numberlengthcheck returns false and the key does
            // nothing: at 13 a press makes 14, and the next press is ignored.
            b0.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("0").toString())
                }
            }
            b1.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("1").toString())
                }
            }
            b2.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("2").toString())
                }
            }
            b3.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("3").toString())
                }
            }
            b4.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("4").toString())
                }
            }
            b5.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("5").toString())
                }
            }
            b6.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("6").toString())
                }
            }
            b7.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("7").toString())
                }
            }
            b8.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("8").toString())
                }
            }
            b9.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("9").toString())
                }
            }
            bstar.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("*").toString())
                }
            }
            bhash.setOnClickListener {
                if (numberlengthcheck()) {
                    enterNums(stringbuilder.append("#").toString())
                }
            }

        }
    }

    /**
     * Any showing dialog is dismissed first, then a new one is built from the saved messages.
     * MessageClickHandler receives the list, this activity, the dialog and the phone number.
     * Tapping outside or pressing back cancels it.
     */
    private fun showMessageDialog(phone: String) {
        if (messageDialog != null && messageDialog!!.isShowing) {
            messageDialog!!.dismiss()
        }

        val messages = AppUtils.getMessages(applicationContext)
        messageDialog = Dialog(this)
        messageDialog!!.setContentView(R.layout.messages_dialog)
        val rvMessages = messageDialog!!.findViewById<RecyclerView>(R.id.rvMessages)

        val adapter = MessagesAdapter(
            true,
            applicationContext,
            messages,
            MessageClickHandler(messages, this, messageDialog!!, phone))
        rvMessages.layoutManager = LinearLayoutManager(applicationContext)
        rvMessages.adapter = adapter

        messageDialog!!.window!!
            .setBackgroundDrawableResource(R.drawable.ddialog_back)

        messageDialog!!.setCancelable(true)
        messageDialog!!.setCanceledOnTouchOutside(true)
        messageDialog!!.show()
    }


    /**
     * The UI helpers also repost notification 22 with the call's number and the shown time.
     */
    @SuppressLint("MissingPermission")
    fun muteUI() {
        // Reads the mute field rather than taking a parameter, so callers must set mute before
        // calling. Otherwise the reposted notification shows the old state.
        with(binding) {
            muteText.text = "unmute"
            binding.muteBtn.setColorFilter(
                binding.root.resources.getColor(R.color.newgreen),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            Log.d("acceptedcall", "muteui")
            acceptedCallNotif(number, speaker, mute, timeText.text.toString(), incomingcallonexistingcallcheck)
        }
    }

    @SuppressLint("MissingPermission")
    fun unmuteUI() {
        // Restores the plain microphone icon and clears the tint. The notification uses the
        // current mute field, as in muteUI.
        with(binding) {
            muteText.text = "mute"
            binding.muteBtn.setImageResource(R.drawable.mic_new)
            binding.muteBtn.clearColorFilter()
            Log.d("acceptedcall", "unmute ui")
            acceptedCallNotif(number, speaker, mute, timeText.text.toString(), incomingcallonexistingcallcheck)
        }
    }

    fun speakeronUI() {
        // The tint marks the speaker as on. The notification rebuild reads the speaker field, so
        // it must already be true.
        with(binding) {
            binding.speakerBtn.setColorFilter(
                binding.root.resources.getColor(R.color.newgreen),
                android.graphics.PorterDuff.Mode.SRC_IN
            )

            Log.d("acceptedcall", "speakeron ui")
            acceptedCallNotif(number, speaker, mute, timeText.text.toString(), incomingcallonexistingcallcheck)
        }
    }

    fun speakeroffUI() {
        // Restores the inactive speaker image. The notification rebuild reads the speaker field,
        // so it must already be false.
        with(binding) {
            binding.speakerBtn.setImageResource(R.drawable.speaker_inactive)
            binding.speakerBtn.clearColorFilter()
            Log.d("acceptedcall", "speakeroff ui")
            acceptedCallNotif(number, speaker, mute, timeText.text.toString(), incomingcallonexistingcallcheck)
        }
    }

    /**
     * Only the service's action and the "acceptcall" command are sent. setPackage keeps the
     * broadcast inside this app.
     */
    fun setCallAnswered() {
        val i = Intent()
        i.setAction("com.example.ioscallscreenapplication.services")
        i.setPackage(packageName)
        i.putExtra("servicecallbacks", "acceptcall")
        sendBroadcast(i)
    }

    /**
     * Switches to the in-call layout before dialling. trim drops leading and trailing characters
     * up to the space character, so " 12345 " becomes "tel:12345".
     */
    fun callNum(number: String) {
        with(binding) {
            callFunctionsContainer.visibility = View.VISIBLE
            endbtndeclineText.visibility = View.INVISIBLE
            binding.acceptBtn.visibility = View.GONE
            binding.rejectBtn.visibility = View.GONE
            binding.tvSendMessage.visibility = View.INVISIBLE
            endBtn.visibility = View.VISIBLE
            slideMainContainer.visibility = View.GONE
            var cleannumber =
                "tel:${number.trim { it <= ' ' }}"
            var intent = Intent(Intent.ACTION_CALL, Uri.parse(cleannumber))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent)
        }

    }

    /**
     * True while the buffer holds fewer than 14 characters. This is checked before each append, so
     * 14 is the maximum length.
     */
    private fun numberlengthcheck(): Boolean {
        if (stringbuilder.length < 14) {
            return true
        } else return false
    }

    /**
     * The tone for the newest character is started and stopped at once on the service's current
     * call. Nothing happens if that call is null. The loop assigns each stored string in turn, so
     * the label ends on the newest one.
     */
    private fun enterNums(number: String) {
        CallingService.call?.playDtmfTone(number.last())
        CallingService.call?.stopDtmfTone()
        numberchar.add(number)
        for (nums in numberchar) {
            binding.contactName.text = nums
        }
    }

    /**
     * Re-labels the screen after a call is added or removed. With two or more calls, index 1
     * becomes the service's current call and callNumber 1. An unanswered index 1 shows the waiting
     * layout; otherwise index 0 is labelled as held and the swap and merge buttons replace add
     * call and hold.
     */
    fun callAddedAndRemovedStates(list: ArrayList<OngoingCallModel>) {
        Log.d("federeeee", " //callAddedAndRemovedStates  //Call Added or Removed")
        with(binding) {
            if (list.size > 1) {
                val secondCallAnswered = list[1].called
                if (secondCallAnswered == false) {
                    declineincoming = true
                    incomingCallonExistingCall(list)

                } else {
                    hold_name =
                        ContactRelatedFunctions.contactName(list[0].number!!, applicationContext)
                    unhold_name =
                        ContactRelatedFunctions.contactName(list[1].number!!, applicationContext)
                    secondCallContactName.text = if (hold_name != null && hold_name != "") {
                        "$hold_name HOLD"
                    } else {
                        "${list[0].number} HOLD"
                    }

                    contactName.text = if (unhold_name != null && unhold_name != "") {
                        unhold_name
                    } else {
                        list[1].number
                    }
                    binding.addcallBtn.visibility = View.GONE
                    binding.addcallBtnText.visibility = View.GONE
                    binding.swapBtnText.visibility = View.VISIBLE
                    binding.swapcallBtn.visibility = View.VISIBLE
                    binding.holdBtn.visibility = View.GONE
                    binding.holdBtnText.visibility = View.GONE
                    binding.mergeBtn.visibility = View.VISIBLE
                    binding.mergeBtnText.visibility = View.VISIBLE
                }
                CallingService.call = list[1].call
                CallingService.callingService?.callNumber = 1
            } else {
                Log.d("federeeee", "callAddedAndRemovedStatesSingle: $list ")
                // With one call left, the label prefers the added incoming call if it is set,
                // otherwise index 0. The first call is unheld so it becomes audible again, and the
                // single-call buttons return.
                unhold_name =
                    if (incomingaddedcall != null) {

                        // When gatewayInfo is present, its original address is used; otherwise the
                        // call handle is used. In both cases the scheme-specific part is taken,
                        // meaning the text after "tel:".
                        incomingaddedcallNum = if(incomingaddedcall!!.details.gatewayInfo!=null){
                            incomingaddedcall!!.details.gatewayInfo.originalAddress.schemeSpecificPart
                        }else{
                            incomingaddedcall!!.details.handle.schemeSpecificPart
                        }
                        ContactRelatedFunctions.contactName(
                            incomingaddedcallNum,
                            applicationContext
                        )!!
                    } else {
                        ContactRelatedFunctions.contactName(
                            list[0].number!!, applicationContext
                        )!!
                    }

                contactName.text = if (unhold_name != null && unhold_name != "") {
                    unhold_name
                } else {
                   if (incomingaddedcall!=null){
                       incomingaddedcallNum
                   }else{
                       list[0].number
                   }
                }
                list[0].call.unhold()
                secondCallContactName.text = ""
                binding.addcallBtn.visibility = View.VISIBLE
                binding.addcallBtnText.visibility = View.VISIBLE
                binding.swapBtnText.visibility = View.GONE
                binding.swapcallBtn.visibility = View.GONE
                binding.holdBtn.visibility = View.VISIBLE
                binding.holdBtnText.visibility = View.VISIBLE
                binding.mergeBtn.visibility = View.GONE
                binding.mergeBtnText.visibility = View.GONE
            }
        }

    }

    /**
     * Mute and speaker are reset first, so neither carries over to the other call. Then the active
     * flags are swapped: the active call is held, the other is unheld, and it becomes the
     * service's current call and callNumber. The labels and notification 22 follow, using the
     * service's own speaker and mute fields.
     */
    private fun swapCalls() {

        turnoffMuteandSpeaker()
        if (CallingService.callingService != null && CallingService.callingService!!.callist.size > 1) {
            if (CallingService.callingService!!.callist[1].active) {
                Log.d("dualcalll", "swapCalls: 1 active")
                CallingService.callingService?.callist!![1].active = false
                CallingService.callingService?.callist!![0].active = true
                CallingService.callingService?.callist!![1].call.hold()
                CallingService.callingService?.callist!![0].call.unhold()
                CallingService.call = CallingService.callingService!!.callist[0].call
                CallingService.callingService!!.callNumber = 0
                val activeNumber = CallingService.callingService?.callist!!.get(0).number!!
                val noContactName = ContactRelatedFunctions.contactName(
                    activeNumber,
                    CallingService.callingService!!.applicationContext
                )?.isEmpty()
                binding.contactName.text =
                    if (noContactName!!) {
                        activeNumber
                    } else {
                        ContactRelatedFunctions.contactName(
                            CallingService.callingService?.callist!!.get(0).number!!,
                            CallingService.callingService!!.applicationContext
                        )
                    }
                Log.d("acceptedcall", "swap calls call`1 active")
                acceptedCallNotif(
                    CallingService.callingService?.callist!!.get(0).number!!,
                    CallingService.callingService!!.speaker,
                    CallingService.callingService!!.mute,
                    "",
                    incomingcallonexistingcallcheck
                )
                binding.secondCallContactName.text = if (ContactRelatedFunctions.contactName(
                        CallingService.callingService?.callist!!.get(1).number!!,
                        CallingService.callingService!!.applicationContext
                    )?.isEmpty()!!
                ) {
                    "${CallingService.callingService?.callist!!.get(1).number}" + " HOLD"
                } else {
                    "${
                        ContactRelatedFunctions.contactName(
                            CallingService.callingService?.callist!!.get(1).number!!,
                            CallingService.callingService!!.applicationContext
                        )
                    }" + " HOLD"
                }
            } else {
                // Index 0 was active, so index 1 is resumed, index 0 is held, and index 0 is
                // labelled with " HOLD".
                Log.d("dualcalll", "swapCalls: 0 active")
                CallingService.callingService?.callist!![0].active = false
                CallingService.callingService?.callist!![1].active = true
                CallingService.callingService?.callist!![1].call.unhold()
                CallingService.callingService?.callist!![0].call.hold()
                CallingService.call = CallingService.callingService!!.callist[1].call
                CallingService.callingService!!.callNumber = 1
                val activeNumber = CallingService.callingService?.callist!!.get(1).number!!
                val noContactName = ContactRelatedFunctions.contactName(
                    activeNumber,
                    CallingService.callingService!!.applicationContext
                )?.isEmpty()
                binding.contactName.text =
                    if (noContactName!!) {
                        activeNumber
                    } else {
                        ContactRelatedFunctions.contactName(
                            CallingService.callingService?.callist!!.get(1).number!!,
                            CallingService.callingService!!.applicationContext
                        )
                    }
                Log.d("acceptedcall", "call 2 active")
                acceptedCallNotif(
                    CallingService.callingService?.callist!!.get(1).number!!,
                    CallingService.callingService!!.speaker,
                    CallingService.callingService!!.mute,
                    "",
                    incomingcallonexistingcallcheck
                )
                binding.secondCallContactName.text = if (ContactRelatedFunctions.contactName(
                        CallingService.callingService?.callist!!.get(0).number!!,
                        CallingService.callingService!!.applicationContext
                    )?.isNotEmpty()!!
                ) {
                    "${
                        ContactRelatedFunctions.contactName(
                            CallingService.callingService?.callist!!.get(0).number!!,
                            CallingService.callingService!!.applicationContext
                        )
                    }" + " HOLD"
                } else {
                    CallingService.callingService?.callist!!.get(0).number + " HOLD"
                }


            }
        }
    }

    /**
     * Each state is cleared in the same order: field, then service broadcast, then UI. The UI
     * helpers repost the notification from the already-cleared fields.
     */
    private fun turnoffMuteandSpeaker() {
        speaker = false
        speakerFunction(speaker)
        speakeroffUI()
        mute = false
        muteFunction(mute)
        unmuteUI()
    }

    /**
     * Shows the waiting-call layout for index 1 of the given list. The list is captured by both
     * handlers below, while their size checks read the service's callist.
     */
    fun incomingCallonExistingCall(list: ArrayList<OngoingCallModel>) {
        incomingcallonexistingcallcheck = true
        binding.contactName.text =
            if (ContactRelatedFunctions.contactName(
                    list.get(1).number!!,
                    applicationContext
                )?.isNotEmpty()!!
            ) {
                ContactRelatedFunctions.contactName(list.get(1).number!!, applicationContext)
            } else {
                list.get(1).number
            }
        binding.callFunctionsContainer.visibility = View.INVISIBLE
        binding.holdandacceptBtn.visibility = View.VISIBLE
        binding.holdandacceptBtnText.visibility = View.VISIBLE
        binding.endandacceptBtn.visibility = View.VISIBLE
        binding.endandacceptBtnText.visibility = View.VISIBLE
        binding.endbtndeclineText.visibility = View.VISIBLE
        binding.acceptBtn.visibility = View.GONE
        binding.rejectBtn.visibility = View.GONE
        binding.tvSendMessage.visibility = View.VISIBLE
        with(binding) {
            // Clears the waiting and decline flags, so the end button afterwards ends the active
            // call normally. The layout switches to two calls, and swap replaces add call.
            binding.holdandacceptBtn.setOnClickListener {
                holdandaccept = true
                incomingcallonexistingcallcheck = false
                declineincoming = false
                // Hold-and-accept: marks index 1 as answered, holds index 0, and answers index 1.
                if (CallingService.callingService?.callist!!.isNotEmpty()) {
                    if (CallingService.callingService?.callist!!.size > 1) {
                        CallingService.callingService?.callist!![1].called = true
                        list.get(0).call.hold()
                        list.get(1).call.answer(VideoProfile.STATE_AUDIO_ONLY)
                        CallingService.call = list.get(1).call
                        binding.endbtndeclineText.visibility = View.GONE
                        binding.acceptBtn.visibility = View.GONE
                        binding.rejectBtn.visibility = View.GONE
                        binding.tvSendMessage.visibility = View.GONE
                        callFunctionsContainer.visibility = View.VISIBLE
                        binding.holdandacceptBtn.visibility = View.GONE
                        binding.holdandacceptBtnText.visibility = View.GONE
                        binding.endandacceptBtn.visibility = View.GONE
                        binding.endandacceptBtnText.visibility = View.GONE
                        binding.addcallBtn.visibility = View.GONE
                        binding.addcallBtnText.visibility = View.GONE
                        binding.swapcallBtn.visibility = View.VISIBLE
                        binding.swapBtnText.visibility = View.VISIBLE
                        // The answered call (index 1) becomes the main label, and index 0 is
                        // labelled as held. Notification 22 is posted for index 1 with an empty
                        // time.
                        contactName.text =
                            if (ContactRelatedFunctions.contactName(
                                    list.get(1).number!!,
                                    applicationContext
                                )?.isEmpty()!!
                            ) {
                                list.get(1).number
                            } else {
                                ContactRelatedFunctions.contactName(
                                    list.get(1).number!!,
                                    applicationContext
                                )
                            }
                        secondCallContactName.text =
                            if (ContactRelatedFunctions.contactName(
                                    list.get(0).number!!,
                                    applicationContext
                                )?.isEmpty()!!
                            ) {
                                "${list.get(0).number} HOLD"
                            } else {
                                "${
                                    ContactRelatedFunctions.contactName(
                                        list.get(0).number!!,
                                        applicationContext
                                    )
                                } HOLD"
                            }
                        Log.d("acceptedcall", "hol;dandacccpept btn")
                        acceptedCallNotif(
                            list[1].number!!,
                            speaker,
                            mute,
                            "",
                            incomingcallonexistingcallcheck
                        )

                    }
                }
            }
            // End-and-accept: marks the incoming entry as answered, ends index 0, answers index 1,
            // then removes index 0, so the former second call becomes index 0. When the first
            // caller has already gone, the single entry is the incoming call and is answered.
            binding.endandacceptBtn.setOnClickListener {
                incomingcallonexistingcallcheck = false
                if (CallingService.callingService?.callist!!.size >= 2) {
                    CallingService.callingService?.callist!![1].called = true
                } else {
                    if (CallingService.callingService?.callist!!.size == 1) {
                        CallingService.callingService?.callist!![0].called = true
                    }
                }
                // With only one entry, reading index 1 throws, and incomingaddedcall keeps its
                // earlier value.
                try {
                    incomingaddedcall = CallingService.callingService?.callist!![1].call
                } catch (e: Exception) {

                }

                // Worked example: with [A, B], A is disconnected, B is answered and A is removed,
                // leaving [B]. With a single entry, that entry is answered.
                if (CallingService.callingService?.callist!!.size >= 2) {
                    CallingService.callingService?.callist!![0].call.disconnect()

                    CallingService.callingService?.callist!![1].call.answer(VideoProfile.STATE_AUDIO_ONLY)
                    CallingService.callingService?.callist!!.removeAt(0)
                } else {
                    CallingService.callingService?.callist!![0].call.answer(VideoProfile.STATE_AUDIO_ONLY)
                }

                binding.callFunctionsContainer.visibility = View.VISIBLE
                binding.holdandacceptBtn.visibility = View.GONE
                binding.holdandacceptBtnText.visibility = View.GONE
                binding.endandacceptBtn.visibility = View.GONE
                binding.endandacceptBtnText.visibility = View.GONE
                binding.endbtndeclineText.visibility = View.GONE
                binding.acceptBtn.visibility = View.GONE
                binding.rejectBtn.visibility = View.GONE
                binding.tvSendMessage.visibility = View.GONE
                // The notification is posted for whatever is index 0 after the removal, so it
                // shows the answered call.
                acceptedCallNotif(
                    CallingService.callingService?.callist!!.get(0)?.number,
                    speaker,
                    mute,
                    "",
                    incomingcallonexistingcallcheck
                )
            }
        }
    }

    /**
     * Posts the incoming-call notification under id 11. The answer button broadcasts to this
     * screen, the dismiss button to the service; accept and the drag handler cancel it by that id.
     */
    fun inComingNotif(number: String?, contactName: String?) {
        incomingNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The notification shows the contact name if it is non-empty, otherwise the number.
        val collapsedView = RemoteViews(packageName, R.layout.inc_call_notif)
        if (contactName != null && contactName != "") {
            collapsedView.setTextViewText(R.id.notif_name, contactName)
        } else {
            collapsedView.setTextViewText(R.id.notif_name, number)
        }
        collapsedView.setOnClickPendingIntent(R.id.notif_ans_call, ansButtonPending())
        collapsedView.setOnClickPendingIntent(R.id.notif_dis_call, dismissButtonPending())

        // Uses a custom view for both the collapsed and heads-up forms, at maximum priority. It is
        // silent and not auto-cancelled, so it stays until it is cancelled by id 11.
        var builder = NotificationCompat.Builder(this, "notify_001").apply {
            setContentIntent(activityIncomingPending())
            setCustomContentView(collapsedView)
            setCustomHeadsUpContentView(collapsedView)
            setSmallIcon(R.drawable.app_main_icon_new)
            setContentText("ABC")
            setContentTitle("ABXC")
            setTicker("ABC")
            setAutoCancel(false)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setDefaults(Notification.DEFAULT_ALL)
            setSilent(true)
        }

        // On API 26 and later the builder needs a channel. Creating a channel with an existing id
        // does not fail, so this runs on every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Your_channel_id",
                "Channel human readable title",
                NotificationManager.IMPORTANCE_HIGH
            )
            incomingNotificationManager?.createNotificationChannel(channel)
            builder.setChannelId("Your_channel_id")
        }
        // Posting again with id 11 replaces any earlier incoming notification.
        incomingNotificationManager?.notify(11, builder.build())

    }

    /**
     * Builds the ongoing-call notification from the arguments. Callers pass the fields or the
     * service's values, and timeUpdate passes the broadcast's number. The label is the contact
     * name if non-empty, otherwise the number. Speaker and mute each show one of a pair of
     * buttons. Reposting under id 22 replaces the previous notification, which is how the timer
     * advances.
     */
    fun acceptedCallNotif(
        number: String?,
        speaker: Boolean,
        mute: Boolean,
        time: String?,
        incomingcallonexistingcallcheck: Boolean
    ) {
        val ongoingcollapsedview =
            RemoteViews(packageName, R.layout.callaccepted_notification).apply {
                setTextViewText(R.id.ntimer_data, time)
                setTextViewText(R.id.nnumber, number)
                setTextViewText(
                    R.id.nname,
                    (ContactRelatedFunctions.contactName(number!!, applicationContext)).let {
                        if (it != null && it != "") {
                            it
                        } else {
                            number
                        }
                    })
                // Each button gets its own PendingIntent. Speaker and mute also refresh the
                // lateinit fields through their builder methods.
                setOnClickPendingIntent(R.id.ndismiss, dismissBtnPending())
                setOnClickPendingIntent(R.id.nspeaker, spkrBtnPending())
                setOnClickPendingIntent(R.id.nspeakeroff, spkrBtnOffPending())
                setOnClickPendingIntent(R.id.nmute, muteBtnPending())
                setOnClickPendingIntent(R.id.nmuteoff, muteOffPending())
                setOnClickPendingIntent(R.id.naccept, incacceptBtnPending())

                if (speaker == false) {
                    setViewVisibility(R.id.nspeaker, View.VISIBLE)
                    setViewVisibility(R.id.nspeakeroff, View.GONE)

                } else {
                    setViewVisibility(R.id.nspeaker, View.GONE)
                    setViewVisibility(R.id.nspeakeroff, View.VISIBLE)
                }
                if (mute == false) {
                    setViewVisibility(R.id.nmuteoff, View.GONE)
                    setViewVisibility(R.id.nmute, View.VISIBLE)
                } else {
                    setViewVisibility(R.id.nmute, View.GONE)
                    setViewVisibility(R.id.nmuteoff, View.VISIBLE)
                }
                // While a second call is ringing, all four audio buttons are hidden and only
                // accept is shown. Otherwise the speaker and mute pairs are set as above and
                // accept is hidden.
                if (incomingcallonexistingcallcheck == true) {
                    setViewVisibility(R.id.nmuteoff, View.GONE)
                    setViewVisibility(R.id.nmute, View.GONE)
                    setViewVisibility(R.id.nspeaker, View.GONE)
                    setViewVisibility(R.id.nspeakeroff, View.GONE)
                    setViewVisibility(R.id.naccept, View.VISIBLE)
                } else {
                    if (speaker == false) {
                        setViewVisibility(R.id.nspeaker, View.VISIBLE)
                        setViewVisibility(R.id.nspeakeroff, View.GONE)

                    } else {
                        setViewVisibility(R.id.nspeaker, View.GONE)
                        setViewVisibility(R.id.nspeakeroff, View.VISIBLE)
                    }
                    if (mute == false) {
                        setViewVisibility(R.id.nmuteoff, View.GONE)
                        setViewVisibility(R.id.nmute, View.VISIBLE)
                    } else {
                        setViewVisibility(R.id.nmute, View.GONE)
                        setViewVisibility(R.id.nmuteoff, View.VISIBLE)
                    }
                    setViewVisibility(R.id.naccept, View.GONE)
                }
            }

        // Stored on the activity first, because the builder reads the RemoteViews from this field.
        this@CallingActivity.ongoingcollapsedview = ongoingcollapsedview
        notification = NotificationCompat.Builder(applicationContext, "notify_002").apply {
            setContentIntent(activityPending())
            setCustomContentView(this@CallingActivity.ongoingcollapsedview)
            setSmallIcon(R.drawable.app_main_icon_new)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setSilent(true)
        }
        callacceptednotifmanager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Your_channel_id",
                "Channel human readable title",
                NotificationManager.IMPORTANCE_HIGH
            )
            callacceptednotifmanager?.createNotificationChannel(channel)
            notification.setChannelId("Your_channel_id")
        }
        // Reusing id 22 replaces the existing ongoing notification instead of adding a new one.
        callacceptednotifmanager?.notify(22, notification.build())
    }

    /**
     * Tapping the notification body asks the service to relaunch this screen. PendingIntent
     * identity ignores extras, so each notification action uses its own request code to keep these
     * broadcasts, which share the same action, from replacing one another.
     */
    private fun activityPending(): PendingIntent {
        var i = Intent()
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.setAction("com.example.ioscallscreenapplication.services")
        i.putExtra("servicecallbacks", "relaunchcalleractivity")
        return PendingIntent.getBroadcast(
            this, 222, i, PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * The incoming notification's body uses its own request code and asks the service for the
     * incoming-state relaunch.
     */
    private fun activityIncomingPending(): PendingIntent {
        var i = Intent()
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.setAction("com.example.ioscallscreenapplication.services")
        i.putExtra("servicecallbacks", "relaunchactivityincomingstate")
        return PendingIntent.getBroadcast(
            this, 223, i, PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * The speaker-on button sends "speaker" to the service. The result is also kept in
     * spkrPending.
     */
    private fun spkrBtnPending(): PendingIntent {
        val intent = Intent()
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("com.example.ioscallscreenapplication.services")
        intent.putExtra("servicecallbacks", "speaker")
        spkrPending = PendingIntent.getBroadcast(
            baseContext, 56, intent, PendingIntent.FLAG_IMMUTABLE
        )
        return spkrPending
    }

    /**
     * The speaker-off button sends "speakeroff". It uses a separate request code so it is not
     * merged with the speaker-on intent.
     */
    private fun spkrBtnOffPending(): PendingIntent {
        val intent = Intent()
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("com.example.ioscallscreenapplication.services")
        intent.putExtra("servicecallbacks", "speakeroff")
        spkrOffPending = PendingIntent.getBroadcast(
            baseContext, 57, intent, PendingIntent.FLAG_IMMUTABLE
        )
        return spkrOffPending
    }

    /**
     * The mute button sends "mute". The result is kept in mtPending.
     */
    private fun muteBtnPending(): PendingIntent {
        val intent = Intent()
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("com.example.ioscallscreenapplication.services")
        intent.putExtra("servicecallbacks", "mute")
        mtPending = PendingIntent.getBroadcast(
            baseContext, 59, intent, PendingIntent.FLAG_IMMUTABLE
        )
        return mtPending
    }

    /**
     * The unmute button sends "muteoff", the same command muteFunction uses for false.
     */
    private fun muteOffPending(): PendingIntent {
        val intent = Intent()
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction("com.example.ioscallscreenapplication.services")
        intent.putExtra("servicecallbacks", "muteoff")
        mtoffPending = PendingIntent.getBroadcast(
            baseContext, 61, intent, PendingIntent.FLAG_IMMUTABLE
        )
        return mtoffPending
    }

    /**
     * The ongoing notification's end button sends "endcall", the same command the end button
     * sends. It has its own request code, distinct from the incoming notification's dismiss.
     */
    private fun dismissBtnPending(): PendingIntent {
        val intent = Intent()
        intent.setAction("com.example.ioscallscreenapplication.services")
        intent.putExtra("servicecallbacks", "endcall")
        return PendingIntent.getBroadcast(
            this, 34, intent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The ongoing notification's accept button, shown only while a second call rings, sends
     * "incaccept" to the service.
     */
    private fun incacceptBtnPending(): PendingIntent {
        val intent = Intent()
        intent.setAction("com.example.ioscallscreenapplication.services")
        intent.putExtra("servicecallbacks", "incaccept")
        return PendingIntent.getBroadcast(
            this, 74, intent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * These three helpers send package-restricted commands to the service: "hold"/"unhold",
     * "mute"/"muteoff" and "speaker"/"speakeroff", chosen by the flag.
     */
    private fun holdFunction(holdFun: Boolean) {
        val i = Intent()
        i.setAction("com.example.ioscallscreenapplication.services")
        i.setPackage(packageName)
        if (holdFun == true) {
            i.putExtra("servicecallbacks", "hold")

        } else {
            i.putExtra("servicecallbacks", "unhold")
        }
        sendBroadcast(i)

    }

    private fun muteFunction(mute: Boolean) {
        val i = Intent()
        i.setAction("com.example.ioscallscreenapplication.services")
        i.setPackage(packageName)
        if (mute == false) {
            i.putExtra("servicecallbacks", "muteoff")
        } else {
            i.putExtra("servicecallbacks", "mute")
        }
        sendBroadcast(i)

    }

    private fun speakerFunction(speaker: Boolean) {
        val i = Intent()
        i.setAction("com.example.ioscallscreenapplication.services")
        i.setPackage(packageName)
        if (speaker == false) {
            i.putExtra("servicecallbacks", "speakeroff")
        } else {
            i.putExtra("servicecallbacks", "speaker")
        }
        sendBroadcast(i)

    }

    /**
     * The incoming notification's dismiss button sends "endcall" to the service.
     */
    private fun dismissButtonPending(): PendingIntent {
        val i = Intent()
        i.setAction("com.example.ioscallscreenapplication.services")
        i.putExtra("servicecallbacks", "endcall")
        return PendingIntent.getBroadcast(
            this, 15, i, PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * Unlike the other buttons, answer targets this activity's own receiver action with state
     * "acceptcall", which triggers the accept button's click path.
     */
    private fun ansButtonPending(): PendingIntent {
        val i = Intent()
        i.setAction("com.example.ioscallscreenapplication.activities.callingactivity")
        i.putExtra("state", "acceptcall")
        return PendingIntent.getBroadcast(
            this, 14, i, PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * Releases the proximity sensor and the receiver registered in inits.
     */
    override fun onDestroy() {
        super.onDestroy()
        proxSensor.unregProxSensor()
        unregisterReceiver(broadcastReceiver)
    }

    private fun getContactNameFromNumber(number: String): String {
        return ""
    }
}
