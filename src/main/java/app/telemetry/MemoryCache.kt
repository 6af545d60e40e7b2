/*
 * Removes an image entry from a map held in the companion object, which every MemoryCache instance
 * shares. A blank url is only reported, and any throwable from the removal is caught and passed on
 * with the failure-message lambda.
 */
package app.telemetry

class MemoryCache(val sdkInstance: Pa.w_2) {

    fun removeImageFromCache(url: String) {
        if (url.isBlank()) {
            Oa.g_2.a(sdkInstance.d, 0, null, null, RemoveImageLogLambda(this, 0), 7)
            return
        }
        try {
            bitmapCache.remove(url)
            Oa.g_2.a(sdkInstance.d, 0, null, null, CacheSaveLogLambda(this, url, 0), 7)
        } catch (e: Throwable) {
            Oa.g_2.a(sdkInstance.d, 1, e, null, RemoveImageLogLambda(this, 1), 4)
        }
    }

    companion object {
        /* Stores the data in key-value pair */
        @JvmField
        val bitmapCache = HashMap<String, Any?>()
    }
}
