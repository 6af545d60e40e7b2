/* Stand-in for Firebase Auth's user-collision exception (the sign-in SDK is not served here): the failure when an account already exists, with the credential that can sign in to it. */
package com.google.firebase.auth

class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message) {
    /** The credential to sign in to the existing account, once set. */
    var updatedCredential: Any? = null
        private set

    fun zza(credential: Any?): FirebaseAuthUserCollisionException {
        updatedCredential = credential
        return this
    }
}
