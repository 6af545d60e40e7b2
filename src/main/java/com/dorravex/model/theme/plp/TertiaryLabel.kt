/*
 * Serializable label setting that pairs an optional source with an optional theme read from the
 * "style" key; missing keys become null.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TertiaryLabel(
    @SerialName("source") val source: TertiarySource? = null,
    @SerialName("style") val theme: LabelTheme? = null
)
