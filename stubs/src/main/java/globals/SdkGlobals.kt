// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the application context the SDK keeps once it is initialised.
package globals

import android.content.Context

object SdkGlobals {
    var context: Context? = null
}
