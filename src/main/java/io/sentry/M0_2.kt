package io.sentry

import com.dordavel.channel.plugin.android.activity.download.a_2

/** Makes the sender of cached envelopes for a hub (sentry's SendFireAndForgetFactory under its obfuscated names). */
interface M0_2 {
    fun f(hub: IHub, options: SentryOptions): a_2?

    companion object {
        /** Whether [path] names a cache folder; a missing one is logged. */
        @JvmStatic
        fun h(path: String?, logger: ILogger): Boolean {
            if (path.isNullOrEmpty()) {
                logger.log(SentryLevel.INFO, "No cached dir path is defined in options.")
                return false
            }
            return true
        }
    }
}
