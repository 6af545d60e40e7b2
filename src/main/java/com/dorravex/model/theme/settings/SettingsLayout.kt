/*
 * Lists six settings layout kinds, each annotated with a string name starting lowercase.
 */
package com.dorravex.model.theme.settings

import wj.SerialName
import wj.Serializable

@Serializable
enum class SettingsLayout {
    @SerialName("country")
    Country,
    @SerialName("language")
    Language,
    @SerialName("currency")
    Currency,
    @SerialName("location")
    Location,
    @SerialName("image")
    Image,
    /**
     * This tag keeps its inner capital letter.
     */
    @SerialName("cloneStore")
    CloneStore
}
