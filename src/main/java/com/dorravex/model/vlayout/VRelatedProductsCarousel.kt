package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the related products carousel: cell width, title label and the border of the
 * selected and other cells.
 */
@Serializable
data class VRelatedProductsCarousel(
    val backgroundColor: ColorConfig? = null,
    val cellWidth: Float? = null,
    val titleLabel: LabelTheme? = null,
    val selectedBorderStyle: BorderStyle? = null,
    val unselectedBorderStyle: BorderStyle? = null,
) : VLayoutItemAttributes()
