/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here): an anonymous
 * sign-in kept on this device, whose user hands out a local ID token. Only the members the app calls.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseAuth {
    /** The signed-in user, null until signInAnonymously. */
    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously(): Task<AuthResult> {
        val user = currentUser ?: FirebaseUser(UUID.randomUUID().toString()).also { currentUser = it }
        return Tasks.forResult(AuthResult(user))
    }

    /** Sends the e-mail action of the token; nothing is sent from this device, so it completes at once. */
    fun zza(settings: ActionCodeSettings?, token: String?): Task<Void?> = Tasks.forResult(null)

    companion object {
        private val instances = HashMap<FirebaseApp?, FirebaseAuth>()

        /** The one FirebaseAuth of the app. */
        @JvmStatic
        fun getInstance(app: FirebaseApp?): FirebaseAuth = synchronized(instances) { instances.getOrPut(app) { FirebaseAuth() } }
    }
}

open class FirebaseUser(val uid: String) {
    /** The app the user signed in to; a local user has none. */
    fun zza(): FirebaseApp? = null

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult("anonymous:$uid"))
}

class AuthResult(val user: FirebaseUser?, val additionalUserInfo: Any? = null)

class GetTokenResult(val token: String?)
