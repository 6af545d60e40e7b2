/*
 * Performs the same steps as FlagAndInvoke, case for case. Kind 0 turns notifications on, any
 * other kind turns them off, markNotificationsManaged follows in both branches, and the callback
 * runs last. Invoking with a target that is not a VennSharedPreferences throws ClassCastException.
 */
package app.productactions

import app.feature.screens.ReferenceInvoker
import app.prefs.AppPreferences
import kotlin.jvm.internal.Lambda
import pricing.VennSharedPreferences

/** A zero-arg callback bound to a flag + the shared callback. */
internal class FlagAndInvokeAlt(
    val target: AppPreferences,
    val callback: ReferenceInvoker,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val preferences = target as VennSharedPreferences
                preferences.setNotifications(true)
                preferences.markNotificationsManaged()
                callback.invoke()
                return Unit
            }
            else -> {
                val preferences = target as VennSharedPreferences
                preferences.setNotifications(false)
                preferences.markNotificationsManaged()
                callback.invoke()
                return Unit
            }
        }
    }
}
