/*
 * Holds one snapshot of what the shop screen draws: loading, category and tab selection, smart
 * search query and results, basket count, wishlist items, placeholder, column size choice and
 * three navigation events. As a data class it is compared field by field and can be copied with
 * single fields changed.
 */
package app.discover

import com.dorravex.model.api.Category
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.SmartSearchDataResponse
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import app.ui.fragments.BrandsPaging
import events.BasketEvent
import androidx.compose.ui.text.input.TextFieldValue

data class ShopViewState(
    val isLoading: Boolean,
    val selectedCategory: Category?,
    val categories: List<Category>,
    val selectedTabIndex: Int,
    val nested: Boolean,
    val isSmartSearch: Boolean,
    val smartSearchResult: SmartSearchDataResponse?,
    val searchQuery: TextFieldValue,
    val onlySearchResults: Boolean,
    val isSearchBarFocused: Boolean,
    val basketTotalCount: Int,
    val wishlistItems: List<WishlistItem>,
    val searchPlaceholder: String,
    val chosenCustomColumnSize: CustomColumnSizeButtonTheme?,
    val navigateToSubCategory: BasketEvent?,
    val navigateToBrands: BasketEvent?,
    val navigateToPLP: BasketEvent?
)
