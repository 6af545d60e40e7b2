/*
 * Adds an Authorization header built from the configured API key to each request passing through
 * this OkHttp interceptor, logging an error but still sending the request when the key is absent.
 */
package app.venn.integration

import app.core2.ConfigProvider
import okhttp3.Interceptor
import okhttp3.Response
import pricing.VennConfig
import timber.log.Timber

class NostoAuthInterceptor(val config: VennConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException unless the given config also implements
        // ConfigProvider; a null key becomes empty.
        val nostoKey = (config as ConfigProvider).settings().nostoApiKey.orEmpty()

        if (nostoKey.isEmpty()) {
            Timber.e("Attempted to use Nosto without a Nosto Api Key defined.")
        }

        val request = chain.request().newBuilder()
            .addHeader("Authorization", "Basic $nostoKey")
            .build()
        Timber.i("Sending Nosto request")
        return chain.proceed(request)
    }
}
