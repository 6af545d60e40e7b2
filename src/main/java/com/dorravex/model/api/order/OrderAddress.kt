package com.dorravex.model.api.order

import kotlinx.serialization.Serializable

/**
 * The delivery address of an order: the recipient's name and up to six address lines.
 */
@Serializable
data class OrderAddress(
    val name: String = "",
    val line1: String = "",
    val line2: String = "",
    val line3: String = "",
    val line4: String = "",
    val line5: String = "",
    val line6: String = "",
)
