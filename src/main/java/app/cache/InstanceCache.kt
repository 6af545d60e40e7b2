package app.cache

import android.content.Context
import app.repository.LocalRepository
import app.sdk.SdkInstance
import debugger.logging.DebuggerLogManager

object InstanceCache {
    @JvmField
    val instances = LinkedHashMap<String, DebuggerLogManager>()

    @JvmStatic
    fun getInstance(instance: SdkInstance, context: Context): DebuggerLogManager {
        // The first context given for an instance id is kept in its LocalRepository; later calls
        // with another context get the cached manager.
        val cached=synchronized(instances) {instance.let {sdk->instances[sdk.instanceMeta.instanceId]}}
        // Checked again under the lock so only one manager is created per instance id
        return cached?:synchronized(instances) {instances.getOrPut(instance.instanceMeta.instanceId) {
            DebuggerLogManager(LocalRepository(context,instance,0))
        }}
    }
}
