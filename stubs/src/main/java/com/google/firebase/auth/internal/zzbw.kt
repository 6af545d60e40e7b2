// Part of the Firebase Authentication stand-in (see ../FirebaseAuth.kt): the error of fetching the reCAPTCHA config.
package com.google.firebase.auth.internal

class zzbw(message: String?) : Exception(message)
