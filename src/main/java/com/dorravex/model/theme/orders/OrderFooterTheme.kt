package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * The footer of one order: which rows it shows and the label of each.
 */
@Serializable
data class OrderFooterTheme(
    val items: List<OrderFooterItem> = emptyList(),
    val subtotal: LabelTheme? = null,
    val credit: LabelTheme? = null,
    val surcharge: LabelTheme? = null,
    val shipping: LabelTheme? = null,
    val tracking: LabelTheme? = null,
    val status: LabelTheme? = null,
    val orderDate: LabelTheme? = null,
    val actions: LabelTheme? = null,
    val total: LabelTheme? = null,
    val padding: Padding? = null,
    val backgroundColor: String? = null,
)
