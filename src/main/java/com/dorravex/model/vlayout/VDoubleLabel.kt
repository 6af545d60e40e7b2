package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of a module with two labels side by side.
 */
@Serializable
data class VDoubleLabel(
    val height: Int? = null,
    val backgroundColor: ColorConfig? = null,
    val firstLabel: LabelTheme? = null,
    val secondLabel: LabelTheme? = null,
) : VLayoutItemAttributes()
