package app.otp

import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

/**
 * Coroutine — keeps the received response body in the shared reference.
 */
internal class StoreResponseBodyCoroutine(
    private val target: Ref.ObjectRef<ResponseBody?>,
) : suspend (ResponseBody) -> Unit {

    /**
     * Each call overwrites the reference, so only the last body received is kept.
     */
    override suspend fun invoke(body: ResponseBody) {
        target.element = body
    }
}
