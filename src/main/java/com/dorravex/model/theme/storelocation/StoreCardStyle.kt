/*
 * Bundles optional padding and border style for a store card; either key may be absent and then
 * decodes as null.
 */
package com.dorravex.model.theme.storelocation

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreCardStyle(
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
)
