package com.dordavel.channel.plugin.android.util.message

import com.dorravex.model.api.WishlistItem
import io.reactivex.functions.Function

/** The mappers the repositories pass to their streams, picked by kind. */
class d_2(private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        // Kind 26: the fields asked of a customerAccessTokenCreate answer, written into its query.
        if (kind == 26) return (value as StringBuilder).append("customerAccessToken{accessToken expiresAt}customerUserErrors{code field message}")
        // Kind 27: the stored wishlist to the ids of its products.
        @Suppress("UNCHECKED_CAST")
        return (value as List<WishlistItem>).map { it.productId }
    }
}
