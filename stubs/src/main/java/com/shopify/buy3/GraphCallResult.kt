/*
 * Stand-in for the Buy SDK's call result types (not served here): a parsed response, or the error
 * that kept the call from getting one.
 */
package com.shopify.buy3

sealed class GraphCallResult<out T> {
    class Success<T>(val response: GraphResponse<T>) : GraphCallResult<T>()
    class Failure(val error: GraphError) : GraphCallResult<Nothing>()
}

/** The data of an answer and the GraphQL errors it reported. */
class GraphResponse<T>(val data: T?, val errors: List<Error>) {
    class Error(val message: String)
}

class GraphError(message: String?, cause: Throwable? = null) : Exception(message, cause)
