package app.concurrent

/** The completer of a future under the name the dispatch hub uses (concurrent-futures, served). */
typealias ResultCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
