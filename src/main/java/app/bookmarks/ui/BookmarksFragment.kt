/*
 * Shows the bookmarks screen as a list whose layout, toolbar and title come from fragment
 * arguments and from app config. inject() wires the dependencies by hand when the graph has not
 * filled them. onCreate then builds the presenter's product adapter, and onViewCreated attaches
 * either the local BookmarksAdapter in a vertical list or that product adapter in a grid. After
 * setting up the toolbar from VIEW_MODE and the title from TITLE, it hands the binding to
 * BookmarksCoroutine in lifecycleScope. The calls depend on lifecycle order: onAttach, then
 * onCreate, then onCreateView setting binding, then onViewCreated.
 */
package app.bookmarks.ui

import app.ui.fragments.BaseFragment
import app.core2.ApplicationComponentImpl
import app.productlist.ProductStateMapper
import ui.product.card.ProductCardFactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.productlist2.ProductGridSpacingDecoration
import app.productlist2.ProductListPresenter
import app.deeplink.ScreenNavigator
import app.ui.common.AppUiHelpers
import app.ui.fragments.AppBarScrollListener
import app.ui.fragments.BrandsPaging
import app.ui.fragments.DimenUtils
import pricing.ButtonLinker
import wishlist.WishlistRepository
import basket.BasketRepository
import pricing.VennConfig
import app.ui.utils2.FragmentBookmarksBinding
import com.dorravex.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class BookmarksFragment : BaseFragment() {

    /**
     * The nav bar shows by default only when there is no arguments bundle at all. If a bundle
     * exists without SHOW_NAV_BAR, getBoolean returns false, so the nav bar is hidden.
     */
    override fun shouldShowBottomNav(): Boolean = arguments?.getBoolean(SHOW_NAV_BAR) ?: true

    override fun getScreenName(): String = "bookmarks"

    /**
     * These fields are filled either by the graph or by inject() below. The guard there checks
     * only vennConfig, so the others are assumed to be set along with it.
     */
    @Inject
    lateinit var productAdapterWrapper: ProductListPresenter

    @Inject
    lateinit var imageLoader: BasketRepository

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var tracker: WishlistRepository

    @Inject
    lateinit var colorScheme: ButtonLinker

    @Inject
    lateinit var sessionSettings: ScreenNavigator

    private val titleArgument by argumentValue(TITLE)
    private val viewModeArgument by argumentValue(VIEW_MODE)

    /**
     * Created with an empty list when the fragment is constructed, so the same adapter instance
     * outlives view recreation.
     */
    private val bookmarksAdapter = BookmarksAdapter().apply {
        items = emptyList()
    }

    /** Member injection from the graph (BaseFragment.onAttach runs it), as DorsaTorFragment's. */
    override fun inject() {
        super.inject()
        // Returns early when vennConfig is already set, so the wiring below does not replace
        // fields that are already filled.
        if (::vennConfig.isInitialized) return
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        vennConfig = app.vennConfigProvider.get()
        imageLoader = app.basketRepository.get() as BasketRepository
        tracker = app.wishlistRepository.get() as WishlistRepository
        colorScheme = component.viewModelComponent.buttonLinkerProvider.get() as ButtonLinker
        // router is cast to ScreenNavigator; the cast throws if it is some other type.
        sessionSettings = router as ScreenNavigator
        productAdapterWrapper = ProductListPresenter(vennConfig, tracker, app.productStateMapper.get() as ProductStateMapper, ProductCardFactory(vennConfig), sessionSettings)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run after inject(), which builds productAdapterWrapper, and before onViewCreated,
        // which reads productAdapterV2 for the grid branch.
        productAdapterWrapper.productAdapterV2 = ProductAdapterV2Factory(this).invoke(productAdapterWrapper.productCardProvider)
    }

    lateinit var binding: FragmentBookmarksBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with an inflater from requireContext() rather than the one passed in. It stores
        // the binding in the lateinit field that onViewCreated reads.
        FragmentBookmarksBinding.inflate(LayoutInflater.from(requireContext()), container, false)
            .apply { binding = this }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            associatedButtons.setContent {
                AssociatedContent(
                    childFragmentManager,
                    sessionSettings.sessionSettings.colorScheme?.toTheme()
                )
            }
            recyclerView.addOnScrollListener(AppBarScrollListener(appBarLayout))
            // The config flag picks the list: a vertical LinearLayoutManager with
            // bookmarksAdapter, or a one-column grid with the presenter's adapter and 12 dip item
            // spacing.
            if (vennConfig.appConfig.variationWishlist) {
                with(recyclerView) {
                    AppUiHelpers.applyFullWidthPadding(this, vennConfig)
                    adapter = bookmarksAdapter
                    layoutManager = LinearLayoutManager(
                        this@BookmarksFragment.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )

                    // Replaces all four paddings: top and bottom become 16 dip, and left and right
                    // become 0, overriding any horizontal padding set by applyFullWidthPadding.
                    setPadding(0, DimenUtils.spiceDip(16), 0, DimenUtils.spiceDip(16))
                }

            } else {
                val productAdapterV2 = productAdapterWrapper.productAdapterV2
                with(recyclerView) {
                    AppUiHelpers.applyFullWidthPadding(this, vennConfig)
                    adapter = productAdapterV2
                    val layoutManager = GridLayoutManager(
                        this@BookmarksFragment.context, 1
                    )
                    addItemDecoration(ProductGridSpacingDecoration(DimenUtils.spiceDip(12)))
                    setLayoutManager(layoutManager)
                }
            }

            // VIEW_MODE is required: a missing value throws on the !! and an unknown name throws
            // in valueOf. DEFAULT hides both bars, DEBUG adds a back icon and handler,
            // FILTER_OPTIONS clears them, and any other mode leaves the toolbar as inflated.
            when (BrandsPaging.valueOf(viewModeArgument!!)) {
                BrandsPaging.DEFAULT -> {
                    appBarLayout.isVisible = false
                    titleBarLayout.isVisible = false
                }
                BrandsPaging.DEBUG -> {
                    toolbar.setNavigationIcon(R.drawable.ic_back)
                    toolbar.setNavigationOnClickListener(BookmarksNavClickListener(this@BookmarksFragment))
                }
                BrandsPaging.FILTER_OPTIONS -> {
                    toolbar.setNavigationIcon(null)
                    toolbar.setNavigationOnClickListener(null)
                }
                else -> Unit
            }

            // Falls back to the bookmarks_title string when no TITLE argument was given.
            title.text = (titleArgument ?: getString(R.string.bookmarks_title))

            // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
            // destroyed rather than when the view is.
            lifecycleScope.launch(block = BookmarksCoroutine(this@BookmarksFragment, binding))
        }
    }

    /**
     * Argument keys read by shouldShowBottomNav and by the argumentValue delegates.
     */
    companion object {
        const val SHOW_NAV_BAR = "SHOW_NAV_BAR"
        const val VIEW_MODE = "VIEW_MODE"
        const val TITLE = "TITLE"
    }
}
