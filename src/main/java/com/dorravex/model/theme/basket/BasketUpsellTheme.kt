package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The upsell section of the basket: its title.
 */
@Serializable
data class BasketUpsellTheme(
    val title: LabelTheme? = null,
)
