package com.dorravex.model.shared.product

import com.dorravex.model.theme.base.LabelTheme

/**
 * A text tag drawn over or beside a product image.
 */
data class TagState(
    val label: String,
    val theme: LabelTheme? = null,
)
