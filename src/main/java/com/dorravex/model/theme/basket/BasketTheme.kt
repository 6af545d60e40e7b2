package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.Serializable

/**
 * The basket screen's look: the list of lines, header and footer, the empty state and message, the
 * upsell section and the products recommended in the basket.
 */
@Serializable
data class BasketTheme(
    val list: ListTheme? = null,
    val header: BasketInfoBarTheme? = null,
    val footer: BasketInfoBarTheme? = null,
    val emptyState: EmptyStateTheme? = null,
    val emptyBasketMessage: LabelTheme? = null,
    val basketUpsell: BasketUpsellTheme? = null,
    val basketRecommendedProduct: List<BasketRecommendedProduct> = emptyList(),
)
