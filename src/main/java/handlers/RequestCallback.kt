package handlers

import android.os.Handler
import android.os.Looper
import api.ApiRequest
import app.bridge.AuthRepository
import app.storage.markSent
import app.storage.removeStored
import lambdas.ResultCallback

/**
 * The API client's answer to one batch upload (app.dispatch.BatchUploadTask): kind 3 (taken) drops
 * the request's events from the repository's store, kind 14 (refused) marks them unprocessed for the
 * next upload; each then calls [callback]. The stored list is rewritten on the main thread, where the
 * tracker appends to it, so no event stored meanwhile is lost.
 */
class RequestCallback(
    private val callback: ResultCallback,
    private val repository: AuthRepository,
    private val request: ApiRequest,
    private val kind: Int,
) : ResultCallback {
    override fun invoke() {
        Handler(Looper.getMainLooper()).post {
            when (kind) {
                3 -> repository.removeStored(request.events)
                14 -> repository.markSent(request.events, false)
                else -> error("kind $kind is not a request callback")
            }
            callback.invoke()
        }
    }
}
