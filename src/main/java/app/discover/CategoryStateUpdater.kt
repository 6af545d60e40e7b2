/*
 * Turns a resolved category list into the Shop screen's selection state each time it runs as a
 * LaunchedEffect block. A category matching the fragment's brand is selected in nested mode;
 * without one, the fragment's tab index picks the selection in flat mode. Both paths set the
 * preferred-image alt text from the config entry for the tab, and every state write is a
 * compare-and-set retry.
 */
package app.discover

import app.ui.util2.findCategoryById
import com.dorravex.model.api.Category
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.VennImagePreference
import com.dorravex.model.theme.VennStyles
import app.core2.ConfigProvider
import androidx.compose.runtime.State

class CategoryStateUpdater(
    @JvmField val fragment: ShopFragment,
    @JvmField val categoriesFlow: State<*>,
    continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    /** The LaunchedEffect block (scope, continuation): runs update() without suspending. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        update()
        return Unit
    }

    /**
     * Does nothing for an empty list. Example: with brand null and tab 2, the tab branch runs;
     * with a brand match, the nested branch runs and the tab index only feeds the alt text and
     * stored index.
     */
    fun update() {
        // The cast is unchecked, so a list of another element type passes here and only fails
        // where an element is used as a Category.
        @Suppress("UNCHECKED_CAST")
        val resolvedCategories = categoriesFlow.value as List<Category>
        val themeForRoleLazy = fragment.brand
        val tabIndexLazy = fragment.selectedTabIndex
        val shopViewModel = fragment.shopViewModel
        if (resolvedCategories.isNotEmpty()) {
            var categoryByTheme: Category? = null
            for (category in resolvedCategories) {
                // The first category whose findCategoryById returns non-null wins; later
                // iterations make no calls, and a null brand skips the search.
                if (categoryByTheme == null && themeForRoleLazy != null) {
                    categoryByTheme = category.findCategoryById(themeForRoleLazy)
                }
            }
            val mutableState = shopViewModel.mutableState
            val imagePreferenceContext = shopViewModel.imagePreferenceContext
            val venn = shopViewModel.vennConfig
            if (categoryByTheme == null) {
                // With no brand match and no tab index there is nothing to select, so state and
                // alt text stay untouched.
                if (tabIndexLazy != null) {
                    val tabIndex: Int = tabIndexLazy
                    val configProvider = venn as ConfigProvider
                    val screenConfig = configProvider.config().screenConfigurations[ScreenConfigurations.Shop]
                    // True when the Shop screen uses the Laplace style or splitDiscover is on;
                    // this decides what the non-tabbed path selects.
                    val laPlapDiscover = screenConfig == VennStyles.Laplace || configProvider.config().splitDiscover
                    val state = shopViewModel.state
                    // Skips the update when the state is already flat on this tab, e.g. stored tab
                    // 1, nested false, new tab 1 changes nothing.
                    if (state.value.nested || state.value.selectedTabIndex != tabIndex) {
                        var preferences: String? = null
                        val discoverImagePreferences = configProvider.config().discoverImagePreferences
                        if (discoverImagePreferences != null) {
                            var matched: VennImagePreference? = null
                            // The first entry whose index equals the tab wins; e.g. entries with
                            // indices 0 and 2 give the second entry's altText for tab 2 and null
                            // for tab 1.
                            for (item in discoverImagePreferences) {
                                if (item.index == tabIndex) {
                                    matched = item
                                    break
                                }
                            }
                            val firstMatch = matched
                            if (firstMatch != null) {
                                preferences = firstMatch.altText
                            }
                        }
                        // Assigned even when null, so a tab without an entry clears alt text set
                        // for an earlier tab.
                        imagePreferenceContext.altTextOfPreferredImages = preferences
                        if (configProvider.config().tabbedMenu) {
                            // Retry until the state swap succeeds against a concurrent writer
                            while (true) {
                                val incoming = mutableState.value
                                // The tab index addresses the category list directly here, so it
                                // must lie within resolvedCategories or get throws.
                                if (mutableState.compareAndSet(
                                        incoming,
                                        incoming.copy(isLoading = false, selectedTabIndex = tabIndex, categories = resolvedCategories, selectedCategory = resolvedCategories.get(tabIndex), nested = false)
                                    )
                                ) {
                                    break
                                }
                            }
                        } else {
                            while (true) {
                                val incoming = mutableState.value
                                // first() cannot throw because the list was checked non-empty;
                                // otherwise a new Category wraps the whole list as its products.
                                val selectedCategory = if (laPlapDiscover) {
                                    resolvedCategories.first()
                                } else {
                                    Category(products = resolvedCategories)
                                }
                                if (mutableState.compareAndSet(
                                        incoming,
                                        incoming.copy(isLoading = false, selectedTabIndex = tabIndex, categories = resolvedCategories, selectedCategory = selectedCategory, nested = false)
                                    )
                                ) {
                                    break
                                }
                            }
                        }
                    }
                }
            } else {
                var preferences_1: String? = null
                val discoverImagePreferences_1 = (venn as ConfigProvider).config().discoverImagePreferences
                if (discoverImagePreferences_1 != null) {
                    var matched_1: VennImagePreference? = null
                    for (item_1 in discoverImagePreferences_1) {
                        if (item_1.index == tabIndexLazy) {
                            matched_1 = item_1
                            break
                        }
                    }
                    val firstMatch_1 = matched_1
                    if (firstMatch_1 != null) {
                        preferences_1 = firstMatch_1.altText
                    }
                }
                imagePreferenceContext.altTextOfPreferredImages = preferences_1
                while (true) {
                    val incoming = mutableState.value
                    // With no tab index the stored index is kept, so a brand selection does not
                    // reset the tab.
                    val originalIndex = tabIndexLazy ?: incoming.selectedTabIndex
                    if (mutableState.compareAndSet(
                            incoming,
                            incoming.copy(isLoading = false, selectedCategory = categoryByTheme, categories = resolvedCategories, selectedTabIndex = originalIndex, nested = true)
                        )
                    ) {
                        break
                    }
                }
            }
        }
    }
}
