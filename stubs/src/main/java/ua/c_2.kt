// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an instance's authorization handler: the token its authorized requests carry (none until the back end
// hands one over).
package ua

import android.content.Context
import sdkinstance.SdkInstance

class c_2(context: Context, val sdkInstance: SdkInstance) {
    val applicationContext: Context = context.applicationContext

    @Volatile
    var token: String? = null
}
