package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The orders screen's look: navigation bar, list, empty state and the status of order lines.
 */
@Serializable
data class OrdersTheme(
    val navigationBar: NavigationBarTheme = NavigationBarTheme(),
    val list: ListTheme = ListTheme(),
    val emptyStateTheme: EmptyStateTheme? = null,
    val orderLineItems: OrderLineItems? = null,
)
