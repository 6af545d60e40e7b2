/* Stand-in for Firebase Auth's exception (the sign-in SDK is not served here): a failure with its error code. */
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
