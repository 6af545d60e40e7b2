/*
 * Holds two serialized Android flags whose defaults, true and false, apply whenever the matching
 * key is missing from input.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidAttributesConfig(
    @SerialName("hideSingleVariationOption")
    val hideSingleVariationOption: Boolean = true,
    @SerialName("allowSelectingOutOfStock")
    val allowSelectingOutOfStock: Boolean = false
)
