// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a module under the key it is reported by.
package helpers

import sdkconfig.IntegratedModule

object ModuleMapping {
    @JvmStatic
    fun map(module: IntegratedModule, mapper: (IntegratedModule) -> String): Map.Entry<String, IntegratedModule> =
        java.util.AbstractMap.SimpleEntry(mapper(module), module)
}
