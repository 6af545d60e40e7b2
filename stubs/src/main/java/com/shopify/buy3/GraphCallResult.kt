/*
 * Stand-in for the Buy SDK's call result types (not served here): a parsed response, or the error
 * that kept the call from getting one.
 */
package com.shopify.buy3

sealed class GraphCallResult<out T> {
    class Success<T>(val response: GraphResponse<T>) : GraphCallResult<T>() {
        /** The response, under the name the app's decompiled code reads it by. */
        val a: GraphResponse<T> get() = response
    }
    class Failure(val error: GraphError) : GraphCallResult<Nothing>() {
        /** The error, under the name the app's decompiled code reads it by. */
        val a: GraphError get() = error
    }
}

/** The data of an answer and the GraphQL errors it reported. */
class GraphResponse<T>(val data: T?, val errors: List<Error>) {
    /** The errors, under the name the app's decompiled code reads them by. */
    val b: List<Error> get() = errors

    /** The data, under the name the app's decompiled code reads it by. */
    val a: T? get() = data

    /** The response itself and its data, as the app's decompiled code reads them (response.body, data()). */
    val body: GraphResponse<T> get() = this

    fun data(): T? = data

    class Error(val message: String)
}

class GraphError(message: String?, cause: Throwable? = null) : Exception(message, cause)
