package ometriaapi

import api.ApiRequest
import lambdas.ResultCallback

/**
 * Posts the request's events; calls [onSuccess] when the server took them, else [onError]. An
 * IOException of the connection is thrown to the caller.
 */
fun ApiClient.execute(request: ApiRequest, onSuccess: ResultCallback, onError: ResultCallback) {
    if (postEvents(request.events)) onSuccess.invoke() else onError.invoke()
}
