package app.dispatch

import app.dispatch.io.IoDispatcher

/** The app's IO dispatcher, made once. */
object DispatcherHolder {
    @JvmField
    val ioDispatcher = IoDispatcher()
}
