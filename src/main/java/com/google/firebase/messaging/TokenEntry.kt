package com.google.firebase.messaging

/** A stored token entry (firebase-messaging's package-private Store.Token, handed on as it is). */
typealias s = Any
