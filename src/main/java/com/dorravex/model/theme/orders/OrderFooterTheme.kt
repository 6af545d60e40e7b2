package com.dorravex.model.theme.orders

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable
import unnamed.FooterRowTheme

/**
 * The footer of one order: which rows it shows and the label of each.
 */
@Serializable
data class OrderFooterTheme(
    val items: List<OrderFooterItem> = emptyList(),
    val subtotal: FooterRowTheme? = null,
    val credit: FooterRowTheme? = null,
    val surcharge: FooterRowTheme? = null,
    val shipping: FooterRowTheme? = null,
    val tracking: FooterRowTheme? = null,
    val status: FooterRowTheme? = null,
    val orderDate: FooterRowTheme? = null,
    val actions: LabelTheme? = null,
    val total: FooterRowTheme? = null,
    val padding: Padding? = null,
    val backgroundColor: ColorConfig? = null,
)
