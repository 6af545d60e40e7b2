// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the initialisation job of an SDK instance: it keeps the application context and marks the
// instance initialised.
package initjobs

import android.content.Context
import com.moengage.core.internal.initialisation.InitialisationHandler
import sdkinstance.SdkInstance

class InitialisationTask(
    val instance: SdkInstance,
    val context: Context,
    val handler: InitialisationHandler,
    val extra: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        handler.initialised += instance.initConfig.appId
    }
}
