package th

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function

/** An observable giving each value of source through mapper (Observable.map as the lowered code builds it). */
class k_2<T : Any, R : Any>(
    private val source: ObservableSource<T>,
    private val mapper: Function<in T, out R>,
    private val kind: Int,
) : Observable<R>() {
    override fun subscribeActual(observer: Observer<in R>) {
        Observable.wrap(source).map(mapper).subscribe(observer)
    }
}
