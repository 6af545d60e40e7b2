// Part of the Firebase Authentication stand-in (see com/google/firebase/auth/FirebaseAuth.kt): the back end's answer
// to starting a TOTP second-factor enrollment.
package com.google.android.gms.internal.firebase_auth_api

class zzahn(
    private val sharedSecretKey: String,
    private val hashingAlgorithm: String,
    private val verificationCodeLength: Int,
    private val periodSec: Int,
    private val finalizeEnrollmentTime: Long,
    private val sessionInfo: String
) {
    /** The enrollment session. */
    fun zzf() = sessionInfo

    /** The shared secret key. */
    fun zze() = sharedSecretKey

    /** The verification code's length. */
    fun zzc() = verificationCodeLength

    /** The code's period in seconds. */
    fun zzb() = periodSec

    /** When the enrollment must be finished by. */
    fun zzd() = finalizeEnrollmentTime

    /** The hashing algorithm. */
    fun zza() = hashingAlgorithm
}
