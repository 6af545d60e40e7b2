/*
 * Shows the basket or wishlist screen as a bottom sheet. inject fills the lateinit dependencies
 * from the generated component. onCreateView then builds a vertical LinearLayout with a
 * transparent 15dp spacer above a ComposeView, which composes BasketContentLambda in its
 * theme-wrapping mode. BasketContentLambda reads these fields and the fragment's arguments during
 * composition, so injection has to finish before the view's content is composed.
 */
package app.dorsator.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import app.booking.FontProvider
import app.deeplink.ScreenNavigator
import Sj.setViewHeight
import app.ui.fragments.AddToBasketViewUtil
import app.ui.fragments.BottomSheetFragment
import app.basketview.BasketViewService
import app.core2.AppComponent
import app.core2.ApplicationComponentImpl
import app.core2.ViewModelComponent
import app.ui.fragments.DimenUtils
import pricing.ButtonLinker
import pricing.PriceFormatter
import pricing.VennConfig
import productcell.style.ResourceProvider

class BasketSheetFragment : BottomSheetFragment() {
    /**
     * Reading any of these before inject assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var addToBasketViewUtil: AddToBasketViewUtil
    lateinit var buttonLinker: ButtonLinker
    lateinit var localFormat: PriceFormatter
    lateinit var resourceProvider: ResourceProvider
    lateinit var router: ScreenNavigator
    lateinit var typefaces: FontProvider
    lateinit var vennConfig: VennConfig

    /** Hilt's inline member injection: BottomSheetFragment.onAttach runs it before onCreate. */
    override fun inject() {
        // Dependencies come from either the app-level part or the viewModelComponent of the
        // generated component.
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        val activity = component.viewModelComponent
        addToBasketViewUtil = AddToBasketViewUtil(activity.navigatorProvider.get() as BasketViewService)
        buttonLinker = activity.buttonLinkerProvider.get() as ButtonLinker
        localFormat = AppComponent.createCatalogRepository(app)
        resourceProvider = app.resourceProviderProvider.get() as ResourceProvider
        router = activity.getRouter()
        typefaces = ViewModelComponent.loadTypefaces(activity)
        vennConfig = app.vennConfigProvider.get()
    }

    /**
     * shouldShowNavBar is fixed to true in init, so the sheet is always draggable.
     */
    override fun isSheetDraggable(): Boolean {
            return shouldShowNavBar
        }
    val isSwipeEnabled: Boolean
        get() {
            return shouldShowTabBar
        }
    val shouldShowNavBar: Boolean
    val shouldShowTabBar: Boolean
    /**
     * Both flags are set here unconditionally. They do not read the SHOW_NAV_BAR or SHOW_TAB_BAR
     * arguments that the composed content uses.
     */
    init {
        shouldShowNavBar = true
        shouldShowTabBar = true
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val linearLayout = LinearLayout(requireContext())
        // 1 is LinearLayout.VERTICAL, which stacks the spacer above the compose view.
        linearLayout.setOrientation(1)
        val context = requireContext()
        // Transparent spacer above the sheet content
        val spacer = View(context)
        spacer.setBackgroundColor(0)
        setViewHeight(DimenUtils.dpToPx(15), spacer)
        linearLayout.addView(spacer)
        val context2 = requireContext()
        val composeView = ComposeView(context2)
        // A missing selectedTab argument, or one that is not a DorsaTorTab, falls back to Basket.
        val selectedTab = arguments?.getSerializable("selectedTab") as? DorsaTorTab ?: DorsaTorTab.Basket
        // Mode 1 selects the theme wrapper, which then composes the mode-0 body inside the theme.
        val content = BasketContentLambda(this, selectedTab, 1)
        composeView.setContent { content.Content() }
        linearLayout.addView(composeView)
        return linearLayout
    }
}
