/* Stand-in for Firebase Auth's internal sign-in results (the sign-in SDK is not served here): the user, its extra sign-in info, a call's pending credential and the log tag. */
package com.google.firebase.auth.internal

import com.google.firebase.auth.FirebaseUser

/** A signed-in user. */
open class zzad(uid: String) : FirebaseUser(uid)

/** Extra information about a sign-in: its provider and whether the user is new. */
class zzv(val providerId: String?, val isNewUser: Boolean)

/** A sign-in result: the user, the sign-in info and the credential for the account. */
class zzx(val user: zzad?, val additionalUserInfo: zzv?, val credential: Any?)

/** A sign-in call's state: the credential it links, or null. */
class zzaj(private val credential: Any?) {
    companion object {
        @JvmStatic
        fun zza(call: zzaj): Any? = call.credential
    }
}

/** The reCAPTCHA call wrapper's log tag. */
object zza {
    @JvmStatic
    fun zzb(): String = "RecaptchaCallWrapper"
}
