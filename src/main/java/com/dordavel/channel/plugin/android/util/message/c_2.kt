package com.dordavel.channel.plugin.android.util.message

import app.core2.InfoConfigErrorHandler
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * The callbacks the repositories hand to RxJava, picked by kind: 13 parses a store's info config,
 * 14 logs a failed config fetch before its retry, 15 logs a failed start-up call, 27 writes the
 * fields asked of a customerAccessTokenCreate answer into its query.
 */
class c_2(private val kind: Int) : Consumer<Throwable>, Function<Any, Any> {
    override fun accept(error: Throwable) {
        if (kind == 14) InfoConfigErrorHandler.logInfoRetryFailure(error) else InfoConfigErrorHandler.logUndeliveredError(error)
    }

    override fun apply(value: Any): Any {
        if (kind == 27) return (value as StringBuilder).append("customerAccessToken{accessToken expiresAt}customerUserErrors{code field message}")
        return InfoConfigErrorHandler.parseInfoConfigFallback(value)!!
    }
}
