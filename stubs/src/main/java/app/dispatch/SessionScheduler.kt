// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the periodic work of a user session; the stand-in schedules none, so shutting it down only logs.
package app.dispatch

import android.content.Context
import app.sdk.SdkInstance

object SessionScheduler {
    @JvmStatic
    fun shutdownScheduler(sdkInstance: SdkInstance, context: Context) {
        sdkInstance.logger.log { "Shutting down the user-session scheduler" }
    }
}
