package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.Serializable

/**
 * The look of the variation tray of the product page: title, list items (selected and in stock),
 * price and sale price, store stock, the add-to-basket, done and cancel buttons, and the quick-add variation buttons.
 */
@Serializable
data class GalveNorTrayTheme(
    val title: LabelTheme? = null,
    val alignment: LabelAlignment? = null,
    val listItem: LabelTheme? = null,
    val selectedListItem: LabelTheme? = null,
    val price: LabelTheme? = null,
    val salePrice: LabelTheme? = null,
    val storeStock: LabelTheme? = null,
    val storeStockName: LabelTheme? = null,
    val separator: ListSeparatorTheme? = null,
    val borderStyle: BorderStyle? = null,
    val addToBasket: LabelTheme? = null,
    val done: LabelTheme? = null,
    val cancel: LabelTheme? = null,
    val animatedStickyCta: Map<AnimatedCtaState, List<AnimatedCtaButton>>? = null,
    val quickAddVariation: QuickAddVariationTheme? = null,
)
