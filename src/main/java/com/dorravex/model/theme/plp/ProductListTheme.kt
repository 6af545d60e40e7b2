/*
 * Holds the product-list theme decoded by kotlinx.serialization, where every property defaults to
 * null so a missing JSON key leaves it unset, and the keys "grid", "list" and "bottomSheet" map
 * onto differently named properties. Its one method turns a label style into a header carousel.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.config.ButtonCarouselCollectionStyle
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key absent from the JSON decodes to null rather than failing, because every property has a
 * null default.
 */
@Serializable
data class ProductListTheme(
    val cellTags: List<ProductCellTagConfigV2>? = null,
    val navigationBar: ProductListThemeNavigationBar? = null,
    @SerialName("grid")
    val gridTheme: ProductListThemeGrid? = null,
    @SerialName("list")
    val listTheme: ProductListThemeList? = null,
    val backgroundColor: String? = null,
    val buttons: ProductListButtonTheme? = null,
    @SerialName("bottomSheet")
    val bottomSheetStyle: BottomSheetStyle? = null,
    val relatedCategoryLabelStyle: LabelTheme? = null,
    val headerCarousel: VButtonCarousel? = null,
    val editorialHeader: EditorialHeaderTheme? = null,
    val customColumnSizeButtons: List<CustomColumnSizeButtonTheme>? = null,
    val emptyState: LabelTheme? = null,
    val editorialPagination: EditorialPaginationTheme? = null
) {
    // Text-style carousel that uses the given label style for both selected and unselected titles.
    fun mapCategoryLabelToButtonCarousel(relatedCategoryLabelStyle: LabelTheme?): VButtonCarousel? =
        relatedCategoryLabelStyle?.let {
            // Built only for a non-null argument; a null argument returns null. The argument is
            // read, not the property of the same name, and the final positional list is empty.
            VButtonCarousel(
                null,
                null,
                ButtonCarouselCollectionStyle.TEXT,
                relatedCategoryLabelStyle,
                relatedCategoryLabelStyle,
                null,
                null,
                null,
                emptyList()
            )
        }
}
