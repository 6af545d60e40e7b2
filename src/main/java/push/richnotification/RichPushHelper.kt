/*
 * Holds a default code constant and a payload check hook for rich push notifications. The
 * companion's init runs once on first use: it creates RichNotificationHandlerImpl reflectively by
 * class name and casts it to RichNotificationHandler.
 */
package push.richnotification

import Kb.a_2
import Oa.g_2
import Pa.w_2
import android.content.Context
import android.os.Bundle
import com.moengage.pushbase.internal.richnotification.RichNotificationHandler
import app.subtitles.LogPrinter

abstract class RichPushHelper {
    companion object {
        const val DEFAULT_CODE: Int = 0

        init {
            // The catch takes any Throwable, including ClassNotFoundException or a
            // ClassCastException from the cast, so this block never makes class initialization
            // fail.
            try {
                Class.forName("com.moengage.richnotification.internal.RichNotificationHandlerImpl")
                    .newInstance() as RichNotificationHandler
            } catch (e: Throwable) {
                // The rich notification module is not on the classpath; log it and carry on.
                g_2.c
                LogPrinter.print(3, null, null, a_2.a, 6)
            }
        }

        @JvmStatic
        fun validatePayload(sdkInstance: w_2, context: Context, payload: Bundle) {}
    }
}
