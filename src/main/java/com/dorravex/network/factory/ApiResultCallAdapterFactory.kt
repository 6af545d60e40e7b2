/*
 * Retrofit asks this factory once per service method. It matches only Call<ApiResult<T>> and wraps
 * each call in ApiResultCall, which forwards the work to the underlying Call<Any> and rewrites its
 * outcome. Transport errors and HTTP errors both come back as a successful Response holding
 * Failure, so callers inspect the ApiResult instead of handling onFailure or exceptions. Cloning,
 * cancellation, request and timeout come straight from the delegate.
 */
package com.dorravex.network.factory

import app.api.response.ApiResult
import app.api.response.Failure
import app.api.response.Success
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return ApiResult<T>: a 2xx answer becomes Success with the decoded body,
 * any other status, a failed connection or a body that does not decode becomes Failure.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Null tells Retrofit to try the next adapter factory, for example for a plain Call<User>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val dataType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<ApiResult<Any>>> {
            // The converter decodes the body as T itself, e.g. User for Call<ApiResult<User>>, not
            // as ApiResult.
            override fun responseType(): Type = dataType
            override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
        }
    }

    private class ApiResultCall(private val delegate: Call<Any>) : Call<ApiResult<Any>> {

        override fun enqueue(callback: Callback<ApiResult<Any>>) {
            delegate.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    // Failures are still delivered through onResponse, so this adapter never
                    // reaches the callback's onFailure.
                    callback.onResponse(this@ApiResultCall, Response.success(Failure(Error(t.message, t))))
                }
            })
        }

        override fun execute(): Response<ApiResult<Any>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (e: IOException) {
            Response.success(Failure(Error(e.message, e)))
        } catch (e: RuntimeException) {
            // Runtime errors raised during the call are returned as Failure instead of being
            // thrown to the caller.
            Response.success(Failure(Error(e.message, e)))
        }

        private fun toResult(response: Response<Any>): ApiResult<Any> =
            if (response.isSuccessful) {
                Success(response.body())
            } else {
                // This reads the error body and uses it up. For example, status 404 with body "not
                // found" gives "HTTP 404 not found", and a missing or empty body trims to "HTTP
                // 404".
                Failure(Error("HTTP ${response.code()} ${response.errorBody()?.string().orEmpty()}".trim()))
            }

        override fun clone(): Call<ApiResult<Any>> = ApiResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
