package com.dorravex.model.theme.plp

import kotlinx.serialization.Serializable

/**
 * The sticky call-to-action bar of the product page: its quantity picker.
 */
@Serializable
data class StickyCtaTheme(
    val quantityPicker: QuantityPickerTheme? = null,
)
