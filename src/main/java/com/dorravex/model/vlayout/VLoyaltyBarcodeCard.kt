package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the loyalty card with the barcode: background, border and the points and id labels.
 */
@Serializable
data class VLoyaltyBarcodeCard(
    val backgroundImage: ImageTheme? = null,
    val border: BorderStyle? = null,
    val pointsTitleLabel: LabelTheme? = null,
    val pointsValueLabel: LabelTheme? = null,
    val idTitleLabel: LabelTheme? = null,
    val idValueLabel: LabelTheme? = null,
) : VLayoutItemAttributes()
