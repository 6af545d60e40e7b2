/*
 * Carries an optional logo url from serialized theme data; omitted keys decode as null.
 */
package com.dorravex.model.theme.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NavigationLogo(
    @SerialName("url") val url: String? = null
)
