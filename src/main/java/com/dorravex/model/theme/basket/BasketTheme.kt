package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The basket screen's look: the list of lines, header and footer, the empty state and message, the
 * upsell section, the product recommended in the basket (one shown with the first line) and the
 * list of recommended products, the text after the lines and the navigation bar.
 */
@Serializable
data class BasketTheme(
    val list: ListTheme? = null,
    val header: BasketInfoBarTheme? = null,
    val footer: BasketInfoBarTheme? = null,
    val emptyState: EmptyStateTheme? = null,
    val emptyBasketMessage: LabelTheme? = null,
    val basketUpsell: BasketUpsellTheme? = null,
    val basketRecommendedProduct: BasketRecommendedProduct? = null,
    val basketRecommendedProducts: List<BasketRecommendedProduct>? = null,
    val additionalEndText: LabelTheme? = null,
    val navigationBar: NavigationBarTheme? = null,
)
