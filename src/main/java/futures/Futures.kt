package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/** The completer of a callback-made future (androidx's CallbackToFutureAdapter.Completer). */
typealias FutureCompleter<T> = CallbackToFutureAdapter.Completer<T>

/** Starts the work whose end completes the future; gives a description of it. */
interface FutureResolver<T> : CallbackToFutureAdapter.Resolver<T> {
    fun resolveAsync(completer: FutureCompleter<T>): Any?

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any? = resolveAsync(completer)
}
