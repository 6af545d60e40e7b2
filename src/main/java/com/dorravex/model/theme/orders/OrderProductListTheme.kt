package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.Serializable

/**
 * The products of one order: title, list and total cost.
 */
@Serializable
data class OrderProductListTheme(
    val title: LabelTheme? = null,
    val list: ListTheme = ListTheme(),
    val totalCost: LabelTheme? = null,
)
