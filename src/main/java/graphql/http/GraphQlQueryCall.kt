/*
 * Wraps one GraphQL query for single, asynchronous execution. execute marks the call as used and
 * hands a CallTask carrying the call, its options and the callback to the scheduled executor. mode
 * records which secondary constructor built the call, and clone uses it to rebuild a fresh copy.
 */
package graphql.http

import app.auth.CallOptions
import app.storage.CallTask
import app.json.JsonNode
import app.storage.ClientSource
import app.storage.DefaultCachePolicy
import app.storage.SubscriberSource
import app.support.HttpCachePolicy
import app.wrapper2.Adapter
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

class GraphQlQueryCall : Cloneable {
    val query: JsonNode
    val serverUrl: HttpUrl
    val client: OkHttpClient
    val cacheStore: Adapter
    val executor: ScheduledThreadPoolExecutor
    /**
     * Set under the monitor in execute and never reset, so each instance runs at most once.
     */
    var executed: Boolean = false
    val httpCachePolicy: HttpCachePolicy
    /**
     * Left at 0 by the primary constructor; only the subscriber-source constructor sets it to 1.
     */
    var mode = 0

    constructor(subscriberSource: SubscriberSource, url: HttpUrl, client: OkHttpClient,
                executor: ScheduledThreadPoolExecutor, httpCachePolicy: HttpCachePolicy) :
            this(subscriberSource, url, client, Adapter(NoOpFunction.subscriberSourceFunction),
                    executor, httpCachePolicy) {
        mode = 1
    }

    /**
     * Calls built from a client source always use DefaultCachePolicy.POLICY.
     */
    constructor(clientSource: ClientSource, url: HttpUrl, client: OkHttpClient,
                executor: ScheduledThreadPoolExecutor) :
            this(clientSource, url, client, Adapter(NoOpFunction.clientSourceFunction),
                    executor, DefaultCachePolicy.POLICY){
        mode = 0
    }

    constructor(
        query: JsonNode, serverUrl: HttpUrl, client: OkHttpClient, cacheStore: Adapter,
        executor: ScheduledThreadPoolExecutor, httpCachePolicy: HttpCachePolicy
    ) {
        this.query = query
        this.serverUrl = serverUrl
        this.client = client
        this.cacheStore = cacheStore
        this.executor = executor
        this.httpCachePolicy = httpCachePolicy
    }

    fun executeWith(
        callOptions: CallOptions,
        function: (Any?) -> Unit
    ): GraphQlQueryCall = when(mode) {
        0 -> execute(callOptions, function)
        else -> execute(callOptions, function)
    }

    fun enqueue(
        function: (Any?) -> Unit
    ) {
        // Converting 0 ms yields 0, so the options are built from 0, 0 and 3.
        executeWith(CallOptions(0, TimeUnit.MILLISECONDS.toMillis(0), 3), function)
    }

    @Synchronized
    fun execute(callOptions: CallOptions, function: (Any?) -> Unit):
                GraphQlQueryCall {
        // Synchronized check-and-set: a second execute from any thread throws
        // IllegalStateException instead of queueing another task.
        if (executed) throw IllegalStateException("Already Executed")
        executed = true

        // Returns right after handing the task to the executor, without waiting for it.
        executor.execute(CallTask(this, callOptions, function))
        return this
    }

    public override fun clone(): Any = when(mode) {
        // Rebuilds through the matching constructor, so the copy has executed set to false and a
        // new Adapter. The query must be of the cast type, or clone throws ClassCastException.
        0 -> GraphQlQueryCall(query as ClientSource, serverUrl, client, executor)
        else -> GraphQlQueryCall(query as SubscriberSource, serverUrl, client, executor, httpCachePolicy)
    }
}
