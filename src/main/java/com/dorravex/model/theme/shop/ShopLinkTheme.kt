package com.dorravex.model.theme.shop

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/** A shop link page's title. */
@Serializable
data class ShopLinkTheme(
    val title: LabelTheme? = null,
)
