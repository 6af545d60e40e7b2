package com.dordavel.channel.plugin.android.util.message

import app.core2.InfoConfigErrorHandler
import com.dorravex.model.api.WishlistItem
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * The mappers the repositories pass to their streams, picked by kind, and their error loggers
 * (13: a failed config fetch that falls back to the cached config, 15: a failed silent re-login).
 */
class d_2(private val kind: Int) : Function<Any, Any>, Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (kind == 13) InfoConfigErrorHandler.logCachedInfoFailure(error) else InfoConfigErrorHandler.logShopifyTokenFailure(error)
    }

    override fun apply(value: Any): Any {
        // Kind 14: the fetched info config's JSON to the InfoConfig.
        if (kind == 14) return InfoConfigErrorHandler.parseInfoConfigRetry(value)!!
        // Kind 26: the fields asked of a customerAccessTokenCreate answer, written into its query.
        if (kind == 26) return (value as StringBuilder).append("customerAccessToken{accessToken expiresAt}customerUserErrors{code field message}")
        // Kind 27: the stored wishlist to the ids of its products.
        @Suppress("UNCHECKED_CAST")
        return (value as List<WishlistItem>).map { it.productId }
    }
}
