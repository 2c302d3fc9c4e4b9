// Stand-in for Firebase Cloud Messaging: there is no push server here, so a topic subscription is
// a task that completes without success (SERVICE_NOT_AVAILABLE). The task is the real
// com.google.android.gms.tasks one (play-services-tasks).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {

    fun subscribeToTopic(topic: String): Task<Void> =
        Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
