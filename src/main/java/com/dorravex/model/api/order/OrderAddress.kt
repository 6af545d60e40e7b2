package com.dorravex.model.api.order

import kotlinx.serialization.Serializable

/**
 * The delivery address of an order: the recipient's name and up to six address lines.
 */
@Serializable
data class OrderAddress(
    val name: String = "",
    val line1: String? = null,
    val line2: String? = null,
    val line3: String? = null,
    val line4: String? = null,
    val line5: String? = null,
    val line6: String? = null,
)
