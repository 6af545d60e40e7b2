/*
 * Names the two checkout kinds, matched by lowercase names when decoding.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CheckoutType {
    @SerialName("extensibility") Extensibility,
    @SerialName("liquid") Liquid
}
