/*
 * The shop screen's lowered composable: it reads the shop and category view models' states through
 * the composer, starts effects keyed on the category list and on one remembered focus requester,
 * and draws ShopContent inside VennTheme. After drawing, it checks three navigation events on the
 * UI state: the brands list, a category's product list, and a nested sub-category screen pushed as
 * a new ShopFragment into the same container. The extension above hands the fragment itself in
 * with a changed value of 0.
 */
package app.discover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.shop.ui.ShopContent
import app.theme.VennTheme
import app.ui.fragments.BrandsPaging as FragmentStyle
import com.dorravex.model.api.Category
import com.dorravex.presentation.discover.CategoryViewModel
import com.dorravex.ui.discover.ShopViewModel
import k0.*
import androidx.compose.ui.focus.FocusRequester

/**
 * The shop screen, as ShopFragment's setContent calls it: runs the lowered form below with the
 * fragment. The view models, brand and the three ShopActionHandler callbacks are the fragment's
 * own; the lowered content reads them from the fragment.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ShopFragment.ShopScreenState(
    categoryViewModel: CategoryViewModel,
    shopViewModel: ShopViewModel,
    brand: String?,
    onSearchFocusChanged: (Any?) -> Unit,
    onSearch: (Any?) -> Unit,
    onProductSelected: (Any?) -> Unit,
) {
    ShopScreenState(this, currentComposer, 0)
}

/** The lowered shop screen (moved out of app.feature.screens.ScreenContentLambda, where it was kind 24). */
@JvmName("ShopScreenStateLowered")
fun ShopScreenState(shopFragment: ShopFragment, composer: Composer, changed: Int) {
        // With the changed bits masked by 0xb equal to 2 (no argument marked changed) and the
        // composer's check passing, the whole body is left out of this pass.
        if ((changed and 0xb) == 2 && composer.C()) {
            composer.P()
        } else {
            val uiState = k0.d_2.w(shopFragment.shopViewModel.state, composer)
            val categories = k0.d_2.w(shopFragment.categoryViewModel.categoriesState, composer)
            // Keyed on the current category list, so a new list gives CategoryStateUpdater a fresh
            // run.
            k0.d_2.f(composer, categories.value as List<*>, CategoryStateUpdater(shopFragment, categories, null))
            val composerImpl = composer
            composerImpl.V(-324687272)
            // A new FocusRequester is made and stored only when the slot value equals k0.l.a;
            // otherwise the stored one is reused, so the debounced job and ShopContent share one
            // requester across recompositions.
            var remembered = composerImpl.L()
            if (remembered === k0.l.a) {
                remembered = FocusRequester()
                composerImpl.f0(remembered)
            }
            val requester = remembered as FocusRequester
            composerImpl.p(false)
            k0.d_2.f(composer, requester, DebouncedCallbackJob(shopFragment, requester, null))
            VennTheme(shopFragment.vennConfig, shopFragment.resourceProvider, false, s0.b_2.c(-1221084609, ShopContent(shopFragment, requester, uiState, categories), composer), composer, 3144, 4)
            val openScreenEvent = uiState.value.navigateToBrands
            // Brands open only when the event exists and getContentIfNotHandled returns content.
            if (openScreenEvent != null && openScreenEvent.getContentIfNotHandled() != null) {
                shopFragment.router.showBrands(FragmentStyle.DEFAULT, null, true)
            }
            val categoryEvent = uiState.value.navigateToPLP
            if (categoryEvent != null) {
                val category = categoryEvent.getContentIfNotHandled() as Category?
                if (category != null) {
                    // The product list is opened by the category's id, titled with its name.
                    shopFragment.router.showCategoryFilters(category.id, category.name)
                }
            }
            val nestedCategoryEvent = uiState.value.navigateToSubCategory
            if (nestedCategoryEvent != null) {
                val category = nestedCategoryEvent.getContentIfNotHandled() as Category?
                if (category != null) {
                    val parentFragmentManager = shopFragment.parentFragmentManager
                    val transaction = androidx.fragment.app.a_2(parentFragmentManager)
                    val containerId = shopFragment.containerId
                    // Same value as containerId: the nested screen is told to use the container it
                    // is placed in, so deeper levels keep stacking there.
                    val containerIdArgument = shopFragment.containerId
                    val fragmentStyle = FragmentStyle.BackButtonLowercaseTitle
                    val uuid = category.uuid
                    // The nested screen starts on the tab selected now and gets the category's
                    // uuid, not its id, as its selected category.
                    val selectedTabIndex = shopFragment.shopViewModel.state.value.selectedTabIndex
                    val tabBarItemId = shopFragment.navigationItemId
                    // Nested category screen pushed into the same container
                    val nestedFragment = ShopFragment()
                    val pairs = arrayOf<Pair<String, Any?>>(
                        Pair("BUNDLE_CONTAINER_ID", containerIdArgument),
                        Pair("BUNDLE_FRAGMENT_STYLE", fragmentStyle),
                        Pair("BUNDLE_SELECTED_TAB_INDEX", selectedTabIndex),
                        Pair("BUNDLE_SELECTED_CATEGORY", uuid),
                        Pair("BUNDLE_COME_FROM_V_COMPONET", false),
                        Pair("BUNDLE_TAB_BAR_ITEM_ID", tabBarItemId)
                    )
                    nestedFragment.arguments = M5.i_2.n(*pairs)
                    // The fragment tag and the back-stack name both embed the category's string
                    // form, so each nested level can be popped back to on its own.
                    transaction.d(containerId, nestedFragment, "ShopFragmentContainer-$category", 1)
                    transaction.c("nestedCategory-$category")
                    transaction.i()
                }
            }
        }
}
