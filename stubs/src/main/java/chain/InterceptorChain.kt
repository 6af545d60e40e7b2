// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the REST client's interceptor chain: the request it passes along, the SDK instance, and the interceptors
// still to run, each handed the request the one before it proceeds with.
package chain

import android.util.Log
import network.interceptors.Interceptor
import network.interceptors.LogMessageSupplier
import request.InterceptorRequest
import rest.ResponseFailure
import result.InterceptorResult
import sdkinstance.SdkInstance

class InterceptorChain(
    val interceptorRequest: InterceptorRequest,
    val instance: SdkInstance,
    private val interceptors: List<Interceptor> = emptyList(),
    private val index: Int = 0,
) {
    /** Runs the next interceptor with [request]; past the last one the request's response is the result. */
    fun proceed(request: InterceptorRequest): InterceptorResult {
        val next = index + 1
        if (next < interceptors.size) {
            return interceptors[next].intercept(InterceptorChain(request, instance, interceptors, next))
        }
        return InterceptorResult(request.response ?: ResponseFailure(-100, "No response"))
    }

    fun debugLog(tag: String, message: String) {
        Log.d(tag, LogMessageSupplier(tag, this, message, 0).invoke() as String)
    }

    fun errorLog(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, LogMessageSupplier(tag, this, message, 1).invoke() as String, throwable)
    }

    companion object {
        /** The result of an interceptor that failed for a reason it does not map. */
        fun unhandledError(): InterceptorResult = InterceptorResult(ResponseFailure(-100, "Unhandled error"))
    }
}
