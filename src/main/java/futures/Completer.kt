package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/** The completer and the resolver of a callback-to-future adapter, under the names the files import. */
typealias Completer<T> = CallbackToFutureAdapter.Completer<T>

typealias Resolver<T> = CallbackToFutureAdapter.Resolver<T>
