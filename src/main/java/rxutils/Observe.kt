package rxutils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** The stream's events delivered on the main thread, where the views that observe them live. */
fun <T : Any> Observable<T>.observe(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
