package ometriaapi

import api.ApiRequest
import java.io.IOException
import lambdas.ResultCallback

/**
 * Posts the request's events; calls [onSuccess] when the server took them, else [onError]. A connection
 * that fails counts as refused (the events stay for the next upload) and its IOException goes on to the
 * caller, which logs it.
 */
fun ApiClient.execute(request: ApiRequest, onSuccess: ResultCallback, onError: ResultCallback) {
    val taken = try {
        postEvents(request.events)
    } catch (e: IOException) {
        onError.invoke()
        throw e
    }
    if (taken) onSuccess.invoke() else onError.invoke()
}
