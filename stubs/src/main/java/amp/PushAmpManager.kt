// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push-amplification module's entry: its handler, null while that module is not in the app.
package amp

import android.content.Context
import sdkinstance.SdkInstance

object PushAmpManager {
    @JvmField
    var pushAmpHandler: PushAmpHandler? = null
}

/** What the core asks of the push-amplification module: to drop an instance's data. */
interface PushAmpHandler {
    fun clearData(context: Context, sdkInstance: SdkInstance)
}
