/*
 * Two screen kinds, read and written by the default enum serializer as "modal" and "full".
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ScreenType {

    @SerialName("modal")
    Modal,

    @SerialName("full")
    Full;
}
