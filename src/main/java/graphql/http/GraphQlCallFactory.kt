/*
 * Builds an OkHttp POST call that sends a JSON node's text to a GraphQL endpoint. The request
 * carries headers giving a cache fetch strategy and an expiry for a cache layer.
 */
package graphql.http

import app.json.JsonNode
import app.support.HttpCachePolicy
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

object GraphQlCallFactory {
    val MEDIA_TYPE_GRAPHQL = "application/graphql; charset=utf-8".toMediaTypeOrNull()

    fun buildCall(
        client: OkHttpClient, body: JsonNode, serverUrl: HttpUrl, httpCachePolicy: HttpCachePolicy
    ): Call {
        // The body is the node's toString() output, labelled with the graphql media type declared
        // above.
        val requestBody = RequestBody.create(MEDIA_TYPE_GRAPHQL, body.toString())
        var requestBuilder = Request.Builder().url(serverUrl).post(requestBody)
                .header("Accept", "application/json")
                .header("X-BUY3-SDK-CACHE-KEY", "")
        // The policy's kind code selects the fetch strategy sent to the cache layer
        val cacheStrategy = when (httpCachePolicy.kind) {
            // Kinds 1 to 4 each map to a strategy. Any other kind, such as 0, throws
            // NullPointerException before the request is built.
            1 -> "CACHE_ONLY"
            2 -> "NETWORK_ONLY"
            3 -> "CACHE_FIRST"
            4 -> "NETWORK_FIRST"
            else -> throw NullPointerException()
        }
        requestBuilder = requestBuilder.header("X-BUY3-SDK-CACHE-FETCH-STRATEGY", cacheStrategy)
        // The expiry is always Long.MAX_VALUE as text, whatever the policy.
        requestBuilder = requestBuilder.header("X-BUY3-SDK-EXPIRE-TIMEOUT", java.lang.Long.MAX_VALUE.toString())
        val request = requestBuilder.build()
        return client.newCall(request)
    }
}
