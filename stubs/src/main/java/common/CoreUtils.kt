// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the ids of report batches and the modules integrated in the app.
package common

import sdkconfig.IntegratedModule

object CoreUtils {
    /** The MoEngage modules integrated here (the core stand-in only). */
    private val modules = listOf(IntegratedModule("moe-android-sdk", "stub", false))

    @JvmStatic
    fun newBatchId(): String = java.util.UUID.randomUUID().toString()

    @JvmStatic
    fun integratedModules(): List<IntegratedModule> = modules
}
