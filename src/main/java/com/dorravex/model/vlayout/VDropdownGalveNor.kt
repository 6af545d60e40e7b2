/*
 * Layout item attributes holding an optional theme and link, serializable through
 * kotlinx.serialization.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.AttributesConfigTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so serialized input may leave either out.
 */
@Serializable
data class VDropdownGalveNor(
    val theme: AttributesConfigTheme? = null,
    val link: LinkConfig? = null
) : VLayoutItemAttributes()
