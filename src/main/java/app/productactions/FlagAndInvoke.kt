/*
 * Records a notification choice and then runs a callback. Kind 0 turns notifications on, any other
 * kind turns them off, and in both cases the preferences are marked as managed before the callback
 * runs. A target that is not a VennSharedPreferences makes invoke throw ClassCastException.
 */
package app.productactions

import app.feature.screens.ReferenceInvoker
import app.prefs.AppPreferences
import kotlin.jvm.internal.Lambda
import pricing.VennSharedPreferences

/** A zero-arg callback bound to a flag + the shared callback. */
internal class FlagAndInvoke(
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
