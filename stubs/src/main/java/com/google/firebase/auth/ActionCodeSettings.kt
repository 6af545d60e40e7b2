// Part of the Firebase Authentication stand-in (see FirebaseAuth.kt): settings of an e-mail action link.
package com.google.firebase.auth

class ActionCodeSettings(val url: String?)
