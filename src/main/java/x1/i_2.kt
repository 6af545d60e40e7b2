package x1

import androidx.concurrent.futures.ResolvableFuture

/**
 * A future's completer, as a deferred's completion handler resolves it: [a] its tag, [b] the future it
 * completes (null once a result is set or it is cancelled), [c] the future that tells of a cancellation,
 * [d] whether a result was attempted.
 */
class i_2(var a: Any?, var b: F?, var c: ResolvableFuture<Void>?) {
    var d: Boolean = false

    /** The future that a completer resolves: [b] the underlying resolvable future. */
    class F(val b: ResolvableFuture<Any?>)

    /** Sets [value] as the result; the references are cleared once it took. */
    fun a(value: Any?): Boolean {
        d = true
        val future = b
        val set = future != null && future.b.set(value)
        if (set) clear()
        return set
    }

    /** Fails the future with [t]; the references are cleared once it took. */
    fun b(t: Throwable): Boolean {
        d = true
        val future = b
        val set = future != null && future.b.setException(t)
        if (set) clear()
        return set
    }

    private fun clear() {
        a = null
        b = null
        c?.set(null)
    }
}
