package operators

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function

/**
 * The retryWhen stage of a stream (RxJava's ObservableRetryWhen) under the name the repositories
 * use: [handler] turns the stream of failures into the signals that resubscribe; its failure ends
 * the stream.
 */
class ConfigRetry(source: ObservableSource<*>, handler: Function<*, *>, @Suppress("UNUSED_PARAMETER") mode: Int) :
    Observable<Any?>() {

    @Suppress("UNCHECKED_CAST")
    private val stage: Observable<Any?> =
        Observable.wrap(source as ObservableSource<Any?>)
            .retryWhen(handler as Function<in Observable<Throwable>, out ObservableSource<*>>)

    override fun subscribeActual(observer: Observer<in Any?>) {
        stage.subscribe(observer)
    }
}
