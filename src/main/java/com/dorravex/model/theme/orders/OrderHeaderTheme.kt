package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The header of one order: its status and delivery address.
 */
@Serializable
data class OrderHeaderTheme(
    val orderStatus: LabelTheme? = null,
    val deliveryAddress: LabelTheme? = null,
)
