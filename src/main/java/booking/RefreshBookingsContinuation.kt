package booking

import io.reactivex.Observable
import kotlin.jvm.internal.Ref

/**
 * The retry rule of a fetch: given the stream of its failures, each failure resubscribes while
 * [attempts] (shared with the caller, counting up from its start) stays under [maxAttempts];
 * the failure after that ends the stream.
 */
class RefreshBookingsContinuation(private val attempts: Ref.IntRef, private val maxAttempts: Int) :
    (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(errors: Any?): Any? =
        (errors as Observable<Throwable>).flatMap { error ->
            if (attempts.element++ < maxAttempts) Observable.just(Unit) else Observable.error<Unit>(error)
        }
}
