package app.productlist

import com.dorravex.model.api.FeaturedContent
import com.dorravex.model.api.RelatedCategory
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.plp.EditorialPaginationTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import products.GetCategoryProducts

/** The product list screen: its category (if any) with its editorial parts, and the search count. */
data class ProductListState(
    val isLoading: Boolean,
    val name: String,
    val category: GetCategoryProducts?,
    val cardOrientation: ProductCardOrientation,
    val hasMoreProducts: Boolean,
    val basketCount: Int,
    val relatedCategories: List<RelatedCategory>,
    val featuredContent: FeaturedContent?,
    val editorialData: EditorialPlpData?,
    val searchInfo: SearchInfo?,
    val paginationState: PaginationState?,
    val columnSizeButton: CustomColumnSizeButtonTheme?,
    val queryState: String?,
    /** The number of filters applied to the list (the filter button shows it). */
    val filterCount: Int = 0,
) {
    fun copyFrom(
        name: String = this.name,
        category: GetCategoryProducts? = this.category,
        relatedCategories: List<RelatedCategory> = this.relatedCategories,
        featuredContent: FeaturedContent? = this.featuredContent,
        editorialData: EditorialPlpData? = this.editorialData,
        searchInfo: SearchInfo? = this.searchInfo,
        paginationState: PaginationState? = this.paginationState,
        columnTheme: CustomColumnSizeButtonTheme? = this.columnSizeButton,
    ): ProductListState = copy(
        name = name,
        category = category,
        relatedCategories = relatedCategories,
        featuredContent = featuredContent,
        editorialData = editorialData,
        searchInfo = searchInfo,
        paginationState = paginationState,
        columnSizeButton = columnTheme,
    )
}

/** The count line of a search ("12 results for ..."); count is empty until the results come. */
data class SearchInfo(val count: String, val query: String?)

/** The header of an editorial collection, from its editorial_plp_* metafields. */
data class EditorialPlpData(
    val numberOfProducts: Int?,
    val title: String,
    val image: String?,
    val description: String?,
)

/** Page-by-page browsing of an editorial collection, when its theme and metafield allow it. */
data class PaginationState(
    val enabled: Boolean,
    val numberOfPage: Int?,
    val config: EditorialPaginationTheme,
)
