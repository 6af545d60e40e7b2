package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The look of the subscription selector on a product page: titles, prices, discount badge,
 * quantity dropdowns and disclaimers.
 */
@Serializable
data class SubscriptionSelectorTheme(
    val title: LabelTheme? = null,
    val subtitle: LabelTheme? = null,
    val regularPrice: LabelTheme? = null,
    val discountedPrice: LabelTheme? = null,
    val compareAtPrice: LabelTheme? = null,
    val discountBadge: LabelTheme? = null,
    val dropdown: LabelTheme? = null,
    val quantityDropdown: LabelTheme? = null,
    val subscriptionsQuantityDropdown: LabelTheme? = null,
    val disclaimerOneTime: LabelTheme? = null,
    val disclaimerSubscribe: LabelTheme? = null,
)
