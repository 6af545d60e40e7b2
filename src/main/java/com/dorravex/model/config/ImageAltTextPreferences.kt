/*
 * Five optional strings named pdp, plp, cart, orders and wishlist, each decoding to null when its
 * key is missing.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class ImageAltTextPreferences(
    val pdp: String? = null,
    val plp: String? = null,
    val cart: String? = null,
    val orders: String? = null,
    val wishlist: String? = null,
)
