package plugins

object Plugins {
    /** Hands an undeliverable error to RxJava's global handler. */
    @JvmStatic
    fun onError(error: Throwable) = io.reactivex.plugins.RxJavaPlugins.onError(error)
}
