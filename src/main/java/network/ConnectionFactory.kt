package network

import io.sentry.internal.debugmeta.c_2
import java.net.HttpURLConnection
import java.net.URL

/**
 * Opens the analytics SDK's connections: to the app's back-end base URL (the setting that points at
 * this machine), with the SDK's API key ([c_2.b]) on each request.
 */
class ConnectionFactory(private val config: c_2) {
    fun open(path: String): HttpURLConnection {
        val connection = URL(RetrofitBuilder.baseUrl(config.c).trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        connection.setRequestProperty("X-API-Key", config.b ?: "")
        return connection
    }

    private companion object {
        const val TIMEOUT_MS = 30_000
    }
}
