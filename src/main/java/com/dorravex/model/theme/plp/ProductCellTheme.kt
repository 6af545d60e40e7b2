package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import kotlinx.serialization.Serializable

/**
 * How a product cell looks: the cell box, its image, labels for name, brand, prices and
 * variation, the action buttons and the quantity picker.
 */
@Serializable
data class ProductCellTheme(
    val orientation: ProductCardOrientation? = null,
    val options: ProductCellOptions? = null,
    val backgroundColor: String? = null,
    val borderStyle: BorderStyle? = null,
    val padding: Padding? = null,
    val elevation: Float? = null,
    val height: Int? = null,
    val heightMultiplier: Float? = null,
    val detailsViewHeight: Float? = null,
    val detailsViewPadding: Padding? = null,
    val image: ImageTheme? = null,
    val imageSwipeConfig: ImageSwipeConfig? = null,
    val title: LabelTheme? = null,
    val subtitle: LabelTheme? = null,
    val variation: LabelTheme? = null,
    val attributeDescription: LabelTheme? = null,
    val currentPrice: CurrentPrice? = null,
    val originalPrice: LabelTheme? = null,
    val discountPercentage: LabelTheme? = null,
    val tertiaryLabel: TertiaryLabel? = null,
    val storeStock: LabelTheme? = null,
    val storeStockName: LabelTheme? = null,
    val metafieldTags: MetafieldTags? = null,
    val cellTagStyle: CellTagStyle? = null,
    val separator: ListSeparatorTheme? = null,
    val actions: ProductCellThemeActions? = null,
    val quantityPicker: ProductCellQuantityPicker? = null,
) {
    /** The current price label, styled apart for discounted and full prices. */
    @Serializable
    data class CurrentPrice(
        val notDiscounted: LabelTheme? = null,
        val discounted: LabelTheme? = null,
    )

    /** Padding of the first and second tag over the cell image. */
    @Serializable
    data class CellTagStyle(
        val tag1Padding: Padding? = null,
        val tag2Padding: Padding? = null,
    )
}
