/*
 * Lists five alignment values, each bound to a lowercase serialized name rather than its Kotlin
 * constant name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Alignment {
    @SerialName("left")
    Left,
    @SerialName("center")
    Center,
    @SerialName("right")
    Right,
    @SerialName("start")
    Start,
    @SerialName("end")
    End
}
