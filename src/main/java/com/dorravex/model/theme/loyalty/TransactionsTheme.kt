package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The points transactions screen's look: navigation bar and its rows.
 */
@Serializable
data class TransactionsTheme(
    val navigationBar: NavigationBarTheme? = null,
    val cell: TransactionsCellTheme? = null,
)
