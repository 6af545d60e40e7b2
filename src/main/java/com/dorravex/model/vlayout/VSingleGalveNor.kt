package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * Attributes of the single variation selector: its layout type, spacing, and the button look in
 * the selected, secondary (unselected) and plain state, plus the cross drawn over sold-out values.
 */
@Serializable
data class VSingleGalveNor(
    val type: VSingleGalveNorType? = null,
    val options: VSelectorOptions? = null,
    val backgroundColor: ColorConfig? = null,
    val padding: Int? = null,
    val cellSpacing: Int? = null,
    val buttonPadding: Double? = null,
    val minButtonWidth: Float? = null,
    val capitalised: Boolean? = null,
    val fontSize: Int? = null,
    val fontColor: ColorConfig? = null,
    val buttonColor: ColorConfig? = null,
    val borderRadius: Int? = null,
    val borderWidth: Double? = null,
    val borderColor: ColorConfig? = null,
    val selectedFontSize: Int? = null,
    val selectedFontColor: ColorConfig? = null,
    val selectedButtonColor: ColorConfig? = null,
    val selectedBorderRadius: Int? = null,
    val selectedBorderWidth: Double? = null,
    val selectedBorderColor: ColorConfig? = null,
    val secondaryFontColor: ColorConfig? = null,
    val secondaryButtonColor: ColorConfig? = null,
    val secondaryBorderRadius: Int? = null,
    val secondaryBorderWidth: Double? = null,
    val secondaryBorderColor: ColorConfig? = null,
    val buttonBorderType: String? = null,
    val outOfStockCrossStyle: VennCrossStyle? = null,
    val outOfStockCrossColor: ColorConfig? = null,
    val autoSetDefaultVariation: Boolean? = null,
    val alignment: com.dorravex.model.config.Alignment? = null,
) : VLayoutItemAttributes()
