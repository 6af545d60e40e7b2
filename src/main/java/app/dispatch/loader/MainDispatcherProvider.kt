package app.dispatch.loader

import app.dispatch.main.MainDispatcher

/** The app's main-thread dispatcher, made once. */
object MainDispatcherProvider {
    @JvmField
    val dispatcher = MainDispatcher()
}
