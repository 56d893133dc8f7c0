// Stand-in for Firebase Messaging's Kotlin extension: no Firebase server is reachable here, so the
// token task fails.
package com.google.firebase.messaging.ktx

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ktx.Firebase
import java.io.IOException

class FirebaseMessaging {
    /** The registration token task. */
    val token: Task<String> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE: no Firebase server is reachable"))
}

/**
 * A new instance per access; the real one is shared.
 */
val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging()
