// firebase-messaging's package-private wake-lock holder and bind request under the R8 names that
// app.qrcode.render.MultiCallbackAdapter calls.
package com.google.firebase.messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

object B_2 {
    /** Releases the wake lock held for [intent]. */
    @JvmStatic
    fun b(intent: Intent?) {
        WakeLockHolder.completeWakefulIntent(intent!!)
    }
}

/** A request to bind the messaging service for [a]; [b] completes when it is handled. */
class D_2(@JvmField val a: Intent) {
    @JvmField
    val b = TaskCompletionSource<Void?>()
}
