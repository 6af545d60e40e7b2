package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How an editorial product list pages: through the collection or not at all.
 */
@Serializable
enum class PaginationStyle {
    @SerialName("collection") COLLECTION,
    @SerialName("none") NONE,
}
