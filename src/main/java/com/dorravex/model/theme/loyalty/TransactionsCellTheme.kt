package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * One row of the points transactions: its date label.
 */
@Serializable
data class TransactionsCellTheme(
    val dateLabel: LabelTheme? = null,
)
