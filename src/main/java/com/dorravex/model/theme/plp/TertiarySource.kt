/*
 * Lists the two values a TertiaryLabel source can take, each bound to its serial name.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TertiarySource {
    @SerialName("previewDate") PreviewDate,
    @SerialName("secondaryLabel") SecondaryLabel,
    ;

}
