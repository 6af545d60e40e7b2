// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the real-time trigger module's loader: that module is not in the app, so it holds no handler.
package realtime

object RealTimeHandlerLoader {
    @JvmField
    val state: Any? = null
}
