/*
 * Serializable description of a product link on a post, with optional product details and an x, y
 * position.
 */
package app.network.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields have defaults, so decoding accepts missing keys.
 */
@Serializable
@SerialName("com.dorravex.network.ShoppableInstagramPostLink")
public data class ShoppableInstagramPostLink(
    public val productId: String? = null,
    public val productHandle: String? = null,
    public val productImageUrl: String? = null,
    public val productPrice: String? = "",
    public val productName: String? = "",
    public val preCalculatedPercentage: Boolean = false,
    public val x: Double = 0.0,
    public val y: Double = 0.0
)
