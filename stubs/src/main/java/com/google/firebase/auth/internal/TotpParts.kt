// Part of the Firebase Authentication stand-in (see ../FirebaseAuth.kt): the second-factor and token holders that
// the app's merged callbacks name.
package com.google.firebase.auth.internal

import com.google.firebase.auth.FirebaseAuth

/** A signed-in user's token holder. */
class zzah(@JvmField val token: String?) {
    companion object {
        /** The holder's token. */
        @JvmStatic
        fun zza(holder: zzah): String? = holder.token
    }
}

/** An id token paired with the holder's token. */
class zzao(@JvmField val idToken: String?, @JvmField val token: String?) {
    companion object {
        @JvmStatic
        fun zza(idToken: String?, token: String?) = zzao(idToken, token)
    }
}

/** A TOTP secret to enroll as a second factor. */
class zzcb(
    @JvmField val sessionInfo: String,
    @JvmField val sharedSecretKey: String,
    @JvmField val codeLength: Int,
    @JvmField val periodSec: Int,
    @JvmField val finalizeEnrollmentTime: Long,
    @JvmField val hashingAlgorithm: String,
    @JvmField val auth: FirebaseAuth
)

/** A reCAPTCHA token result. */
class zzh(@JvmField val token: String?)

/** Builds a [zzh] from its token [c]. */
class i_2 {
    @JvmField var c: String? = null

    fun zza() = zzh(c)
}
