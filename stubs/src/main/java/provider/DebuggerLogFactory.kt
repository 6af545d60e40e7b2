// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the instance's analytics handler and core repository, one of each per instance; the log line of a
// disabled SDK.
package provider

import analytics.AnalyticsHandler
import android.content.Context
import app.provider.CoreInstanceProvider
import db.CoreRepository
import model.SdkInstance

object DebuggerLogFactory {
    private val handlers = java.util.WeakHashMap<SdkInstance, AnalyticsHandler>()

    @JvmStatic
    @Synchronized
    fun getAnalyticsHandler(sdkInstance: SdkInstance, context: Context): AnalyticsHandler =
        handlers.getOrPut(sdkInstance) { AnalyticsHandler(context.applicationContext ?: context, sdkInstance) }

    @JvmStatic
    fun getRepository(sdkInstance: SdkInstance, context: Context): CoreRepository = CoreInstanceProvider.getRepository(sdkInstance, context)
}

class DisabledLogMessage : Function0<String> {
    override fun invoke(): String = "Core_EventHandler trackEvent() : SDK or module disabled, or tracking opted out."

    companion object {
        @JvmField
        val INSTANCE = DisabledLogMessage()
    }
}
