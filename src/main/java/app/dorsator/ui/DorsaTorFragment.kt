/*
 * Hosts the basket and wishlist screen as a full fragment, reported under the screen name
 * basket_wishlist. inject fills the dependency fields once, and onAttach sets navigationItemId
 * from the lazily computed selectedTabIndex. onCreateView returns a ComposeView that composes
 * DorsaTorContentLambda in its theme-wrapping mode. Bottom navigation visibility follows the
 * SHOW_NAV_BAR argument.
 */
package app.dorsator.ui

import app.ui.fragments.BaseFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.basketview.BasketViewService
import app.booking.FontProvider
import app.core2.AppComponent
import app.core2.ApplicationComponentImpl
import app.core2.ViewModelComponent
import app.ui.fragments.AddToBasketViewUtil
import pricing.ButtonLinker
import pricing.PriceFormatter
import pricing.VennConfig
import productcell.style.ResourceProvider
import ui.FragmentLambda

class DorsaTorFragment : BaseFragment() {
    lateinit var addToBasketViewUtil: AddToBasketViewUtil
    lateinit var buttonLinker: ButtonLinker
    lateinit var localFormat: PriceFormatter
    lateinit var resourceProvider: ResourceProvider
    /**
     * FragmentLambda computes this once, on first read (onAttach reads it), and the result is
     * cached afterwards.
     */
    val selectedTabIndex: Lazy<Any?> = lazy(FragmentLambda(this, 3))
    lateinit var typefaces: FontProvider
    lateinit var vennConfig: VennConfig
    override fun getScreenName(): String {
        return "basket_wishlist"
    }

    /** Member injection from the graph (BaseFragment.onAttach runs it), as BasketSheetFragment's. */
    override fun inject() {
        super.inject()
        // vennConfig is assigned last, so once it is set every other field is too. A later inject
        // call keeps the existing instances.
        if (::vennConfig.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        val activity = component.viewModelComponent
        addToBasketViewUtil = AddToBasketViewUtil(activity.navigatorProvider.get() as BasketViewService)
        buttonLinker = activity.buttonLinkerProvider.get() as ButtonLinker
        localFormat = AppComponent.createCatalogRepository(app)
        resourceProvider = app.resourceProviderProvider.get() as ResourceProvider
        typefaces = ViewModelComponent.loadTypefaces(activity)
        vennConfig = app.vennConfigProvider.get()
    }
    override fun shouldShowBottomNav(): Boolean {
        // This is true only when there is no arguments bundle; a bundle without the key gives
        // false from Bundle.getBoolean.
        return getArguments()?.getBoolean("SHOW_NAV_BAR") ?: true
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lazy value must be an Int or null; null leaves navigationItemId null.
        navigationItemId = selectedTabIndex.value as Int?
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The tab is left nullable here; DorsaTorContentLambda substitutes Basket.
        val selectedTab = getArguments()?.getSerializable("selectedTab") as? DorsaTorTab
        // Mode 1 applies the theme, then composes the mode-0 body within it.
        val content = DorsaTorContentLambda(this, selectedTab, 1)
        composeView.setContent { content.Content() }
        return composeView
    }
}
