package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * One row of the points transactions: its date, id, points change (by its sign: added, subtracted or none) and
 * total labels.
 */
@Serializable
data class TransactionsCellTheme(
    val dateLabel: LabelTheme? = null,
    val idLabel: LabelTheme? = null,
    val addPointsLabel: LabelTheme? = null,
    val subtractPointsLabel: LabelTheme? = null,
    val neutralPointsLabel: LabelTheme? = null,
    val totalLabel: LabelTheme? = null,
)
