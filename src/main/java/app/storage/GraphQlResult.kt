package app.storage

import java.io.IOException

/** A GraphQL call's mapped data and its errors. */
class GraphQlResult {
    @JvmField
    var data: Any? = null

    @JvmField
    var errors: List<Any?> = emptyList()
}

/** Told when a request completes. */
interface ResponseListener {
    fun onComplete(url: String?, statusCode: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}

/** Takes the responses of its requests. */
interface NetworkClient {
    fun onResponse(url: String?, statusCode: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
