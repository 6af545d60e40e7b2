package ka

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/** A relay passing each accepted value to the current subscribers only. It never completes or fails. */
class e_2<T : Any> : Observable<T>() {
    private val subject = PublishSubject.create<T>().toSerialized()

    fun accept(value: T) {
        subject.onNext(value)
    }

    /** The values accepted from now on. */
    fun observe(): Observable<T> = this

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
