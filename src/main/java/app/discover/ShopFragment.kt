/*
 * Hosts the shop screen as a Compose view inside a Hilt fragment and reads its launch options
 * lazily from the arguments bundle. onCreate and onCreateView set the smart search flag in
 * ShopViewModel, and onDestroyView clears it, so the view model's search state follows the view's
 * lifetime. The composable's callbacks go through three ShopActionHandler instances, which call
 * back into shopViewModel, router and isSearchEnabled.
 */
package app.discover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.productlist.ProductStateMapper
import app.ui.fragments.BrandsPaging
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.presentation.discover.CategoryViewModel
import com.dorravex.ui.discover.ShopViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pricing.ButtonLinker
import pricing.VennConfig
import pricing.VennSharedPreferences
import productcell.style.ResourceProvider

@AndroidEntryPoint
class ShopFragment() : HiltSupportFragment() {
    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var sharedPreferences: VennSharedPreferences

    @Inject
    lateinit var productStateMapper: ProductStateMapper

    /**
     * The bottom navigation is hidden whenever the screen was opened in smart search mode.
     */
    override fun shouldShowBottomNav(): Boolean = !(isSearchEnabled)
    override fun getScreenName(): String = "shop"
    // The menu is the activity's (its owner is FragmentArgumentProvider case 0, requireActivity()), so a
    // nested shop screen finds the category the parent picked by its uuid.
    internal val categoryViewModel: CategoryViewModel by viewModels({ requireActivity() })
    /**
     * This view model is scoped to the fragment, unlike categoryViewModel, so each shop screen
     * gets its own instance.
     */
    val shopViewModel: ShopViewModel by viewModels()

    /**
     * Each argument is read once, on first access, and a missing bundle gives the stated default,
     * here false.
     */
    val isSearchEnabled: Boolean by lazy { arguments?.getBoolean("BUNDLE_GO_TO_SMART_SEARCH") ?: false }
    internal val brand: String? by lazy { arguments?.getString("BUNDLE_SELECTED_CATEGORY") }
    /**
     * This is null when the key is absent, so a stored 0 can still be told apart from no tab at
     * all.
     */
    internal val selectedTabIndex: Int? by lazy { arguments?.takeIf { it.containsKey("BUNDLE_SELECTED_TAB_INDEX") }?.getInt("BUNDLE_SELECTED_TAB_INDEX") }
    internal val isSearchFocused: Boolean by lazy { arguments?.getBoolean("BUNDLE_TAB_SMART_SEARCH") ?: false }
    /**
     * It is read from BUNDLE_TAB_BAR_ITEM_ID and handed to navigationItemId in onAttach, and it is
     * 0 without arguments.
     */
    private val basketCount: Int by lazy { arguments?.getInt("BUNDLE_TAB_BAR_ITEM_ID") ?: 0 }
    val containerId: Int by lazy { arguments?.getInt("BUNDLE_CONTAINER_ID") ?: 0 }
    // The style a nested shop screen is opened with (BUNDLE_FRAGMENT_STYLE); SearchBar without one
    // (as FragmentArgumentProvider's case 5 reads it).
    internal val fragmentStyle: BrandsPaging by lazy { arguments?.getSerializable("BUNDLE_FRAGMENT_STYLE") as? BrandsPaging ?: BrandsPaging.SearchBar }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationItemId = basketCount
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either flag turns smart search on. It is set again in onCreateView because onDestroyView
        // resets it while the fragment itself may survive to get a new view.
        shopViewModel.updateSmartSearch(isSearchEnabled || isSearchFocused)
        val shopTheme = VennStyles.getTheme(vennConfig.getThemeConfig().shopTheme, vennConfig.getAppConfig(), ScreenConfigurations.Shop).theme
        // The placeholder is taken in order from the themed search bar placeholder, then the app
        // config's searchPlaceholder, then the bundled string resource.
        val searchBarPlaceholder = shopTheme?.navigationBarTheme?.searchBarTheme?.placeholder?.text ?: vennConfig.getConfig().searchPlaceholder ?: getString(R.string.search_bar_placeholder)
        shopViewModel.updateSearchBarPlaceholder(searchBarPlaceholder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        shopViewModel.updateSmartSearch(isSearchEnabled || isSearchFocused)
        return ComposeView(requireContext()).apply {
            setContent {
                // Index 0 handles focus changes, 1 handles submitted text, and 2, like any other
                // value, handles product selection in ShopActionHandler.
                ShopScreenState(categoryViewModel,
                    shopViewModel,
                    brand,
                    ShopActionHandler(this@ShopFragment, 0),
                    ShopActionHandler(this@ShopFragment, 1),
                    ShopActionHandler(this@ShopFragment, 2))
            }
        }
    }

    override fun onDestroyView() {
        // The flag is cleared before super so the view model no longer reports smart search once
        // this view is gone.
        shopViewModel.updateSmartSearch(false)
        super.onDestroyView()
    }
}
