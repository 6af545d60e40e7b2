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
{
    /**
     * The compiled defaults form of the selector's 40-value constructor, as app.style.VariationDefaults (Java) calls
     * it: a value whose bit is set in [defaults0] (positions 0-31) or [defaults1] (32-39) takes its default (null).
     * The positions are read by their types and the readers' fallbacks: the plain button's border at 5-7, the
     * secondary look at 10-14, the selected look at 16-20 and 23, the plain font and button colour at 24, 25 and
     * 29, the sold-out cross at 27-28. Positions 2, 4, 21, 22, 33 and 34-39 (an empty title and the font types
     * among them) hold values for which this model has no field, and are not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        backgroundColor: ColorConfig?, options: VSelectorOptions?, p2: String?, type: VSingleGalveNorType?,
        p4: Boolean?, borderWidth: Float?, borderColor: ColorConfig?, borderRadius: Int?, padding: Int?,
        cellSpacing: Int?, secondaryFontColor: ColorConfig?, secondaryBorderWidth: Float?,
        secondaryBorderColor: ColorConfig?, secondaryBorderRadius: Int?, secondaryButtonColor: ColorConfig?,
        buttonBorderType: String?, selectedBorderWidth: Float?, selectedBorderColor: ColorConfig?,
        selectedBorderRadius: Int?, selectedFontColor: ColorConfig?, selectedFontSize: Int?, p21: String?, p22: Any?,
        selectedButtonColor: ColorConfig?, fontColor: ColorConfig?, buttonColor: ColorConfig?, buttonPadding: Float?,
        outOfStockCrossColor: ColorConfig?, outOfStockCrossStyle: VennCrossStyle?, fontSize: Int?,
        capitalised: Boolean?, autoSetDefaultVariation: Boolean?, minButtonWidth: Float?, p33: String?,
        p34: Any?, p35: Any?, p36: Any?, p37: Any?, p38: Any?, p39: Any?,
        defaults0: Int, defaults1: Int, marker: Any?,
    ) : this(
        type = type.given(defaults0, 3),
        options = options.given(defaults0, 1),
        backgroundColor = backgroundColor.given(defaults0, 0),
        padding = padding.given(defaults0, 8),
        cellSpacing = cellSpacing.given(defaults0, 9),
        buttonPadding = buttonPadding.given(defaults0, 26)?.toDouble(),
        minButtonWidth = minButtonWidth.given(defaults1, 0),
        capitalised = capitalised.given(defaults0, 30),
        fontSize = fontSize.given(defaults0, 29),
        fontColor = fontColor.given(defaults0, 24),
        buttonColor = buttonColor.given(defaults0, 25),
        borderRadius = borderRadius.given(defaults0, 7),
        borderWidth = borderWidth.given(defaults0, 5)?.toDouble(),
        borderColor = borderColor.given(defaults0, 6),
        selectedFontSize = selectedFontSize.given(defaults0, 20),
        selectedFontColor = selectedFontColor.given(defaults0, 19),
        selectedButtonColor = selectedButtonColor.given(defaults0, 23),
        selectedBorderRadius = selectedBorderRadius.given(defaults0, 18),
        selectedBorderWidth = selectedBorderWidth.given(defaults0, 16)?.toDouble(),
        selectedBorderColor = selectedBorderColor.given(defaults0, 17),
        secondaryFontColor = secondaryFontColor.given(defaults0, 10),
        secondaryButtonColor = secondaryButtonColor.given(defaults0, 14),
        secondaryBorderRadius = secondaryBorderRadius.given(defaults0, 13),
        secondaryBorderWidth = secondaryBorderWidth.given(defaults0, 11)?.toDouble(),
        secondaryBorderColor = secondaryBorderColor.given(defaults0, 12),
        buttonBorderType = buttonBorderType.given(defaults0, 15),
        outOfStockCrossStyle = outOfStockCrossStyle.given(defaults0, 28),
        outOfStockCrossColor = outOfStockCrossColor.given(defaults0, 27),
        autoSetDefaultVariation = autoSetDefaultVariation.given(defaults0, 31),
    )
}

/** This value, or null (the default) when [bit] of [defaults] is set. */
private fun <T> T.given(defaults: Int, bit: Int): T? = if (defaults and (1 shl bit) != 0) null else this
