package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the basket/wishlist tabs sit in their row. */
@Serializable
enum class TabAlignment {
    @SerialName("center")
    Center,

    @SerialName("spaceEvenly")
    Space_Evenly,

    @SerialName("left")
    Left,

    @SerialName("right")
    Right,
}
