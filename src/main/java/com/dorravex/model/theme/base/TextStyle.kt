/*
 * Describes how one piece of themed text is drawn, as decoded from serialized theme data. Each
 * property has a default, so partial input still yields a complete style.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input take the defaults below. textDecoration, placeholderColor and
 * textCase stay null unless given.
 */
@Serializable
data class TextStyle (
    @SerialName("fontStyle")
    val fontStyle: String = "regular",
    @SerialName("fontSize")
    val fontSize: Int = 16,
    @SerialName("textColor")
    val textColor: String? = "#000000",
    @SerialName("capitalise")
    val capitalise: Boolean = false,
    @SerialName("textDecoration")
    val textDecoration: VennTextDecoration? = null,
    @SerialName("opacity")
    val opacity: Float? = 1.0f,
    @SerialName("textKerning")
    val textKerning: Float? = 0f,
    @SerialName("placeholderColor")
    val placeholderColor: String? = null,
    @SerialName("textCase")
    val textCase: TextCase? = null,
)
