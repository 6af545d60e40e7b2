// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the HTTP logging interceptor's logger; its default (a) is okhttp's (served).
package io.channel.okhttp3.logging

class HttpLoggingInterceptor private constructor() {
    fun interface Logger {
        fun log(message: String)

        companion object {
            @JvmStatic
            fun a(message: String) = okhttp3.logging.HttpLoggingInterceptor.Logger.DEFAULT.log(message)
        }
    }
}
