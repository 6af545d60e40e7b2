// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push handler singleton (b holds the one instance once created). m(context, payload) hands a
// MoEngage push payload to the default SDK instance, which keeps it among its received pushes.
package Bb

import android.content.Context
import instances.SdkInstanceManager

class u_2(private val kind: Int) {
    fun m(context: Context, payload: Map<String, Any>) {
        val instance = SdkInstanceManager.defaultInstance ?: return
        instance.receivedPushes += payload
    }

    companion object {
        @JvmField
        var b: u_2? = null
    }
}
