/*
 * Builds a log line only when invoked. It joins the tag, the chain's request path, the request
 * type and the message with single spaces. For example, tag "T", path "/v1/data", type GET and
 * message "ok" give "T /v1/data GET ok".
 */
package network.interceptors

import chain.InterceptorChain
import kotlin.jvm.functions.Function0

class LogMessageSupplier(
    private val tag: String,
    private val chain: InterceptorChain,
    private val message: String,
    private val variant: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (variant) {
            0 -> tag + " " + chain.interceptorRequest.request.uri.encodedPath + " " + chain.interceptorRequest.request.requestType + " " + message
            else -> tag + " " + chain.interceptorRequest.request.uri.encodedPath + " " + chain.interceptorRequest.request.requestType + " " + message
        }
    }
}
