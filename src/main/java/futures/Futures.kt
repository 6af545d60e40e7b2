package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Starts the work whose end completes the future; gives a description of it. */
interface FutureResolver<T> : CallbackToFutureAdapter.Resolver<T> {
    fun resolveAsync(completer: CallbackToFutureAdapter.Completer<T>): Any?

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any? = resolveAsync(completer)
}
