package app.subtitles

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function

/**
 * A one-function stage of a stream under the name the repositories use, picked by [mode]:
 * 0 maps each item with [function] (ObservableMap), 1 goes on with the stream [function] gives for
 * a failure (ObservableOnErrorNext).
 */
class ConfigSingle(source: ObservableSource<*>, function: Function<*, *>, mode: Int) : Observable<Any?>() {

    @Suppress("UNCHECKED_CAST")
    private val stage: Observable<Any?> =
        Observable.wrap(source as ObservableSource<Any?>).let { upstream ->
            if (mode == 0) {
                upstream.map(function as Function<in Any?, out Any?>)
            } else {
                upstream.onErrorResumeNext(function as Function<in Throwable, out ObservableSource<out Any?>>)
            }
        }

    override fun subscribeActual(observer: Observer<in Any?>) {
        stage.subscribe(observer)
    }
}
