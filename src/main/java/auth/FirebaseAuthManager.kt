/*
 * Turns Firebase Auth's callback-based tasks into suspend functions, so callers can get an ID
 * token with one suspending call. getFirebaseToken reuses the current user, or first signs in
 * anonymously through signInAnonymously. It then waits for a freshly issued token. For each task,
 * success resumes the coroutine with its value, and failure or cancellation resumes it with an
 * exception.
 */
package auth

import android.content.SharedPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FirebaseAuthManager @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val firebaseAuth: FirebaseAuth
) {
    /**
     * Suspends until the sign-in task ends and returns the resulting user. A failed task is
     * rethrown to the caller, and a canceled one is reported as CancellationException.
     */
    suspend fun signInAnonymously(): FirebaseUser? = suspendCoroutine { continuation ->
        firebaseAuth.signInAnonymously()
            .addOnSuccessListener { continuation.resume(it.user) }
            .addOnFailureListener { continuation.resumeWithException(it) }
            .addOnCanceledListener { continuation.resumeWithException(CancellationException()) }
    }

    suspend fun getFirebaseToken(): String? {
        // An anonymous sign-in only happens when no user is signed in yet, so repeated calls keep
        // the same user.
        val user = firebaseAuth.currentUser ?: signInAnonymously()
        val signedInUser = user!!
        return suspendCoroutine { continuation ->
            signedInUser.getIdToken(true)
                .addOnSuccessListener { continuation.resume(it.token) }
                .addOnFailureListener { continuation.resumeWithException(it) }
                .addOnCanceledListener { continuation.resumeWithException(CancellationException()) }
        }
    }
}
