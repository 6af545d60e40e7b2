/*
 * Holds two optional serialized flags; each stays null when its key is missing from the input.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdvancedFeatures(
    @SerialName("lockscreen")
    val lockscreen: Boolean? = null,
    @SerialName("merchandisingSession")
    val merchandisingSession: Boolean? = null
)
