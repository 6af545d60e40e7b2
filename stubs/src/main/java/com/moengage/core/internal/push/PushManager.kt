// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push-base module's entry (its handler under the obfuscated name b): clearing an instance's
// push data drops its registered token and the pushes handed to it.
package com.moengage.core.internal.push

import android.content.Context
import sdkinstance.SdkInstance

object PushManager {
    @JvmField
    var b: PushBaseHandler? = PushBaseHandler()
}

class PushBaseHandler {
    fun clearData(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.pushToken = null
        sdkInstance.receivedPushes.clear()
    }
}
