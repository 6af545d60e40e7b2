/*
 * Serializable border shape; the JSON value "circle" decodes to CIRCLE.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BorderShape {
    @SerialName("circle")
    CIRCLE,
}
