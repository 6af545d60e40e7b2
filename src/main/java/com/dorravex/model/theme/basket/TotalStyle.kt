package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Minimal leaves out the basket bar's item count and total line. */
@Serializable
enum class TotalStyle {
    @SerialName("minimal")
    Minimal,
}
