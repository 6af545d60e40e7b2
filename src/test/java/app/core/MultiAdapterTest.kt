/*
 * Feeds a successful Retrofit Response into MultiAdapter's onNext. It checks that the wrapped
 * observer receives exactly one CallResult that holds that same response instance.
 */
package app.core

import disposables.Disposable
import org.junit.Assert.assertSame
import org.junit.Test
import reactive.Observer
import results.CallResult

/** An HTTP call's observer wrapper hands on what the call delivered. */
class MultiAdapterTest {
    @Test
    fun aResponseReachesTheObserverInsideItsResult() {
        val received = ArrayList<Any?>()
        // Only onNext records anything; the other callbacks are left empty.
        val observer = object : Observer {
            override fun onSubscribe(disposable: Disposable) {}
            override fun onNext(value: Any?) { received.add(value) }
            override fun onError(e: Throwable?) {}
            override fun onComplete() {}
        }
        val response = retrofit2.Response.success<Any?>("ok")

        MultiAdapter(observer, 0).onNext(response)

        // single fails on zero deliveries or on more than one, and assertSame requires the
        // identical object, not merely an equal one.
        assertSame(response, (received.single() as CallResult).response)
    }
}
