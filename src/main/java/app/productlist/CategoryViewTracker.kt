/*
 * Resolves the category behind a list state and writes its name, related and featured content,
 * editorial data, search info and pagination into the products state in one update. It then
 * applies a stored column-size choice, reports the view and shares sort and filter choices.
 * Finally it starts the paged product load and copies each mapped page into the paged products
 * state. All state writes come before the load, so invoke stays suspended while the load is
 * collected.
 */
package app.productlist

import app.category.UserErrorsList
import com.dorravex.model.api.Category
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.plp.EditorialPaginationTheme
import com.dorravex.model.theme.plp.PaginationStyle
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.presentation.plp.ProductsListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import products.GetCategoryProducts

/**
 * Resolves the category for [label], applies it to [ProductsListViewModel.productsState],
 * reports the viewed collection and then collects the products for it.
 */
class CategoryViewTracker(
    private val viewModel: ProductsListViewModel,
    private val label: ListState
) {

    suspend operator fun invoke() {
        // The result is either a GetCategoryProducts, a UserErrorsList or something else, and
        // later steps branch on which of these it is.
        val result = viewModel.resolveCategory(label)
        // Any result other than GetCategoryProducts counts as no category: empty name, no related or
        // featured content, no pagination.
        val resolvedCategory = result as? GetCategoryProducts
        val new = buildEditorialData(resolvedCategory)
        // Search info exists only for a SearchEnabledState whose searchEnabled is true. Its count
        // starts empty and is filled in later by SearchCountUpdater.
        val searchInfo = (label as? SearchEnabledState)
            ?.takeIf { it.searchEnabled }
            ?.let {
                SearchInfo(count = "", query = it.query)
            }
        val plpTheme: ProductListTheme? = viewModel.vennConfig.theme().productListTheme
        val paginationState = buildPaginationState(plpTheme, resolvedCategory)

        viewModel.productsState.update {
            it.copyFrom(
                name = resolvedCategory?.category?.name.orEmpty(),
                category = resolvedCategory,
                relatedCategories = resolvedCategory?.category?.relatedCategories.orEmpty(),
                featuredContent = resolvedCategory?.category?.featuredContent,
                editorialData = new,
                searchInfo = searchInfo,
                paginationState = paginationState
            )
        }
        // A null theme or null flag counts as off. The column theme is written in a second update,
        // after the main state.
        if (viewModel.vennConfig.theme().productListTheme?.navigationBar?.isCustomColumnSizeEnabled == true) {
            val columnTheme = pickColumnTheme()
            viewModel.productsState.update {
                it.copyFrom(columnTheme = columnTheme)
            }
        }
        if (resolvedCategory != null) {
            trackCategoryViewed(resolvedCategory.category)
            // The sort and filter sheets and the filter count key their choices by the list's category id as given (a
            // link's handle): the resolved category's products page with those choices.
            label.categoryId?.let { viewModel.pagedProductsHelpers.shareChoices(resolvedCategory.category.id, it) }
        }
        // When the result is neither a resolved category nor a UserErrorsList, nothing is loaded.
        if (resolvedCategory != null || result is UserErrorsList) {
            viewModel.pagedProductsHelpers
                .load(
                    keyPath = resolvedCategory?.category?.id
                        ?: (result as? UserErrorsList)?.label
                        ?: ""
                )
                .collectLatest {
                    // collectLatest drops the mapping of an older emission when a newer one
                    // arrives.
                    viewModel.pagedProductsState.value = viewModel.mapPagingData(it)
                }
        }
    }


    private fun buildEditorialData(editorialCategory: GetCategoryProducts?): EditorialPlpData? {
        if (editorialCategory == null) return null
        // Only categories flagged as editorial get editorial data
        if (editorialCategory.category.metaFields
                .firstOrNull { it.key == "editorial_plp" }?.value != "true"
        ) return null
        val title = editorialCategory.category.name
        val image = editorialCategory.category.metaFields
            .firstOrNull { it.key == "editorial_plp_image" }?.value
        val description = editorialCategory.category.metaFields
            .firstOrNull { it.key == "editorial_plp_body" }?.value
        // A missing or non-numeric count, such as "abc", leaves numberOfProducts null while the
        // other fields are still set.
        val numberOfProducts = editorialCategory.category.metaFields.firstOrNull { it.key == "editorial_plp_product_count" }
            ?.value?.toIntOrNull()

        return EditorialPlpData(
            numberOfProducts = numberOfProducts,
            title = title,
            image = image,
            description = description
        )
    }

    private fun buildPaginationState(
        plpTheme: ProductListTheme?,
        editorialCategory: GetCategoryProducts?
    ): PaginationState? {
        // This returns null when there is no theme, no editorialPagination, or no pagination
        // style.
        val cfg: EditorialPaginationTheme = plpTheme
            ?.editorialPagination
            ?.takeIf { it.paginationStyle != null }
            ?: return null

        if (editorialCategory == null) return null

        // Only COLLECTION-style pagination reads a page count from the category.
        if (cfg.paginationStyle != PaginationStyle.COLLECTION) return null

        val numberOfPages = editorialCategory.category.metaFields
            .firstOrNull { it.key == cfg.collectionMetafield }
            ?.value
            ?.toIntOrNull()

        // A metafield value of "3" gives enabled true with 3 pages. "0" gives enabled false with 0
        // pages. A missing value gives enabled false with null pages.
        return PaginationState(
            enabled = numberOfPages != null && numberOfPages > 0,
            numberOfPage = numberOfPages,
            config = cfg
        )
    }

    private fun pickColumnTheme() : CustomColumnSizeButtonTheme? {
        val choices = viewModel.vennConfig.theme().productListTheme?.customColumnSizeButtons ?: return null
        // -1 marks a missing preference, and in that case the first configured button is used.
        val selected = viewModel.vennSharedPreferences.preferences.getInt("plpColumnSize", -1)
        if (selected == -1) return choices[0]

        // A stored column count that matches no configured button yields null.
        return choices.firstOrNull { it.columns == selected }
    }

    /**
     * Reports the viewed collection to the analytics providers.
     */
    private fun trackCategoryViewed(category: Category) {
        val id = category.id
        val name = category.name
        val slug = category.handle

        viewModel.analyticsTracker.trackViewedCollection(
            categoryId = id,
            categoryName = name,
            categoryHandle = slug
        )
    }

}
