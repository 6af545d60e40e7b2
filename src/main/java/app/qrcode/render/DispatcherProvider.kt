package app.qrcode.render

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers view models and repositories switch to; one instance comes from the app graph,
 * so a test can hand in its own.
 */
open class DispatcherProvider {
    open val io: CoroutineDispatcher
        get() = Dispatchers.IO
}
