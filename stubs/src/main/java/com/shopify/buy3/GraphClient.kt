/*
 * Stand-in for the storefront GraphQL client of the Buy SDK (not served here): only what the app
 * calls. A mutation's (or query's) text is posted to the storefront's GraphQL endpoint through the SDK's own call
 * builder (graphql.http.GraphQlCallFactory, network only); the answer is parsed and handed to the
 * call's callback as a GraphCallResult on OkHttp's thread.
 */
package com.shopify.buy3

import app.json.JsonNode
import app.support.HttpCachePolicy
import graphql.http.GraphQlCallFactory
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response

class GraphClient(private val okHttpClient: OkHttpClient, private val serverUrl: HttpUrl) {

    fun mutateGraph(query: Storefront.MutationQuery): GraphCall<Storefront.Mutation> =
        GraphCall(okHttpClient, serverUrl, query) { Storefront.Mutation(it) }

    fun queryGraph(query: Storefront.QueryRootQuery): GraphCall<Storefront.QueryRoot> =
        GraphCall(okHttpClient, serverUrl, query) { Storefront.QueryRoot(it) }
}

class GraphCall<T>(
    private val okHttpClient: OkHttpClient,
    private val serverUrl: HttpUrl,
    private val query: JsonNode,
    private val parse: (JsonObject) -> T,
) {
    fun enqueue(callback: (GraphCallResult<T>) -> Unit) {
        GraphQlCallFactory.buildCall(okHttpClient, query, serverUrl, HttpCachePolicy(2)).enqueue(object : Callback {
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
}
