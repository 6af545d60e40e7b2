package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the product price bar module: its background and side padding, the price's label (the sale
 * label while the price is reduced), the original price's label, whether the reduction shows as a percentage,
 * and the label of a sold-out product's price.
 */
@Serializable
class VProductPriceBar(
    val backgroundColor: ColorConfig? = null,
    val padding: Int = 0,
    val price: LabelTheme? = null,
    val salePrice: LabelTheme? = null,
    val originalPrice: LabelTheme? = null,
    val soldOutPrice: LabelTheme? = null,
    val displayPercentageOff: Boolean = false,
) : VLayoutItemAttributes() {
    /** The price's label: the sale label (else the plain one) while the product is on sale. */
    fun generatePriceLabelTheme(isOnSale: Boolean): LabelTheme? = if (isOnSale) salePrice ?: price else price

    /** The original (struck) price's label. */
    fun generateOriginalLabelTheme(): LabelTheme? = originalPrice
}
