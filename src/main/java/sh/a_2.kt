package sh

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.ReplaySubject

/**
 * The subject a graph call's outcome is handed to (AuthResultHandler, the account service): d
 * ends it with an error, b subscribes a callback to its values. It replays what it got to whoever
 * subscribes later, as the outcome may arrive before anyone subscribes.
 */
class a_2<T : Any> : Observable<T>() {
    private val subject = ReplaySubject.create<T>()

    fun onNext(value: T) = subject.onNext(value)

    fun d(error: Throwable) = subject.onError(error)

    fun b(onNext: (T) -> Any?): Disposable = subject.subscribe({ onNext(it) }, { })

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
