package com.dorravex.model.vlayout

import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Attributes of an expanding product list: the product cell theme, padding and items per row; its header's title,
 * the toggle's labels (or the default icon's texts) and their rotation, its background, padding and separator.
 */
@Serializable
data class VExpandingProductList(
    val product: ProductCellTheme? = null,
    val contentPadding: Padding? = null,
    val maxItemsInRow: Int? = null,
    val title: com.dorravex.model.theme.base.LabelTheme? = null,
    val expandedLabel: com.dorravex.model.theme.base.LabelTheme? = null,
    val notExpandedLabel: com.dorravex.model.theme.base.LabelTheme? = null,
    val labelTransformation: Float? = null,
    val isDefaultExpandIcon: Boolean = false,
    val expandedLabelDefault: String = "\u2212",
    val notExpandedLabelDefault: String = "+",
    val backgroundColor: String? = null,
    val padding: Padding? = null,
    val separatorColor: String? = null,
) : VLayoutItemAttributes()
