// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK instances by app id; the first one added is the default instance.
package instances

import sdkinstance.SdkInstance

object SdkInstanceManager {
    private val instances = LinkedHashMap<String, SdkInstance>()

    var defaultInstance: SdkInstance? = null
        private set

    /** Adds [instance]; false when an instance for its app id is already there. */
    @Synchronized
    fun addInstance(instance: SdkInstance): Boolean {
        if (instances.containsKey(instance.initConfig.appId)) return false
        instances[instance.initConfig.appId] = instance
        if (defaultInstance == null) defaultInstance = instance
        return true
    }
}
