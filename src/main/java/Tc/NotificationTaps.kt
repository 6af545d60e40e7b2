package Tc

import pricing.VennSharedPreferences

/**
 * The notifications permission screen's taps by [kind]: 0, the disallow button, marks the prompt answered in the
 * preferences ([first]) and moves on ([next]); 1, the allow button, runs the allow action ([first]), then moves on.
 */
fun a_2(kind: Int, first: Any?, next: Function0<*>): Function0<Unit> = {
    when (kind) {
        0 -> (first as VennSharedPreferences).markNotificationsManaged()
        1 -> (first as Function0<*>).invoke()
        else -> throw IllegalArgumentException("kind $kind")
    }
    next()
}
