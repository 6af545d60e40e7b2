package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * Attributes of the quantity picker on a product page.
 */
@Serializable
data class VProductQuantityPicker(
    val backgroundColor: ColorConfig? = null,
) : BaseQuantityPickerView()
