/*
 * Stand-in for the storefront GraphQL client of the Buy SDK (not served here): only what the app
 * calls. A mutation's text is posted to the storefront's GraphQL endpoint; the answer is parsed and
 * handed to the call's callback as a GraphCallResult on OkHttp's thread.
 */
package com.shopify.buy3

import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class GraphClient(private val okHttpClient: OkHttpClient, private val serverUrl: HttpUrl) {

    fun mutateGraph(query: Storefront.MutationQuery): GraphCall<Storefront.Mutation> =
        GraphCall(okHttpClient, serverUrl, query.toString()) { Storefront.Mutation(it) }
}

class GraphCall<T>(
    private val okHttpClient: OkHttpClient,
    private val serverUrl: HttpUrl,
    private val query: String,
    private val parse: (JsonObject) -> T,
) {
    fun enqueue(callback: (GraphCallResult<T>) -> Unit) {
        val request = Request.Builder()
            .url(serverUrl)
            .post(query.toRequestBody(GRAPHQL))
            .header("Accept", "application/json")
            .build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(GraphCallResult.Failure(GraphError(e.message, e)))
            }

            override fun onResponse(call: Call, response: Response) {
                val result = response.use {
                    if (!it.isSuccessful) {
                        GraphCallResult.Failure(GraphError("HTTP(${it.code}) ${it.message}"))
                    } else {
                        runCatching { Json.parseToJsonElement(it.body!!.string()).jsonObject }.fold(
                            onSuccess = { body ->
                                val errors = (body["errors"] as? JsonArray).orEmpty()
                                    .map { error -> GraphResponse.Error(error.jsonObject["message"]?.jsonPrimitive?.content.orEmpty()) }
                                GraphCallResult.Success(GraphResponse((body["data"] as? JsonObject)?.let(parse), errors))
                            },
                            onFailure = { e -> GraphCallResult.Failure(GraphError("Failed to parse GraphQL response", e)) },
                        )
                    }
                }
                callback(result)
            }
        })
    }

    private companion object {
        val GRAPHQL = "application/graphql; charset=utf-8".toMediaType()
    }
}
