/*
 * Drives CallingService and CallingActivity as Telecom would: Call objects are built by reflection
 * with a proxy in-call adapter that records every request as "method callId" into the test's
 * telecom list, and ShadowCall sets their state and details. A test adds or removes calls through
 * the service's shadow and callbacks, picks up the screen the service started, taps its views and
 * runs posted work with idle() or waitFor. It then compares the recorded requests, the screen's
 * views and the rendered notifications. Helpers take from shared state (the next started activity
 * and the recorded list), so their order matters, and endService resets both between scenarios.
 */
package com.example.ioscallscreenapplication

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.media.AudioManager
import android.provider.CallLog
import android.provider.ContactsContract
import android.telecom.CallAudioState
import androidx.recyclerview.widget.RecyclerView
import com.example.ioscallscreenapplication.activities.MainActivity
import com.example.ioscallscreenapplication.activities.SelectFavouriteContact
import com.example.ioscallscreenapplication.adapters.MessagesAdapter
import com.example.ioscallscreenapplication.features.call_buttons.common.CallingButtonUtils
import com.example.ioscallscreenapplication.fragments.ContactsFragment
import com.example.ioscallscreenapplication.utils.Utilities
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.ParcelableCall
import android.telecom.Phone
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.android.internal.telecom.IInCallAdapter
import com.example.ioscallscreenapplication.activities.CallingActivity
import com.example.ioscallscreenapplication.services.CallingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCall
import org.robolectric.shadows.ShadowInCallService
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.lang.reflect.Proxy

/** Telecom's details of a call: its number and state, connected at that time. */
fun telecomDetails(id: String, number: String, state: Int, connected: Long = 0): Call.Details =
    Call.Details.createFromParcelableCall(ParcelableCall.ParcelableCallBuilder().setId(id).setState(state)
        .setHandle(Uri.fromParts("tel", number, null)).setConnectTimeMillis(connected)
        .setChildCallIds(emptyList()).setConferenceableCallIds(emptyList()).setCannedSmsResponses(emptyList()).createParcelableCall())

/**
 * A call as Telecom hands it to the in-call service, in the state ShadowCall sets. What the app asks
 * of it (answerCall, disconnectCall, holdCall...) is added to asked as "method callId".
 */
fun telecomCall(id: String, number: String, state: Int, asked: MutableList<String>): Call {
    // Every method called on the proxy, toString and equals included, is recorded with its first
    // argument, which the tests read as the call id: answerCall on call 1 is recorded as
    // answerCall 1, and a method with no arguments records null. hashCode is answered with 0 and
    // not recorded, since a handler returning null for a primitive int result throws.
    val adapter = Proxy.newProxyInstance(IInCallAdapter::class.java.classLoader, arrayOf(IInCallAdapter::class.java)) { _, m, a ->
        if (m.name == "hashCode") 0 else { asked.add("${m.name} ${a?.firstOrNull()}"); null }
    } as IInCallAdapter
    // The constructor is reached by reflection with no Phone; the state and details are then set
    // through ShadowCall.
    val call = ReflectionHelpers.callConstructor(Call::class.java, from(Phone::class.java, null),
        from(String::class.java, id), from(InCallAdapter::class.java, InCallAdapter(adapter)),
        from(String::class.java, RuntimeEnvironment.getApplication().packageName), from(Int::class.javaPrimitiveType, 35))
    Shadow.extract<ShadowCall>(call).setState(state)
    // The details carry the same state as the call, so both report it alike.
    Shadow.extract<ShadowCall>(call).setDetails(telecomDetails(id, number, state))
    return call
}

/**
 * The call jobs as Telecom drives them: Robolectric binds CallingService, Telecom's calls are
 * android.telecom.Call objects whose state ShadowCall sets, and what the app asks of a call
 * (answer, disconnect, hold...) is recorded from Telecom's side of the in-call adapter.
 */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so the list starts empty; scenarios within one
     * test clear it themselves.
     */
    private val telecom = ArrayList<String>()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    private fun call(id: String, number: String, state: Int) = telecomCall(id, number, state, telecom)

    /**
     * The call goes into the service's shadow before onCallAdded, so the service's calls list
     * already holds it when the service reacts; tests later read it back as calls[0].
     */
    private fun add(service: ServiceController<CallingService>, call: Call) {
        Shadow.extract<ShadowInCallService>(service.get()).addCall(call)
        service.get().onCallAdded(call)
    }

    /** The caller hangs up: Telecom drops the call and tells the service. */
    private fun remove(service: ServiceController<CallingService>, call: Call) {
        // Same order as add: the shadow drops the call before onCallRemoved runs.
        Shadow.extract<ShadowInCallService>(service.get()).removeCall(call)
        service.get().onCallRemoved(call)
    }

    /**
     * The default argument takes the application's next started activity, so each call gets the
     * next screen in launch order.
     */
    private fun screen(intent: Intent = shadowOf(app).nextStartedActivity): CallingActivity =
        Robolectric.buildActivity(CallingActivity::class.java, intent).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Inflates the posted notification's RemoteViews into a detached FrameLayout so its views can
     * be found; first throws NoSuchElementException when no active notification has that id.
     */
    private fun notificationView(notification: Int): View =
        notifications.activeNotifications.first { it.id == notification }.notification.contentView.apply(app, FrameLayout(app))

    private fun shown(id: Int, notification: Int): String = notificationView(notification).findViewById<TextView>(id).text.toString()

    /**
     * idle runs the work the click posts, so the answer has reached the adapter before the screen
     * is returned.
     */
    private fun answered(service: ServiceController<CallingService>, id: String, number: String): CallingActivity {
        add(service, call(id, number, Call.STATE_RINGING))
        return screen().also { it.binding.acceptBtn.performClick(); idle() }
    }

    /** Anna's call is answered, then Ben's rings. */
    private fun secondRings(service: ServiceController<CallingService>, first: String, second: String): CallingActivity =
        answered(service, first, "+15550101").also { add(service, call(second, "+15550102", Call.STATE_RINGING)); idle() }

    /**
     * Clears what the destroyed service left, so the next scenario's screen() and telecom
     * assertions see only their own launches and requests.
     */
    private fun endService(service: ServiceController<CallingService>) {
        service.destroy()
        shadowOf(app).clearNextStartedActivities()
        telecom.clear()
    }

    /**
     * Down and event times are 0 and y is 0; only the action and x vary.
     */
    private fun touch(view: View, action: Int, x: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 0f, 0))

    // J22, J23: a ringing call opens the call screen with the caller's name and the incoming
    // notification; slide or button answers it through the service, the decline text ends it.
    @Test
    fun ringingCallIsShownAndAnsweredOrDeclined() {
        // The calling button id is saved before any screen opens, so every pass reads the same
        // value.
        CallingButtonUtils.saveCallingButtonId(app, -1)
        val contacts = HostProviders.install()
        contacts.addContact("Anna", "+1 555-0101")
        contacts.addContact("Ben", "+1 555-0102")
        // Contacts are stored formatted while calls arrive unformatted; the third number has no
        // contact and is shown as its digits.
        for ((id, number, shows) in listOf(Triple("1", "+15550101", "Anna"), Triple("2", "+15550102", "Ben"), Triple("3", "5550199", "5550199"))) {
            val service = Robolectric.buildService(CallingService::class.java).create()
            add(service, call(id, number, Call.STATE_RINGING))
            val started = shadowOf(app).nextStartedActivity
            assertEquals(CallingActivity::class.java.name, started.component!!.className)
            // Comparing the whole flags value means NEW_TASK is the only flag set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
            val screen = screen(started)
            assertEquals(shows, screen.binding.contactName.text.toString())
            // Notification 11 is posted while ringing; it is gone once the call is answered, when
            // notification 22 carries the name.
            waitFor { notifications.activeNotifications.any { it.id == 11 } }
            assertEquals(shows, shown(R.id.notif_name, 11))
            with(screen.binding) {
                assertTrue(contactName.isShown && toBeDragged.isShown && endbtndeclineText.isShown)
                assertFalse(b1.isShown || muteBtn.isShown || endBtn.isShown)
            }
            // Pass 1 answers by one move 2000 px right of the down point, pass 2 by the accept
            // button, and pass 3 declines.
            when (id) {
                "1" -> { touch(screen.binding.toBeDragged, MotionEvent.ACTION_DOWN, 0f); touch(screen.binding.toBeDragged, MotionEvent.ACTION_MOVE, 2000f) }
                "2" -> screen.binding.acceptBtn.performClick()
                else -> screen.binding.endbtndeclineText.performClick()
            }
            idle()
            // A decline sends only disconnectCall, and an answer only answerCall; nothing else
            // reaches the adapter.
            if (id == "3") {
                assertEquals(listOf("disconnectCall 3"), telecom)
            } else {
                assertEquals(listOf("answerCall $id"), telecom)
                with(screen.binding) { assertTrue(listOf(timeText, endBtn, muteBtn, speakerBtn, holdBtn, dialpadBtn).all { it.isShown } && !b1.isShown) }
                assertNull(notifications.activeNotifications.firstOrNull { it.id == 11 })
                assertEquals(shows, shown(R.id.nname, 22))
            }
            telecom.clear()
            // Each pass gets a new service and an empty request list.
            service.destroy()
        }
    }

    // J23: the incoming notification's answer button answers the ringing call, and the screen
    // shows it answered.
    @Test
    fun notificationAnswerButtonAnswersTheRingingCall() {
        val service = Robolectric.buildService(CallingService::class.java).create()
        add(service, call("1", "5550101", Call.STATE_RINGING))
        val screen = screen()
        waitFor { notifications.activeNotifications.any { it.id == 11 } }
        // A click on the answer view of the inflated notification must reach the adapter as
        // answerCall and switch the open screen to its in-call buttons.
        notificationView(11).findViewById<View>(R.id.notif_ans_call).performClick()
        idle()
        assertEquals(listOf("answerCall 1"), telecom)
        assertEquals(View.VISIBLE, screen.binding.endBtn.visibility)
        assertEquals(View.GONE, screen.binding.acceptBtn.visibility)
        assertNull(notifications.activeNotifications.firstOrNull { it.id == 11 })
        service.destroy()
    }

    // J24: the call screen launched with call=true dials the number when CALL_PHONE is held; without
    // it nothing is dialed, but the ongoing notification is still posted.
    @Test
    fun outgoingCallDialsOnlyWithCallPhone() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        Utilities.LaunchCallingActivity(app, "5550101").launchActivity(true, false, false, false, false, false, false)
        val first = screen()
        // The dial intent is started by the screen itself, so it is read from the screen's shadow
        // rather than the application's.
        val dial = shadowOf(first).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:5550101", dial.dataString)
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE)
        Utilities.LaunchCallingActivity(app, "5550102").launchActivity(true, false, false, false, false, false, false)
        val second = screen()
        assertNull(shadowOf(second).nextStartedActivity)
        assertEquals("5550102", shown(R.id.nnumber, 22))
    }

    // J25: mute, speaker, hold, keypad, timer and end on a connected call.
    @Test
    fun inCallControlsActOnTheCallAndAudio() {
        val audio = app.getSystemService(AudioManager::class.java)
        val service = Robolectric.buildService(CallingService::class.java).create()
        val screen = answered(service, "1", "5550101")
        // The call is made active with a connect time 65 s in the past, so the timer reads 1:05;
        // the pattern allows up to 1:09 for the time the wait takes.
        Shadow.extract<ShadowCall>(service.get().calls[0]).setState(Call.STATE_ACTIVE)
        Shadow.extract<ShadowCall>(service.get().calls[0]).setDetails(telecomDetails("1", "5550101", Call.STATE_ACTIVE, System.currentTimeMillis() - 65_000))
        waitFor { screen.binding.timeText.text.matches(Regex("1:0[5-9]")) }
        with(screen.binding) {
            muteBtn.performClick(); idle()
            assertTrue(audio.isMicrophoneMute && service.get().mute)
            assertEquals("unmute", muteText.text.toString())
            speakerBtn.performClick(); idle()
            assertTrue(audio.isSpeakerphoneOn)
            // The route the service reports must follow AudioManager: speaker on the first click,
            // earpiece again on the second.
            assertEquals(CallAudioState.ROUTE_SPEAKER, service.get().callAudioState.route)
            speakerBtn.performClick(); idle()
            assertFalse(audio.isSpeakerphoneOn)
            assertEquals(CallAudioState.ROUTE_EARPIECE, service.get().callAudioState.route)
            holdBtn.performClick(); idle()
            assertEquals("UnHold", holdBtnText.text.toString())
            holdBtn.performClick(); idle()
            // The keypad replaces the call buttons, and the keys pressed are shown in place of the
            // contact name.
            dialpadBtn.performClick()
            assertTrue(b1.isShown && bhash.isShown && callingactivityKeypadHideBtn.isShown && !muteBtn.isShown)
            b1.performClick(); b2.performClick(); bhash.performClick()
            assertEquals("12#", contactName.text.toString())
            callingactivityKeypadHideBtn.performClick()
            assertTrue(muteBtn.isShown && !b1.isShown)
            // Unmuted, the ongoing notification still names the caller and no button keeps its on look.
            muteBtn.performClick()
            assertEquals("5550101", shown(R.id.nnumber, 22))
            // By now speaker and hold were each pressed twice and mute undone, so every button is
            // off and carries no color filter.
            assertTrue(listOf(muteBtn, speakerBtn, holdBtn).all { it.colorFilter == null })
            endBtn.performClick(); idle()
        }
        // Each key press records one play and one stop request; since the recorded argument is the
        // call id, all three presses record the same pair whatever the key.
        val tones = List(3) { listOf("playDtmfTone 1", "stopDtmfTone 1") }.flatten()
        assertEquals(listOf("answerCall 1", "holdCall 1", "unholdCall 1") + tones + "disconnectCall 1", telecom)
        assertTrue(screen.isFinishing)
        service.destroy()
    }

    // J26: a second call rings during a call: hold and accept, then swap; end and accept.
    @Test
    fun callWaitingHoldAcceptSwapAndEndAccept() {
        val contacts = HostProviders.install()
        contacts.addContact("Anna", "+1 555-0101")
        contacts.addContact("Ben", "+1 555-0102")
        var service = Robolectric.buildService(CallingService::class.java).create()
        var screen = answered(service, "1", "+15550101")
        assertFalse(screen.binding.holdandacceptBtn.isShown || screen.binding.swapcallBtn.isShown)
        add(service, call("2", "+15550102", Call.STATE_RINGING)); idle()
        assertTrue(screen.binding.holdandacceptBtn.isShown && screen.binding.endandacceptBtn.isShown)
        assertEquals("Ben", screen.binding.contactName.text.toString())
        screen.binding.holdandacceptBtn.performClick(); idle()
        // answerCall 1 is left from answered; hold and accept then holds call 1 before answering
        // call 2.
        assertEquals(listOf("answerCall 1", "holdCall 1", "answerCall 2"), telecom)
        assertEquals("Anna HOLD", screen.binding.secondCallContactName.text.toString())
        // The swap is tried only once the screen reports the call connected, and the list is
        // cleared so only the swap's requests are compared.
        waitFor { screen.callConnected }
        telecom.clear()
        screen.binding.swapcallBtn.performClick(); idle()
        // Swap holds the current call and resumes the held one, so the two names trade places.
        assertEquals(listOf("holdCall 2", "unholdCall 1"), telecom)
        assertEquals("Anna", screen.binding.contactName.text.toString())
        assertEquals("Ben HOLD", screen.binding.secondCallContactName.text.toString())
        // End ends the caller being talked to; the held one stays.
        telecom.clear()
        screen.binding.endBtn.performClick(); idle()
        assertEquals(listOf("disconnectCall 1"), telecom)
        endService(service)

        // The held caller hangs up: the live call stays in the list, and Hold acts on it.
        service = Robolectric.buildService(CallingService::class.java).create()
        screen = secondRings(service, "5", "6")
        screen.binding.holdandacceptBtn.performClick(); idle()
        // After hold and accept, the first entry in callist is the held call 5.
        val held = service.get().callist[0].call
        remove(service, held)
        waitFor { screen.binding.secondCallContactName.text.isEmpty() }
        assertEquals(listOf("+15550102"), service.get().callist.map { it.number })
        telecom.clear()
        screen.binding.holdBtn.performClick(); idle()
        assertEquals(listOf("holdCall 6"), telecom)
        endService(service)

        service = Robolectric.buildService(CallingService::class.java).create()
        screen = secondRings(service, "3", "4")
        screen.binding.endandacceptBtn.performClick(); idle()
        // answerCall 3 is left from answered; end and accept ends call 3 before answering call 4,
        // which the ongoing notification then names.
        assertEquals(listOf("answerCall 3", "disconnectCall 3", "answerCall 4"), telecom)
        assertEquals(listOf("+15550102"), service.get().callist.map { it.number })
        assertEquals("Ben", shown(R.id.nname, 22))
        endService(service)

        // The first caller hangs up while the second rings: end and accept answers the ringing one.
        service = Robolectric.buildService(CallingService::class.java).create()
        screen = secondRings(service, "7", "8")
        // callist[0] is the answered call 7; it is removed while call 8 still rings.
        val gone = service.get().callist[0].call
        remove(service, gone)
        waitFor { service.get().callist.size == 1 }
        telecom.clear()
        screen.binding.endandacceptBtn.performClick(); idle()
        // With no other call left, end and accept sends only answerCall for the ringing call and
        // no disconnect.
        assertEquals(listOf("answerCall 8"), telecom)
        service.destroy()
    }

    // J27: add call opens the contact list; the picked contact is dialed and, once Telecom adds
    // it, becomes the current call with the first one on hold.
    @Test
    fun addCallDialsAPickedContact() {
        val contacts = HostProviders.install()
        contacts.addContact("Anna", "+1 555-0101")
        contacts.addContact("Ben", "+1 555-0102")
        // sortedlist is held on the class rather than an instance, so it is emptied before the
        // picker opens.
        ContactsFragment.sortedlist.clear()
        val service = Robolectric.buildService(CallingService::class.java).create()
        val screen = answered(service, "1", "+15550101")
        screen.binding.addcallBtn.performClick()
        val select = Robolectric.buildActivity(SelectFavouriteContact::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.select_contacts_recyclerview)
        // The rows are read only after the adapter reports items.
        waitFor { list.adapter?.itemCount ?: 0 > 0 }
        val ben = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.contactname)?.text == "Ben" }
        ben.performClick()
        val dial = shadowOf(select).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, dial.action)
        // The number is dialed as stored in contacts, formatting included.
        assertEquals("tel:+1 555-0102", dial.dataString)
        assertTrue(service.get().called)
        // Once the dialed call is added, the screen shows Ben, shows Anna on hold and offers swap.
        add(service, call("2", "+15550102", Call.STATE_DIALING)); idle()
        assertEquals("Ben", screen.binding.contactName.text.toString())
        assertEquals("Anna HOLD", screen.binding.secondCallContactName.text.toString())
        assertEquals(View.VISIBLE, screen.binding.swapcallBtn.visibility)
        service.destroy()
    }

    // J28: the contacts button opens the host's contact picker, when there is one.
    @Test
    fun contactsButtonOpensThePicker() {
        val service = Robolectric.buildService(CallingService::class.java).create()
        val screen = answered(service, "1", "5550101")
        screen.binding.contactsBtn.performClick()
        // With no app resolving ACTION_PICK on contacts, the click starts nothing.
        assertNull(shadowOf(screen).nextStartedActivity)
        val pick = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        shadowOf(app.packageManager).addResolveInfoForIntent(pick, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.contacts"; name = "Picker" } })
        screen.binding.contactsBtn.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, started.action)
        assertEquals(ContactsContract.Contacts.CONTENT_URI, started.data)
        service.destroy()
    }

    // J29: a quick reply opens the SMS app with the reply and ends the ringing call; a position
    // outside the list shows the code's toast.
    @Test
    fun quickReplySendsSmsAndEndsTheCall() {
        val service = Robolectric.buildService(CallingService::class.java).create()
        add(service, call("1", "5550101", Call.STATE_RINGING))
        val screen = screen()
        // Waits until the screen holds the ringing call's number, which the sms: URI is built
        // from.
        waitFor { screen.number == "5550101" }
        screen.binding.tvSendMessage.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        idle()
        // The second row, after idle has bound the list, gives the body checked below.
        dialog.findViewById<RecyclerView>(R.id.rvMessages).getChildAt(1).performClick(); idle()
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals("sms:5550101", sms.dataString)
        assertEquals("I'm on my way. ", sms.getStringExtra("sms_body"))
        assertEquals(listOf("disconnectCall 1"), telecom)
        assertFalse(dialog.isShowing)
        screen.binding.tvSendMessage.performClick()
        val adapter = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvMessages).adapter as MessagesAdapter
        // The listener is called directly with position 3 to reach the branch that shows the toast
        // and starts nothing.
        adapter.listener.onMessageClick(3)
        assertEquals("Couldn't send message", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
        service.destroy()
    }

    // J34: when a call is removed the service asks for the recents, and the main screen reloads
    // the call log.
    @Test
    fun recentsReloadAfterACall() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG)
        val host = HostProviders.install()
        host.addCall("5550101", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis() - 60_000)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.viewModel.getLogsLiveData().value?.size == 1 }
        val service = Robolectric.buildService(CallingService::class.java).create()
        // The call is added already disconnected, and the host's call log gains a row before the
        // removal, so the reload after onCallRemoved finds two entries.
        val call = call("1", "5550102", Call.STATE_DISCONNECTED)
        add(service, call)
        host.addCall("5550102", CallLog.Calls.OUTGOING_TYPE, System.currentTimeMillis())
        remove(service, call)
        waitFor { main.viewModel.getLogsLiveData().value?.size == 2 }
        service.destroy()
    }
}
