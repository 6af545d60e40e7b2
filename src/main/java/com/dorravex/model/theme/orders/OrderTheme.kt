package com.dorravex.model.theme.orders

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The screen of one order: navigation bar, header (shown when displayHeader), products and footer.
 */
@Serializable
data class OrderTheme(
    val navigationBar: NavigationBarTheme = NavigationBarTheme(),
    val displayHeader: Boolean = true,
    val header: OrderHeaderTheme = OrderHeaderTheme(),
    val productList: OrderProductListTheme = OrderProductListTheme(),
    val footer: OrderFooterTheme? = null,
)
