package app.http

/** The API's result under the name the HTTP call code uses. */
typealias ApiResult = app.api.response.ApiResult<Any>

/** One HTTP call in flight; its [transmitter] knows whether it was cancelled. */
class HttpCall(val transmitter: Transmitter = Transmitter()) {
    fun cancel() = transmitter.cancel()
}

/** Carries a call's cancel flag. */
class Transmitter {
    @Volatile
    private var canceled = false

    fun cancel() {
        canceled = true
    }

    fun isCanceled(): Boolean = canceled
}

/** Hears how an HTTP call ended: with a result or with a failure. */
interface HttpCallback {
    fun onResponse(call: HttpCall, result: ApiResult)

    fun onFailure(call: HttpCall, t: Throwable)
}
