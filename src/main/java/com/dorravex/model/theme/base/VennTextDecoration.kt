/*
 * Lists the text decoration choices a TextStyle can carry, each decoded from its lowercase
 * serialized name.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VennTextDecoration
{
    @SerialName("none")
    None,
    @SerialName("underline")
    Underline,
    @SerialName("icon")
    Icon,
    @SerialName("strikethrough")
    Strikethrough
}
