package app.dispatch

import api.ApiRequest
import app.bridge.AuthRepository
import app.bridge.AppUtilsLogging as AppUtils
import app.bridge.logError
import handlers.RequestCallback
import handlers.RequestCallback as ComposeLambdaDispatcher
import java.io.IOException
import lambdas.ResultCallback
import logging.logLevel
import ometriaapi.execute
import ometriaapi.ApiClient as GraphQlResult
import logging.Logger as AddToBasketButton

/**
 * Kind 4 of the R8-merged task hub app.dispatch.RunnableTask (app/app/dispatch, out of the build),
 * moved out verbatim: the analytics SDK's upload of one event batch (app.storage.EventBatcher's
 * uploadPending). Its names of the repository's API client, the error callback, the SDK's log level
 * and the error log are imported under the names the hub gives them.
 */
class BatchUploadTask(
    val first: Any?,
    val second: Any?,
    val context: Any?,
    val third: Any?,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            4 -> {
                val authRepository = first as AuthRepository
                val apiRequest = second as ApiRequest
                val error = context as ResultCallback
                val success = third as ResultCallback
                // error is carried in context and success in third. Only an IOException thrown
                // synchronously by execute is handled here: it is logged when logLevel is 6 or
                // less, then error is invoked.
                try {
                    (authRepository.client as GraphQlResult).execute(
                        apiRequest,
                        RequestCallback(success, authRepository, apiRequest, 3),
                        ComposeLambdaDispatcher(error, authRepository, apiRequest, 14)
                    )
                } catch (e5f: IOException) {
                    val message = e5f.message
                    if (AddToBasketButton.logLevel <= 6) {
                        AppUtils.logError(
                            "Network" + "TordanixSDK ",
                            message,
                            e5f,
                        )
                    }
                    error.invoke()
                }
            }
            else -> error("type $type is not a batch upload")
        }
    }
}
