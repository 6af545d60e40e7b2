package lambdas

import io.reactivex.Observable

/** A function answering a captured [value] (kind 14: the stream of that value, a fetch's fallback on failure). */
class ValueLambda(private val value: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? = Observable.just(value!!)
}
