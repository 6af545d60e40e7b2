package com.dorravex.model.theme.filter

import com.dorravex.model.theme.base.BorderStyle
import kotlinx.serialization.Serializable

/**
 * The row of the filters in force: its border.
 */
@Serializable
data class ActiveFiltersStackTheme(
    val borderStyle: BorderStyle? = null,
)
