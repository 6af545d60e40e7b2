package app.bridge

import java.util.Date

/** What an ID token must hold (app.ui.util2.verifyIdToken): its issuer and audience; [clock] is the time checked against, now when null. */
class VerifyOptions(val issuer: String, val audience: String, val clock: Date? = null)
