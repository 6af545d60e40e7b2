package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * Attributes of the quantity picker on a product page.
 */
@Serializable
data class VProductQuantityPicker(
    val backgroundColor: ColorConfig? = null,
    /** The link the picker's button follows (buy now, add to basket or any other link). */
    val ctaLink: LinkConfig? = null,
) : BaseQuantityPickerView()
