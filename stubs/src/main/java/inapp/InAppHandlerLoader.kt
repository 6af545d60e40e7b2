// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the in-app module's loader: the in-app module is not in the app, so it holds no handler.
package inapp

object InAppHandlerLoader {
    @JvmField
    val state: Any? = null
}
