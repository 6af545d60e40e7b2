package ka

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

/**
 * A relay holding its latest value: new subscribers get the latest value first, then each one
 * accepted after it. It never completes or fails.
 */
class c_2<T : Any>(seed: T) : Observable<T>() {
    private val subject = BehaviorSubject.createDefault(seed).toSerialized()

    fun accept(value: T) {
        subject.onNext(value)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }
}
