package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Wrap sizes the basket/wishlist tabs to their titles instead of sharing the row equally. */
@Serializable
enum class TabFill {
    @SerialName("wrap")
    Wrap,
}
