/*
 * Renders one bookmarked product row for a chosen variation, with its price, sale and discount
 * state, a variation button and a restock notify-me label. The constructor pulls its dependencies
 * from the component wrapper, inflates the row layout, binds the child views, applies either the
 * newer theme object or the legacy basket cell settings, and wires the click handlers. Callers set
 * product and selectedVariationId and then call updateVariantViews, which resolves a variation
 * through getProductVariant and sets text and visibility from it. Taps on the row, the label or
 * the variation button toggle the restock notification for that variation and re-render once the
 * repository emits.
 */
package com.dorravex.android.ui.bookmarks

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import basket.BasketRepository
import app.bookmarks.ui.ErrorHandler
import app.ui.support.parseColor
import com.dorravex.android.R
import com.dorravex.android.ui.basket.ProductVariationButton
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.theme.basket.DorsaTorThemeConfig
import com.dorravex.ui.product.card.legacy.BookmarkView
import componentmanager.ComponentGenerator
import currency.CurrencyHandler
import discounts.discountPercentage
import app.booking.FontProvider
import generated.ComponentProvider
import injection.AppComponent
import app.core2.ComponentWrapper
import layouts.applyHeightMultiplier
import app.deeplink.ScreenNavigator
import pricing.CurrencyService
import pricing.PriceFormatter
import pricing.VennConfig
import products.isPurchaseDisabled
import restock.RestockNotificationsRepository
import rxutils.observe
import spans.applyStyling
import subscriptions.DisposableBag
import textstyle.setStrikeThrough
import app.ui.fragments.AddToBasketViewUtil
import wishlist.WishlistRepository
import kotlinx.coroutines.launch

class BookmarkWithVariationView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs, 0, 0),
    ComponentProvider {

    /**
     * Created lazily on the first getComponentManager call, because the init block asks for the
     * component manager before any other setup runs.
     */
    private lateinit var componentHolder: ComponentGenerator

    /**
     * Builds the generator on first use and returns its manager on every call. The init block
     * casts the result to ComponentWrapper, so any other manager type fails construction with a
     * ClassCastException.
     */
    override fun getComponentManager(): Any {
        if (!::componentHolder.isInitialized) {
            componentHolder = ComponentGenerator(this)
        }

        return componentHolder.getComponentManager()
    }

    /**
     * The product the row renders. updateVariantViews and onNotifyMeClick read it, and both do
     * nothing visible while it is null.
     */
    var product: Product? = null

    // Variant selection state
    var selectedVariationId: String? = null

    // Dependencies
    private var initialized: Boolean = false
    /**
     * The dependencies below are lateinit and filled in the init block before any view code runs.
     * The theme setup and the height multiplier read vennConfig and typefaces during construction,
     * so this order must hold.
     */
    lateinit var vennConfig: VennConfig
    lateinit var router: ScreenNavigator
    lateinit var bookmarkRepository: WishlistRepository
    lateinit var basketRepository: BasketRepository
    lateinit var restockNotificationsRepository: RestockNotificationsRepository
    lateinit var localFormat: PriceFormatter
    lateinit var addToBasketViewUtil: AddToBasketViewUtil
    lateinit var currencySelectedService: CurrencyService
    lateinit var imagePreferenceContext: ImagePreferenceContext
    lateinit var typefaces: FontProvider
    lateinit var currencyHandler: CurrencyHandler
    /**
     * Holds the item events subscription made in init. It is cleared in onDetachedFromWindow.
     */
    private val disposables = DisposableBag(0)

    private lateinit var clickableLayout: ConstraintLayout
    /**
     * Nullable, though init always assigns it or throws. Callers therefore reach it through safe
     * calls.
     */
    private var notifyMeTextView: TextView? = null
    private lateinit var notifyMeProgressBar: ProgressBar
    private lateinit var originalPriceTextView: TextView
    private lateinit var subtitleTextView: TextView
    private lateinit var discountAmountTextView: TextView
    private lateinit var bookmarkView: BookmarkView
    private lateinit var imageView: ImageView
    private lateinit var salePriceTextView: TextView
    private lateinit var priceTextView: TextView
    /**
     * Nullable like notifyMeTextView; init always assigns it or throws.
     */
    private var variationButton: ProductVariationButton? = null

    init {
        if (!initialized) {
            initialized = true
            // The component wrapper exposes both the shared singletons (component) and the
            // view-scoped module. Each dependency below comes from one of the two.
            var componentManager = getComponentManager() as ComponentWrapper
            var singletons = componentManager.component
            var viewModels = componentManager.module
            vennConfig = singletons.repositoryProvider.get() as VennConfig
            router = viewModels.createRouter()
            bookmarkRepository = singletons.bookmarkRepositoryProvider.get()
            basketRepository = singletons.basketRepositoryProvider.get()
            restockNotificationsRepository = singletons.restockNotificationsRepositoryProvider.get()
            localFormat = AppComponent.createCatalogRepository(singletons)
            addToBasketViewUtil = AddToBasketViewUtil(viewModels.lazySecond.get())
            currencySelectedService = singletons.createRemoteRepository()
            imagePreferenceContext = singletons.imagePreferenceContextProvider.get() as ImagePreferenceContext
            typefaces = singletons.typefacesProvider.get()
            currencyHandler = singletons.currencyHandlerProvider.get() as CurrencyHandler
        }

        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, then added by hand, so the layout root becomes this
        // FrameLayout's only child.
        val view = inflater.inflate(R.layout.row_bookmark_with_variation_layout, this, false)
        addView(view)
        // The result is discarded. The lookup only makes construction fail fast, naming the
        // missing resource, if the layout lacks this view.
        view.findViewById<TextView>(R.id.row_bookmark_view_image_tag_text) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.row_bookmark_view_image_tag_text
            )}"
        )
        bookmarkView =
            view.findViewById<BookmarkView>(R.id.row_bookmark_view_bookmark) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.row_bookmark_view_bookmark
                )}"
            )
        // The barrier and the bundle products view further down are checked the same way: they
        // must exist but are never kept.
        view.findViewById<Barrier>(R.id.row_bookmark_view_barrier) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.row_bookmark_view_barrier
            )}"
        )
        // The layout's root must be a ConstraintLayout. It doubles as the row click target and as
        // the receiver of applyHeightMultiplier.
        clickableLayout = view as ConstraintLayout
        discountAmountTextView =
            view.findViewById<TextView>(R.id.row_bookmark_view_discount_amount) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.row_bookmark_view_discount_amount
                )}"
            )
        view.findViewById<View>(R.id.row_bookmark_view_bundle_products) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.row_bookmark_view_bundle_products
            )}"
        )
        imageView =
            view.findViewById<ImageView>(R.id.row_bookmark_view_image) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.row_bookmark_view_image
                )}"
            )
        notifyMeProgressBar = view.findViewById<ProgressBar>(R.id.row_bookmark_view_image_progress) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.row_bookmark_view_image_progress
            )}"
        )
        notifyMeTextView =
            view.findViewById<TextView>(R.id.row_bookmark_view_notify_me_text) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.row_bookmark_view_notify_me_text
                )}"
            )
        originalPriceTextView =
            view.findViewById<TextView>(R.id.row_bookmark_view_original_price) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.row_bookmark_view_original_price
                )}"
            )
        priceTextView =
            view.findViewById<TextView>(R.id.row_bookmark_view_price) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.row_bookmark_view_price
                )}"
            )
        variationButton =
            view.findViewById<ProductVariationButton>(R.id.row_bookmark_view_current_variation_button) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.row_bookmark_view_current_variation_button
                )}"
            )
        salePriceTextView =
            view.findViewById<TextView>(R.id.row_bookmark_view_sale_price) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.row_bookmark_view_sale_price
                )}"
            )
        subtitleTextView =
            view.findViewById<TextView>(R.id.row_bookmark_view_name) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(
                    R.id.row_bookmark_view_name
                )}"
            )

        // Setup layout params
        rootView.layoutParams = LayoutParams(context, attrs)

        // Apply theme
        val hostConfig = vennConfig.themeConfig()
        // When the newer theme object is present it wins outright, and none of the legacy
        // basketCell settings in the else branch are read.
        val theme = hostConfig.dorsaTorTheme
        if (theme != null) {
            setupWithNewTheme(theme)
        } else {
            vennConfig.themeConfig().apply {
                basketCellPriceFontType?.also {
                    typefaces.getTypeface(it)?.also {
                        priceTextView.typeface = it
                        originalPriceTextView.typeface = it
                        discountAmountTextView.typeface = it
                    }
                }
                basketCellPriceFontSize?.also {
                    // The configured size is truncated to a whole number before it becomes a
                    // float, so 14.7 gives 14.0. The new-theme path converts without truncating.
                    priceTextView.textSize = it.toInt().toFloat()
                    originalPriceTextView.textSize = it.toInt().toFloat()
                    discountAmountTextView.textSize = it.toInt().toFloat()
                }
                basketCellPriceFontColor?.apply {
                    color?.also {
                        priceTextView.setTextColor(parseColor(Color.BLACK, it))
                        originalPriceTextView.setTextColor(parseColor(Color.BLACK, it))
                        discountAmountTextView.setTextColor(parseColor(Color.BLACK, it))
                    }
                }
                // Runs after the price colour, so a sale colour overrides it on the original price
                // and discount views. The current price view keeps the price colour.
                saleColor?.apply {
                    color?.also {
                        originalPriceTextView.setTextColor(parseColor(Color.BLACK, it))
                        discountAmountTextView.setTextColor(parseColor(Color.BLACK, it))
                    }
                }
                basketCellProductTitleFontType?.apply {
                    typefaces.getTypeface(this)?.also {
                        subtitleTextView.typeface = it
                    }
                }
                basketCellProductTitleFontSize?.also {
                    subtitleTextView.setTextSize(it.toInt().toFloat())
                }
                basketCellProductTitleFontColor?.apply {
                    color?.also {
                        subtitleTextView.setTextColor(parseColor(Color.BLACK, it))
                    }
                }
                // Assigned on every legacy-theme build, so the title is upper-cased exactly when
                // the config flag is true.
                subtitleTextView.isAllCaps = basketCellCapitalizeProductTitle
            }
        }

        // The whole row, the label and the variation button (further down) all route to
        // onNotifyMeClick, so a tap anywhere toggles the restock notification.
        clickableLayout.setOnClickListener {
            onNotifyMeClick()
        }
        notifyMeTextView?.setOnClickListener {
            onNotifyMeClick()
        }

        // Uses the app config's heightMultiplier on the image inside the row root. This needs
        // clickableLayout bound and vennConfig resolved first.
        clickableLayout.applyHeightMultiplier(R.id.row_bookmark_view_image, vennConfig.appConfig().heightMultiplier)

        // Applied once at construction. updateVariantViews later changes only this view's text and
        // visibility.
        originalPriceTextView.setStrikeThrough()

        // Item events are subscribed with an empty success handler and an ErrorHandler for
        // failures. The disposable goes into the bag, so detaching the view ends the subscription.
        bookmarkRepository.itemEvents.observe()
            .subscribe(
                { },
                ErrorHandler()
            )
            .also { disposables.add(it) }

        // Setup variant button
        variationButton?.setupUsingTagTheme(false)
        variationButton?.setOnClickListener {
            onNotifyMeClick()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Picks the variation in three steps. First the one whose id equals selectedVariationId, then
     * the product's firstVariationInStock, then the first variation. It returns null only without
     * a product, or when all three come up empty. Example: selected "c" against variations with
     * ids "a" and "b" matches neither, so the result is firstVariationInStock if set, else the "a"
     * variation.
     */
    private fun getProductVariant(): ProductVariationConfig? {
        val currentProduct = this.product ?: return null
        return currentProduct.variations.firstOrNull {
            it.variationId == selectedVariationId
        } ?: currentProduct.firstVariationInStock ?: currentProduct.variations.getOrNull(0)
    }

    /**
     * Applies each non-null setting to its view. Sizes convert straight to float, so no fraction
     * is dropped. Settings left null keep whatever the layout defines.
     */
    private fun setupWithNewTheme(dorsaTorTheme: DorsaTorThemeConfig) {

        dorsaTorTheme.displayShadowOnCells

        dorsaTorTheme.priceColor?.apply {
            priceTextView.setTextColor(parseColor(Color.BLACK, color))
        }
        dorsaTorTheme.priceFontType?.apply {
            typefaces.getTypeface(this)?.also {
                priceTextView.typeface = it
            }
        }
        dorsaTorTheme.priceFontSize?.apply {
            priceTextView.textSize = toFloat()
        }
        dorsaTorTheme.onSalePriceFontColor?.apply {
            salePriceTextView.setTextColor(parseColor(Color.BLACK, color))
        }
        dorsaTorTheme.onSalePriceFontType?.apply {
            typefaces.getTypeface(this)?.also {
                salePriceTextView.typeface = it
            }
        }
        dorsaTorTheme.onSalePriceFontSize?.apply {
            salePriceTextView.textSize = toFloat()
        }
        dorsaTorTheme.originalPriceFontColor?.apply {
            originalPriceTextView.setTextColor(parseColor(Color.BLACK, color))
        }
        dorsaTorTheme.originalPriceFontType?.apply {
            typefaces.getTypeface(this)?.also {
                originalPriceTextView.typeface = it
            }
        }
        dorsaTorTheme.originalPriceFontSize?.apply {
            originalPriceTextView.textSize = toFloat()
        }
        dorsaTorTheme.percentageFontColor?.apply {
            discountAmountTextView.setTextColor(parseColor(Color.BLACK, color))
        }
        dorsaTorTheme.percentageFontType?.apply {
            typefaces.getTypeface(this)?.also {
                discountAmountTextView.typeface = it
            }
        }
        dorsaTorTheme.percentageFontSize?.apply {
            discountAmountTextView.textSize = toFloat()
        }
        dorsaTorTheme.brandColor
        dorsaTorTheme.brandFontType?.apply {
            typefaces.getTypeface(this)
        }
        dorsaTorTheme.brandFontSize
        dorsaTorTheme.productTitleColor?.apply {
            subtitleTextView.setTextColor(parseColor(Color.BLACK, color))
        }
        dorsaTorTheme.productTitleFontType?.apply {
            typefaces.getTypeface(this)?.also {
                subtitleTextView.typeface = it
            }
        }
        dorsaTorTheme.productTitleFontSize?.apply {
            subtitleTextView.textSize = toFloat()
        }
    }

    /**
     * Must run after product and, optionally, selectedVariationId are set. If no variation
     * resolves, every view keeps its previous state. A non-null variant implies a non-null
     * product, so the product?.apply block below always runs in that case.
     */
    fun updateVariantViews() {
        // Update variation text view with current selected variation
        val variant = getProductVariant()
        if (variant != null) {
            variationButton?.apply {
                setTitle(variant.option1?.value ?: "")
                // A quantity of zero or below counts as unavailable and marks the button's
                // coloured view accordingly.
                val isAvailable = variant.quantity > 0
                setUpColoredViewWithBorder(isAvailable)
            }

            // Update prices
            val price = localFormat.formatPrice(currencyHandler.getPrice(product, variant), null)
            priceTextView.text = price
            salePriceTextView.text = price

            // Update notify me state
            if (variant.quantity > 0) {
                product?.isPreview(vennConfig.appConfig())
                product?.isPurchaseDisabled(vennConfig)
                notifyMeTextView?.visibility = View.INVISIBLE
            } else {
                // Out of stock with restock notifications on: the label text reflects whether a
                // notification already exists for this product and variation id. The label is GONE
                // when purchase is disabled and VISIBLE otherwise.
                if (vennConfig.appConfig().restockNotifications) {
                    val stockAvailable = getProductVariant()
                    val productItem = product
                    if (productItem != null && stockAvailable != null) {

                        val productId = productItem.id
                        val variationId = stockAvailable.variationId

                        if (restockNotificationsRepository.hasRestockNotification(productId, variationId)) {
                            notifyMeTextView?.setText(R.string.notify_me_active_title)
                        } else {
                            notifyMeTextView?.setText(R.string.notify_me_title)
                        }
                    }
                    notifyMeTextView?.visibility = if (productItem != null && productItem.isPurchaseDisabled(vennConfig)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    notifyMeTextView?.visibility = View.INVISIBLE
                }
            }
            // Resulting states: when purchase is disabled, the sale price and variation button are
            // GONE. When not disabled and on sale, the sale price is INVISIBLE while the price,
            // original price and discount views show. When not on sale, the sale price shows and
            // those three are GONE.
            product?.apply {
                val disablePurchase = isPurchaseDisabled(vennConfig)

                salePriceTextView.visibility = when {
                    (disablePurchase) -> View.GONE
                    (variant.isOnSale) -> View.INVISIBLE
                    else -> View.VISIBLE
                }
                variationButton?.visibility = if (disablePurchase) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // Handle sale state
            priceTextView.visibility = if (variant.isOnSale) View.VISIBLE else View.GONE
            originalPriceTextView.visibility =
                if (variant.isOnSale) View.VISIBLE else View.GONE
            discountAmountTextView.visibility =
                if (variant.isOnSale) View.VISIBLE else View.GONE

            // Handle sale items
            if (variant.isOnSale) {
                originalPriceTextView.text = variant.let {
                    currencyHandler.getOriginalPrice(product, it)
                }.let { localFormat.formatPrice(it, null) }

                // Show percentage off if configured
                if (vennConfig.themeConfig().basketDisplayPercentageOff) {
                    val originalPrice = currencyHandler.getOriginalPrice(product, variant)
                    val priceDifference = discountPercentage(currencyHandler.getPrice(product, variant), originalPrice)
                    context.getString(R.string.percentage_off, priceDifference).also {
                        val spanString = SpannableString(it)
                        // Styling is applied to a span copy of the formatted string before it
                        // becomes the discount view's text.
                        spanString.applyStyling(it)
                        discountAmountTextView.text = spanString
                    }
                }
            }

            product?.vendor
        }
    }

    /**
     * Does nothing when there is no product or no resolvable variant with an id. Otherwise the notify-me
     * label is swapped for the progress indicator until the restock notification is added or
     * removed.
     */
    private fun onNotifyMeClick() {
        val stockAvailable = getProductVariant()
        val productItem = product
        if (productItem != null && stockAvailable != null) {

            val productId = productItem.id
            val variationId = stockAvailable.variationId ?: return

            // Toggles the notification: it is removed when one exists and added when none does.
            val shouldAdd = !restockNotificationsRepository.hasRestockNotification(productId, variationId)

            // Switches the label for the progress indicator before the request starts, so the row
            // shows the pending state at once.
            notifyMeTextView?.visibility = View.INVISIBLE
            notifyMeProgressBar.visibility = View.VISIBLE
            // Runs in the view tree's lifecycle scope, so collection stops when that lifecycle is
            // destroyed. With no lifecycle owner found, nothing is launched.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                // Each emission hides the progress indicator and re-renders. updateVariantViews
                // checks hasRestockNotification again, so the label flips between its active and
                // inactive titles.
                restockNotificationsRepository.updateRestockNotification(productId, variationId, shouldAdd).collect {
                    notifyMeProgressBar.visibility = View.GONE
                    updateVariantViews()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Clears the subscriptions before the framework detach runs, so no item events arrive
        // while the view is off screen.
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
