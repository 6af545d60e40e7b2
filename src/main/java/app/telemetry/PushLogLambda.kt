/*
 * Builds push-related message strings or performs small UI actions from one value slot and one
 * boolean, chosen by kind. Kinds 0 to 4 return text, while the others pass the flag to a callback,
 * a FocusRequester, a navigation choice or a back-press callback and return Unit.
 */
package app.telemetry

import android.os.Bundle
import app.callbacks.ValueReceiver
import app.deeplink.ScreenNavigator
import app.telemetry.NavigationUtils_ as NavigationUtils
import app.ui.fragments.Router
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as F0
import androidx.compose.ui.focus.FocusRequester
import androidx.activity.OnBackPressedCallback

class PushLogLambda(
    val value: Any?,
    val flag: Boolean,
    val kind: Int,
) : Lambda<Any?>(0), F0<Any?> {

    /**
     * Takes the same fields with the flag first; the differing parameter types keep the two
     * constructor signatures distinct.
     */
    constructor(flag: Boolean, value: Any?, kind: Int) : this(value, flag, kind)

    /**
     * Every kind above 7, and any negative kind, reaches the else branch, which enables or
     * disables the back-press callback according to flag.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            "PushBase_8.3.0_ConditionValidator shouldDismissPreviousCampaign() : " +
                    "should previous campaign be dismissed? $flag"
        }
        1 -> {
            "PushBase_8.3.0_NotificationHandler handleNotification() : isReNotification: $flag"
        }
        2 -> {
            "PushBase_8.3.0_Utils deleteCachedImages(): Will try to delete cached images for the campaign. " +
                    "isNotificationClicked=$flag payload=${value as Bundle?}"
        }
        3 -> {
            val v = value as String?
            "PushBase_8.3.0_PermissionHandler updatePermissionStateIfRequired():shouldTriggerSync: " +
                    "$flag, source: $v"
        }
        4 -> {
            "PushBase_8.3.0_PermissionHandler updatePermissionStateIfRequired(): currentState: " +
                    "$flag, deviceAttribute: $value"
        }
        5 -> {
            (value as ValueReceiver).callback.invoke(flag)
            Unit
        }
        6 -> {
            // Nothing happens when flag is false.
            if (flag) (value as FocusRequester).b()
            Unit
        }
        7 -> {
            val router = value as Router
            // When flag is false it goes back one screen; when true it calls showHome with the
            // router and fixed arguments.
            if (!flag) {
                (router as ScreenNavigator).goBack()
            } else {
                NavigationUtils.showHome(router, 0, true, null, false, 60)
            }
            Unit
        }
        else -> {
            (value as OnBackPressedCallback).setEnabled(flag)
            Unit
        }
    }
}
