// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the Firebase helper's log messages (kind 0: a payload could not be handed over; 1: no SDK instance
// to pass a push token to).
package xb

class a_2(private val helper: b_2, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "FIREBASE_MoEFireBaseHelper onMessageReceived() : "
        else -> "FIREBASE_MoEFireBaseHelper passPushToken() : SDK not initialised, token not passed"
    }
}
