/*
 * Lists casing options for themed text, each decoded from its lowercase serialized name.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextCase
{
    @SerialName("uppercase")
    UpperCase,
    @SerialName("lowercase")
    LowerCase,
    @SerialName("title")
    Title
}
