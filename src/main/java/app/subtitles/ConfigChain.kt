package app.subtitles

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * The doOnEach stage of a stream (RxJava's ObservableDoOnEach) under the name the repositories use:
 * [onNext] sees each item, [onError] the failure and [onComplete] the end, before they go on.
 */
class ConfigChain(
    source: ObservableSource<*>,
    onNext: Consumer<*>,
    onError: Consumer<*>,
    onComplete: Action,
) : Observable<Any?>() {

    @Suppress("UNCHECKED_CAST")
    private val stage: Observable<Any?> =
        Observable.wrap(source as ObservableSource<Any?>)
            .doOnNext(onNext as Consumer<in Any?>)
            .doOnError(onError as Consumer<in Throwable>)
            .doOnComplete(onComplete)

    override fun subscribeActual(observer: Observer<in Any?>) {
        stage.subscribe(observer)
    }
}
