package reactive

import disposables.Disposable

/** An observer of a call's results. */
interface Observer {
    fun onSubscribe(disposable: Disposable)

    fun onNext(value: Any?)

    fun onError(e: Throwable?)

    fun onComplete()
}
