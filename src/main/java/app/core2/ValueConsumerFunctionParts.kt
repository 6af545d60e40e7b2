package app.core2

import io.reactivex.Observable
import service.BookingService

/** The client's REST service. */
internal val BookingService.shopApiService
    get() = api

/** The call's answer as an observable (what an RxJava call adapter gives), run when subscribed. */
internal fun <T : Any> retrofit2.Call<T>.rx(): Observable<T> = Observable.fromCallable { clone().execute().body()!! }
