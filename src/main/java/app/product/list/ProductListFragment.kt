/*
 * Hosts the product list screen. Options come from the fragment arguments, the view model receives
 * the list purpose in onCreate, and the UI is a ComposeView running ProductListContent with id 2.
 * renderContent lays out the header, the sort and filter buttons and a themed product grid. It
 * wires each grid callback to a ProductActionLambda or ProductListContent instance, so taps reach
 * the router or the view model. Dependencies are field-injected, and inject() fills them from the
 * application component unless vennConfig is already set.
 */
package app.product.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.presentation.plp.ProductsListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.fragments.AddToBasketViewUtil
import app.basketview.BasketViewService
import app.core2.ApplicationComponentImpl
import javax.inject.Inject
import app.productlist.ProductListState
import placeholder.PlaceholderRatio
import pricing.ButtonLinker
import pricing.VennConfig
import productgrid.ThemedProductGrid
import androidx.media3.datasource.cache.CacheDataSource
import productcell.style.ResourceProvider
import androidx.paging.compose.LazyPagingItems

@AndroidEntryPoint
class ProductListFragment : VennFragment() {
    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var addToBasketViewUtil: AddToBasketViewUtil

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Unlike the other injected fields, this one is nullable and starts as null until injection
     * assigns it.
     */
    @Inject
    var themeSettings: ButtonLinker? = null

    @Inject
    lateinit var bundleProvider: CacheDataSource.Factory

    /**
     * The view model is scoped to the store owner returned by ProductListOptionsProvider id 2,
     * which is this fragment, so it survives configuration changes with it.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: ProductsListViewModel by
        viewModels(ProductListOptionsProvider(this, 2) as () -> ViewModelStoreOwner)

    /**
     * Read lazily through ProductListOptionsProvider id 1 on first access, which is onCreate. It
     * throws IllegalArgumentException if PLP_OPTIONS is missing or of another type.
     */
    @Suppress("UNCHECKED_CAST")
    val options: ProductListFragmentOptions by
        lazy(ProductListOptionsProvider(this, 1) as () -> ProductListFragmentOptions)

    /** Hilt's inline member injection (as home's HiltFragmentBase): BaseFragment.onAttach runs it before onCreate. */
    override fun inject() {
        super.inject()
        // Skips the manual assignments when the fields are already set, so a second call does not
        // replace them.
        if (::vennConfig.isInitialized) return
        // Assumes the generated component is ApplicationComponentImpl; any other type throws
        // ClassCastException here.
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        addToBasketViewUtil = AddToBasketViewUtil(component.viewModelComponent.navigatorProvider.get() as BasketViewService)
        resourceProvider = component.appComponent.resourceProviderProvider.get() as ResourceProvider
        themeSettings = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
        bundleProvider = component.appComponent.media3CacheProvider.get() as CacheDataSource.Factory
    }

    override fun keepsInBackStack(): Boolean = true

    override fun getScreenName(): String = "productList"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatching here rather than in onCreateView sends the purpose once per fragment
        // instance, not once per view recreation.
        this.viewModel.dispatch(this.options.purpose)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(this.requireContext())
        // Id 2 makes the whole screen start from the theme provider; 0 is passed as the change
        // flags.
        view.setContent { ProductListContent(this@ProductListFragment, 2)(currentComposer, 0) }
        return view
    }

    override fun onDestroy() {
        val cache = this.viewModel.productCache
        // The view model's product cache is cleared only when the fragment is not being recreated
        // for a configuration change. If activity is null, the check is not true, so the cache is
        // cleared too.
        if (activity?.isChangingConfigurations != true) {
            cache.entries.clear()
            cache.keys.clear()
        }
        super.onDestroy()
    }

    @Composable
    fun renderContent(
        state: ProductListState,
        paddingValues: PaddingValues,
        listState: LazyPagingItems<*>?,
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            ProductListHeader(state, router)
            SortAndFilterButtons(state, options, router, resourceProvider)
            // Vertical cards take the grid cell style, and every other orientation takes the list
            // cell style.
            val styles =
                if (state.cardOrientation == ProductCardOrientation.VERTICAL) {
                    VennStyles.getStyle(vennConfig.config(), ScreenConfigurations.ProductGridCell)
                } else {
                    VennStyles.getStyle(vennConfig.config(), ScreenConfigurations.ProductListCell)
                }
            // Callback ids map as 0 search, 1 wishlist, 2 detail, 3 restock notification.
            // Add-to-basket goes through ProductListContent id 0.
            ThemedProductGrid(
                state,
                placeholderRatio = PlaceholderRatio.PLP,
                pagingItems = listState,
                header = null,
                sortOptions = options,
                styles = styles,
                gridTheme = state.cardOrientation,
                hasMoreProducts = state.hasMoreProducts,
                onSearchClicked = ProductActionLambda(this@ProductListFragment, 0),
                onWishlistClicked = ProductActionLambda(this@ProductListFragment, 1),
                onProductClicked = ProductActionLambda(this@ProductListFragment, 2),
                onNotifyMeClicked = ProductActionLambda(this@ProductListFragment, 3),
                onAddToBasketClicked = ProductListContent(this@ProductListFragment, 0),
                emptyContent = { ProductListEmpty(state) },
                onLoadMoreClicked = viewModel::onLoadMoreClicked,
            )
        }
    }
}
