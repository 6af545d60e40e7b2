package app.storage

import app.auth.CallOptions
import graphql.http.GraphQlQueryCall
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Written gap (in no file): the task that the chat SDK's [app.conversation.TimeoutManager] keeps as its
 * debouncer, made with its owner, the event destination, the listener and a kind. Its callers read nothing back.
 * Made with a GraphQL call, its options and a callback (kind 1), it runs the call: it posts the query, parses the
 * response with the call's cache store and hands the result, or the last failure, to the callback, trying up to
 * the options' most tries.
 */
class CallTask(val owner: Any?, val source: Any?, val listener: Any?, val kind: Int) : Runnable {
    constructor(call: GraphQlQueryCall, options: CallOptions, callback: (Any?) -> Unit) : this(call, options, callback, 1)

    override fun run() {
        if (kind != 1) return
        val call = owner as GraphQlQueryCall
        val options = source as CallOptions
        @Suppress("UNCHECKED_CAST")
        val callback = listener as (Any?) -> Unit
        var tries = 0
        while (true) {
            try {
                val body = call.query.value.toString().toRequestBody("application/graphql; charset=utf-8".toMediaType())
                val request = Request.Builder().url(call.serverUrl).post(body).build()
                callback(call.cacheStore.parseResponse(call.client.newCall(request).execute()))
                return
            } catch (e: Exception) {
                if (++tries >= options.maxCount) {
                    callback(e)
                    return
                }
                Thread.sleep(options.delayMillis)
            }
        }
    }
}
