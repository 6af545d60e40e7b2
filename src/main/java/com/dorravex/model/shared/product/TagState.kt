package com.dorravex.model.shared.product

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme

/**
 * A text tag drawn over or beside a product image, with an optional icon (its url and width) before the text.
 */
data class TagState(
    val label: String,
    val theme: LabelTheme? = null,
    val iconTheme: ImageTheme? = null,
)
