/*
 * Renders one product as a tappable list cell: it inflates a layout, finds its child views by id,
 * applies theme and app settings from VennConfig once at construction, and rebinds text, prices,
 * tags, image and bookmark on each bindState call. Construction runs injection first and then a
 * second init block that reads the injected config, typefaces and router, so those two blocks must
 * keep that order. The click listeners set up at construction read the lateinit product, which
 * only bindState assigns, so a tap before the first bind throws. Tag display uses one of three
 * mutually exclusive modes chosen from app config, and showCornerTag sets a priority among the
 * text corner tags by checking which tags are already visible.
 */
package com.dorravex.ui.product.card.legacy

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.ui.fragments.PriceColorResolver
import pricing.CurrencyService
import pricing.PriceFormatter
import pricing.VennConfig
import basket.BasketRepository
import bindings.CornerTagsBinding
import coil.Coil
import coil.request.ImageRequest
import components.colorOrDefault
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ProductCellTagConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCellConfig
import app.ui.fragments.Router
import core.Typefaces
import core.dpToPixels
import core.dpToPx
import currency.CurrencyHandler
import dagger.hilt.android.AndroidEntryPoint
import disposable.DisposableBag
import imageloading.bind
import java.math.BigDecimal
import com.dorravex.android.R
import javax.inject.Inject
import discounts.discountPercentage
import ui.product.card.ProductStateView as ProductCard
import products.ProductsService
import producttag.ProductCellTagView
import textstyle.setStrikeThrough as strikeThrough
import productui.toImageConfigList
import productutils.isNewArrival
import app.prefs.ScreenOrigin
import timber.log.Timber
import layouts.applyHeightMultiplier
import viewutils.setVisibleOrGone

@AndroidEntryPoint
class ProductCellView
    @JvmOverloads
    constructor(context: Context) 
        : 
        FrameLayout
        (context, null, 0, 0), ProductCard {
                // Set on every bindState call and read by all three click listeners. As a lateinit
                // it throws UninitializedPropertyAccessException if a listener fires before the
                // first bind.
                lateinit var product: Product
                // Fixed to true. It forces the horizontal layout margin to 0 and selects the plain
                // white background over the bordered one. It also lets productCellTags mode add
                // every matching tag instead of stopping after the first.
                private val compactLayout = true
                // Single source of appConfig (quick add, tag modes, cell style, margins) and
                // themeConfig (fonts, colours, sizes), which are read throughout construction and
                // binding.
                @Inject lateinit var vennConfig: VennConfig
                @Inject lateinit var router: Router
                @Inject lateinit var localFormat: PriceFormatter
                @Inject lateinit var typefaces: Typefaces
                @Inject lateinit var priceColorUtils: PriceColorResolver
                @Inject lateinit var basketRepository: BasketRepository
                @Inject lateinit var currencySelectedService: CurrencyService
                @Inject lateinit var productsService: ProductsService
                @Inject lateinit var imagePreferenceContext: ImagePreferenceContext
                // Supplies the current, highest and original prices for a product and variation to
                // the price block in bindState.
                @Inject lateinit var currencyHandler: CurrencyHandler

                private val subtitleTextView: TextView
                private val discountTextView: TextView?
                private val productCellTagLayout: LinearLayout
                private val bookmarkView: BookmarkView
                private val quickAdd: TextView
                private val quickAddButton: FrameLayout
                private val imageView: ImageView
                // Root of the inflated layout and the cell's only child. It receives the card
                // click listener and carries the cell background.
                private val inflatedView: ConstraintLayout
                private val cornerTagV2ImageView: ImageView
                private val vendorTextView: TextView
                private val originalPriceTextView: TextView
                private val outOfStockCornerTag: TextView
                private val priceTextView: TextView
                private val newProductCornerTag: TextView
                private val onSaleCornerTag: TextView

                private val disposables = DisposableBag(0)

                // Kotlin runs init blocks in declaration order, so injection must stay before the
                // next block, which reads vennConfig, typefaces and router.
                init { injectProductCellView(this) }

                init {
                    // Inflated with no parent and attachToRoot false, so the root's XML layout
                    // params are not applied. The MATCH_PARENT params with margins built below
                    // take their place in addView.
                    val inflatedView = LayoutInflater.from(getContext()).inflate(2131558909, null, false)

                    // Only the presence of this Space is checked and the result is discarded. A
                    // layout without it still fails at construction with the same
                    // NullPointerException as the other lookups.
                    ViewBindings.findChildViewById<Space>(inflatedView, 2131361999)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131361999)}")

                    // Each lookup throws a NullPointerException naming the missing resource, so a
                    // layout that lacks any required child fails at construction rather than on
                    // first bind.
                    val bookmarkView = ViewBindings.findChildViewById<BookmarkView>(inflatedView, 2131362070)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131362070)}")

                    val constraintContainter = inflatedView as ConstraintLayout
                    val cellTagPriceContainer = ViewBindings.findChildViewById<FrameLayout>(inflatedView, 2131362836)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131362836)}")

                    // The three corner-tag TextViews are looked up inside cellTagPriceContainer,
                    // not the root. They are later read back through the binding's named
                    // properties.
                    val reusableCornerTagContainer = CornerTagsBinding(
                        cellTagPriceContainer,
                        ViewBindings.findChildViewById<TextView>(cellTagPriceContainer, 2131363534)
                            ?: throw NullPointerException("Missing required view with ID: ${cellTagPriceContainer.resources.getResourceName(2131363534)}"),
                        ViewBindings.findChildViewById<TextView>(cellTagPriceContainer, 2131363565)
                            ?: throw NullPointerException("Missing required view with ID: ${cellTagPriceContainer.resources.getResourceName(2131363565)}"),
                        ViewBindings.findChildViewById<TextView>(cellTagPriceContainer, 2131363587)
                            ?: throw NullPointerException("Missing required view with ID: ${cellTagPriceContainer.resources.getResourceName(2131363587)}"),
                        0
                    )

                    val cornerTagV2Image = ViewBindings.findChildViewById<ImageView>(inflatedView, 2131362838)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131362838)}")

                    val productImageView = ViewBindings.findChildViewById<ImageView>(inflatedView, 2131363300)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131363300)}")

                    val originalPriceView = ViewBindings.findChildViewById<TextView>(inflatedView, 2131363586)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131363586)}")

                    val priceTextView = ViewBindings.findChildViewById<TextView>(inflatedView, 2131363625)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131363625)}")

                    val productCellTagLayout = ViewBindings.findChildViewById<LinearLayout>(inflatedView, 2131363628)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131363628)}")

                    val quickAdd = ViewBindings.findChildViewById<TextView>(inflatedView, 2131363645)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131363645)}")

                    val quickAddButton = ViewBindings.findChildViewById<FrameLayout>(inflatedView, 2131363646)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131363646)}")

                    val subtitleTextView = ViewBindings.findChildViewById<TextView>(inflatedView, 2131363870)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131363870)}")

                    val vendorTextView = ViewBindings.findChildViewById<TextView>(inflatedView, 2131363963)
                        ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(2131363963)}")

                    // Each local is copied into its class field. Every val field without an
                    // initializer must be assigned exactly once in this block.
                    this.quickAdd = quickAdd
                    this.quickAddButton = quickAddButton
                    this.inflatedView = constraintContainter
                    imageView = productImageView
                    cornerTagV2ImageView = cornerTagV2Image
                    this.vendorTextView = vendorTextView
                    originalPriceTextView = originalPriceView
                    this.outOfStockCornerTag = reusableCornerTagContainer.outOfStockCornerTag
                    this.priceTextView = priceTextView
                    newProductCornerTag = reusableCornerTagContainer.newProductCornerTag
                    onSaleCornerTag = reusableCornerTagContainer.onSaleCornerTag
                    discountTextView = null
                    this.subtitleTextView = subtitleTextView
                    this.productCellTagLayout = productCellTagLayout
                    this.bookmarkView = bookmarkView
                    val lp = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT,
                    )
                    // With compactLayout true this is 0 in every config. The vertical margin is 8
                    // dp unless fullWidthProductList is set, so the default case gives margins of
                    // 0, 8 dp, 0, 8 dp.
                    val horizontalMargin = if (vennConfig.appConfig.fullWidthProductList || compactLayout) 0 else dpToPx(8)
                    val verticalMargin = if (vennConfig.appConfig.fullWidthProductList) 0 else dpToPx(8)
                    lp.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
                    // The cell holds just this one child, added with the params built above.
                    addView(this.inflatedView, lp)
                    val uiConfig = vennConfig.themeConfig
                    // Theme values are optional. Each let leaves the layout's XML value untouched
                    // when the setting is null.
                    uiConfig.productCellTitleLines?.let { subtitleTextView.maxLines = it.toInt() }
                    // TextView.textSize is in sp and toInt truncates, so 13.7 becomes 13 sp. The
                    // brand size set further down keeps the fraction.
                    uiConfig.productCellTitleFontSize?.let { subtitleTextView.textSize = it.toInt().toFloat() }
                    uiConfig.productCellTitleColor?.let {
                        subtitleTextView.setTextColor(colorOrDefault(Color.BLACK, it.color))
                    }
                    uiConfig.productCellTitleFontType?.let {
                        // getTypeface may return null, in which case the XML typeface stays.
                        typefaces.getTypeface(it)?.let { typeface -> subtitleTextView.typeface = typeface }
                    }
                    // Unlike the optional settings around it, capitalisation is applied in every
                    // config.
                    subtitleTextView.isAllCaps = uiConfig.productCellTitleCapitalised
                    uiConfig.productCellPriceFontSize?.let {
                        priceTextView.textSize = it.toInt().toFloat()
                    }
                    uiConfig.productCellSalePriceFontSize?.let {
                        // The singleLinePrices style skips each sale-price styling step of
                        // originalPriceTextView in this block: size, strikethrough and typeface.
                        if (vennConfig.appConfig.productCellStyle != "singleLinePrices") {
                            originalPriceTextView.textSize = it.toInt().toFloat()
                        }
                    }
                    // Preview products scroll to top and go to the new arrivals screen. A product
                    // whose variationCount is exactly 1 is added straight to the basket with that
                    // variation's defaultQty. Any other count, including 0, opens the product page
                    // in QUICK_ADD state, labelled with the uppercased add-to-basket string.
                    quickAdd.setOnClickListener {
                        if (product.isPreview(vennConfig.appConfig)) {
                            router.scrollToTop()
                            router.navigateToNewArrivalsScreen(true, null)
                        } else {
                            // variationCount is a Long, hence 1L. Index 0 relies on variations
                            // holding that single entry.
                            if (product.variationCount == 1L) {
                                val variation = product.variations[0]
                                addToBasket(product.id, variation.variationId, variation.defaultQty, service = basketRepository)
                            } else {
                                val pdpConfig =
                                    PdpArgs(
                                        productId = product.id,
                                        variationId = null,
                                        productName = product.name,
                                        goToProductPageAction =
                                            quickAdd.context.getString(
                                                R.string.global_basket_add_to,
                                            ).uppercase(),
                                        resumeProduct = false,
                                        viewSource = ScreenView.product_list_page,
                                        goToProductPageState = GoToProductPageState.QUICK_ADD,
                                        deeplink = null,
                                    )
                                    router.openPdp(pdpConfig)
                            }
                        }
                    }
                    // The icon-style button runs the same logic as quickAdd and still takes its
                    // label from quickAdd's context. bindState shows at most one of the two.
                    quickAddButton.setOnClickListener {
                        if (product.isPreview(vennConfig.appConfig)) {
                            router.scrollToTop()
                            router.navigateToNewArrivalsScreen(true, null)
                        } else {
                            if (product.variationCount == 1L) {
                                val variation = product.variations[0]
                                addToBasket(product.id, variation.variationId, variation.defaultQty, service = basketRepository)
                            } else {
                                val pdpConfig =
                                    PdpArgs(
                                        productId = product.id,
                                        variationId = null,
                                        productName = product.name,
                                        goToProductPageAction =
                                            quickAdd.context.getString(
                                                R.string.global_basket_add_to,
                                            ).uppercase(),
                                        resumeProduct = false,
                                        viewSource = ScreenView.product_list_page,
                                        goToProductPageState = GoToProductPageState.QUICK_ADD,
                                        deeplink = null,
                                    )
                                router.openPdp(pdpConfig)
                            }
                        }
                    }

                    // The bordered card needs both displayProductCellBorder and a non-compact
                    // layout. With compactLayout true, the white background in the else branch is
                    // used.
                    if (vennConfig.themeConfig.displayProductCellBorder && !compactLayout) {
                        val cardBackgroundColor =
                            getContext().getColor(
                                R.color.white,
                            )
                        // Stroke colour falls back to divider_grey only when no border colour is
                        // configured. Width and corner radius default to 0 dp, so a border enabled
                        // without a width draws no stroke.
                        val cardStrokeColor =
                            vennConfig.themeConfig.productCellBorderColor?.color?.let { colorOrDefault(Color.BLACK, it) }
                                ?: getContext().getColor(R.color.divider_grey)
                        val strokeWidth = vennConfig.themeConfig.productCellBorderWidth ?: 0
                        val cornerRadius = vennConfig.themeConfig.productCellCornerRadius ?: 0
                        val backgroundItem =
                            GradientDrawable().apply {
                                setColor(cardBackgroundColor)
                                setCornerRadius(dpToPx(cornerRadius).toFloat())
                                setStroke(dpToPx(strokeWidth), cardStrokeColor)
                            }
                        this.inflatedView.background = backgroundItem
                    } else {
                        this.inflatedView.setBackgroundColor(getContext().getColor(R.color.white))
                    }

                    // A tap anywhere else on the card opens the product page in NONE state with no
                    // action label. Preview products go to new arrivals, as on the quick add
                    // paths.
                    this.inflatedView.setOnClickListener {
                        if (product.isPreview(vennConfig.appConfig)) {
                            router.scrollToTop()
                            router.navigateToNewArrivalsScreen(true, null)
                        } else {
                            val pdpConfig =
                                PdpArgs(
                                    productId = product.id,
                                    variationId = null,
                                    productName = product.name,
                                    goToProductPageAction = null,
                                    resumeProduct = false,
                                    viewSource = ScreenView.product_list_page,
                                    goToProductPageState = GoToProductPageState.NONE,
                                    deeplink = null,
                                )
                            router.openPdp(pdpConfig)
                        }
                    }

                    if (vennConfig.appConfig.productCellStyle != "singleLinePrices") {
                        // Strikethrough is set once here and bindState never clears it, so it
                        // holds for every bind.
                        originalPriceTextView.strikeThrough()
                    }

                    // These ids are the ones used above to find the product image and the V2
                    // corner-tag image, so both get the configured height multiplier.
                    this.inflatedView.applyHeightMultiplier(2131363300, vennConfig.appConfig.heightMultiplier)
                    this.inflatedView.applyHeightMultiplier(2131362838, vennConfig.appConfig.heightMultiplier)

                    // padding
                    uiConfig.productImagePaddingAndroid?.let {
                        // dpToPixels takes a Float while dpToPx takes an Int. The same padding
                        // goes on all four sides of both the product image and the V2 corner-tag
                        // image.
                        val paddingValue = dpToPixels(it.toFloat())
                        imageView.setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
                        cornerTagV2ImageView.setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
                    }
                    // The sale and new-in tags share one background setting. The out-of-stock tag
                    // has its own.
                    uiConfig.cornerTagBackgroundColor?.let {
                        onSaleCornerTag.setBackgroundColor(colorOrDefault(Color.BLACK, it.color))
                        newProductCornerTag.setBackgroundColor(colorOrDefault(Color.BLACK, it.color))
                    }
                    uiConfig.cornerTagOutOfStockColor?.let {
                        outOfStockCornerTag.setBackgroundColor(colorOrDefault(Color.BLACK, it.color))
                    }
                    uiConfig.productCellPriceFontType?.let {
                        typefaces.getTypeface(it)?.let { typeface -> priceTextView.typeface = typeface }
                    }
                    if (vennConfig.appConfig.productCellStyle != "singleLinePrices") {
                        uiConfig.productCellSalePriceFontType?.let {
                            typefaces.getTypeface(it)?.let { typeface -> originalPriceTextView.typeface = typeface }
                        }
                    }
                    uiConfig.productCellBrandFontType?.let {
                        typefaces.getTypeface(it)?.let { typeface -> this.vendorTextView.typeface = typeface }
                    }

                    uiConfig.productCellBrandFontSize?.let {
                        // Set explicitly in sp and without truncation, so 12.5 stays 12.5 sp.
                        vendorTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toDouble().toFloat())
                    }

                    uiConfig.productCellBrandColor?.let {
                        vendorTextView.setTextColor(colorOrDefault(Color.BLACK, it.color))
                    }

                    // When displayVendor is off, isVisible false sets View.GONE, so the vendor
                    // line takes no space.
                    vendorTextView.isVisible = vennConfig.appConfig.displayVendor

                    // Font size and typeface of the text corner tags are applied once here.
                    // bindState only toggles their visibility.
                    setupCornerTag(onSaleCornerTag)
                    setupCornerTag(newProductCornerTag)
                    setupCornerTag(outOfStockCornerTag)
                }

    // Applies the optional corner-tag font size, truncated to whole sp, and the typeface to one
    // tag view. Null settings or an unresolved typeface leave the XML values.
    private fun setupCornerTag(cornerTag: TextView) {
        vennConfig.themeConfig.cornerTagFontSize?.let { fontSize ->
            cornerTag.textSize = fontSize.toInt().toFloat()
        }

        vennConfig.themeConfig.cornerTagFontType?.let { fontType ->
            typefaces.getTypeface(fontType)?.let { typeface -> cornerTag.typeface = typeface }
        }
    }

    // Binds in a fixed order: quick add visibility, title and vendor, the price block, the active
    // tag mode, then image and bookmark. Quick add, corner tag and tag-row visibility are reset
    // before being set, so tags from an earlier bind of the same view do not stay.
    override fun bindState(productState: ProductState, s: String?) {
        // A ProductState without a product throws NullPointerException here, before anything is
        // bound.
        val product = productState.product!!
        // A new default ProductCellConfig is created on each call, so showQuickAdd is that class's
        // default value.
        val config = ProductCellConfig()
        Timber.d("Binding product cell: ${product.id}, ${product.name}")
        this.product = product

        // quickAdd
        quickAdd.setVisibleOrGone(false)
        // Both controls are hidden first, so at most one is shown afterwards.
        quickAddButton.setVisibleOrGone(false)
        // Quick add needs the app switch, the cell config flag, and a product that is neither a
        // preview nor a new arrival. basketIconButton shows the icon button and normal or null
        // shows the text control. Any other quickAddStyle leaves both hidden.
        if (vennConfig.appConfig.quickAdd && config.showQuickAdd && !product.isPreview(vennConfig.appConfig) && !product.isNewArrival(vennConfig)) {
            when (vennConfig.appConfig.quickAddStyle) {
                "basketIconButton" -> {
                    quickAddButton.setVisibleOrGone(true)
                }
                "normal", null -> {
                    quickAdd.setVisibleOrGone(true)
                }
            }
        }

        subtitleTextView.text = product.name
        vendorTextView.text = product.vendor

        // Computed once for the price block. The tag modes below call isOutOfStock again.
        val isOutOfStock = product.isOutOfStock(vennConfig.appConfig)
        // Prefers the cheapest variation still in stock and falls back to the cheapest overall. An
        // out-of-stock product can therefore still show a price when corner tags mark its stock
        // state.
        val variation = product.lowestPricedVariationInStock ?: product.lowestPricedVariation

        // Corner tags count as enabled for cornerTags, any productCellTags list or a V2
        // out-of-stock config. cornerTagsV2 or cornerTagsV2Sale alone do not count.
        val areCornerTagsEnabled =
            vennConfig.appConfig.cornerTags ||
                vennConfig.appConfig.productCellTags != null ||
                vennConfig.appConfig.cornerTagsV2OutOfStock != null

        // Branch order decides the price display. New arrivals hide both prices but keep their
        // space. Out-of-stock products show the out-of-stock string in the price slot only when no
        // corner tag will say so. Otherwise the chosen variation's price shows. With no variation
        // an error is logged and the prices keep their previous state.
        when {
            product.isNewArrival(vennConfig) -> {
                priceTextView.visibility = View.INVISIBLE
                originalPriceTextView.visibility = View.INVISIBLE
            }
            isOutOfStock && !areCornerTagsEnabled -> {
                originalPriceTextView.setVisibleOrGone(false)
                priceTextView.isVisible = true
                priceTextView.setTextColor(colorOrDefault(Color.BLACK, vennConfig.themeConfig.priceColor?.color))
                priceTextView.text = getContext().getString(R.string.out_of_stock_uc)
            }
            variation != null -> {
                val price = currencyHandler.getPrice(product, variation)
                val fromPrice = currencyHandler.getHighestPrice(product)
                var priceText: String =
                    localFormat.formatPrice(
                        price,
                        null,
                    )

                // BigDecimal comparison ignores scale here. If the cheapest price is 20 and the
                // highest is 35, the formatted 20 is wrapped in the from-price string; when every
                // variation costs 20, the plain price is shown.
                if (vennConfig.appConfig.showFromPrice && price < fromPrice) {
                    val fromPriceText =
                        getContext().getString(
                            R.string.product_page_from_price,
                            priceText,
                        )
                    priceText = fromPriceText
                }
                priceTextView.text = priceText

                // When priceColor returns null, the view keeps its current colour.
                priceColorUtils.priceColor()?.let { priceTextView.setTextColor(it) }
                priceTextView.isVisible = true
                // Visibility follows the variation's isOnSale flag, separately from the comparison
                // below that fills the text.
                originalPriceTextView.setVisibleOrGone(variation.isOnSale)

                // The value from getOriginalPrice; it fills originalPriceTextView below.
                val discountPrice = currencyHandler.getOriginalPrice(product, variation)

                // Only a positive original price that differs from the current price is styled and
                // shown. A price of 30 with an original of 40 proceeds; an original of 0 or of 30
                // skips this block.
                if (discountPrice > BigDecimal.valueOf(0L) && discountPrice != price) {
                    // singleLinePrices colours the current price with the sale colour and the
                    // original price cardinal. Other styles colour the current price with
                    // priceOnSaleColor and the original with the sale colour.
                    when (vennConfig.appConfig.productCellStyle) {
                        "singleLinePrices" -> {
                            priceColorUtils.salePriceColor()?.let {
                                priceTextView.setTextColor(it)
                                discountTextView?.setTextColor(it)
                            }
                            originalPriceTextView.setTextColor(getContext().getColor(R.color.cardinal))
                        }
                        else -> {
                            // Read straight from theme config through priceColorUtils. A missing
                            // colour leaves the price colour set above.
                            val priceOnSaleColor = priceColorUtils.vennConfig.themeConfig.priceOnSaleColor
                            val onSaleColor =
                                if (priceOnSaleColor?.color == null) {
                                    null
                                } else {
                                    colorOrDefault(
                                        Color.BLACK,
                                        priceColorUtils.vennConfig.themeConfig.priceOnSaleColor?.color,
                                    )
                                }
                            onSaleColor?.let {
                                priceTextView.setTextColor(it)
                            }
                            priceColorUtils.salePriceColor()?.let { originalPriceTextView.setTextColor(it) }
                        }
                    }

                    // The formatted original price is wrapped in a SpannableString before it goes
                    // into originalPriceTextView.
                    val discountText =
                        SpannableString(
                            localFormat
                                .formatPrice(
                                    discountPrice,
                                    null,
                                ),
                        )

                    when (vennConfig.appConfig.productCellStyle) {
                        "singleLinePrices" -> {
                            val discountPercentage = discountPercentage(price, discountPrice)
                            discountTextView?.let {
                                it.text = "-$discountPercentage%"
                                it.isVisible = true
                            }
                        }
                    }

                    originalPriceTextView.text = discountText
                }
            }
            else -> {
                // Logged as an error instead of thrown, so the cell still shows its name, tags and
                // image.
                Timber.e(
                    RuntimeException("Product variation was null"),
                )
            }
        }

        // There are three tag modes and the first match wins: text corner tags, then V2 image tags
        // when any V2 setting exists, then the productCellTags row.
        if (vennConfig.appConfig.cornerTags) {
            // All three are hidden first because showCornerTag decides from the current
            // visibility.
            outOfStockCornerTag.visibility = View.GONE
            onSaleCornerTag.visibility = View.GONE
            newProductCornerTag.visibility = View.GONE

            val isOutOfStock = product.isOutOfStock(vennConfig.appConfig)
            // Sale state here uses the cheapest variation overall, not the in-stock one that V2
            // mode uses.
            val activeVariation = product.lowestPricedVariation

            // Calls run out-of-stock, then sale, then new-in, the order showCornerTag's priority
            // depends on. An out-of-stock item on sale shows only the out-of-stock tag.
            if (isOutOfStock) {
                showCornerTag(
                    outOfStockCornerTag,
                )
            }
            if (activeVariation?.isOnSale == true) {
                showCornerTag(
                    onSaleCornerTag,
                )
            }
            val newInCornerTag = vennConfig.appConfig.newInCornerTag
            // A case-sensitive containment check on product.tags, unlike the exact per-tag
            // comparison against tagsSeparated in the other modes.
            if (newInCornerTag != null &&
                product.tags.contains(newInCornerTag, ignoreCase = false)
            ) {
                showCornerTag(newProductCornerTag)
            }
        } else if (vennConfig.appConfig.cornerTagsV2 != null ||
            vennConfig.appConfig.cornerTagsV2OutOfStock != null ||
            vennConfig.appConfig.cornerTagsV2Sale != null
        ) {
            val outOfStockConfig = vennConfig.appConfig.cornerTagsV2OutOfStock

            // isInvisible keeps the image's space. It becomes visible only when a branch below
            // loads an image.
            cornerTagV2ImageView.isInvisible = true

            // Priority is out-of-stock first, then sale on the cheapest in-stock variation, then
            // the first cornerTagsV2 entry whose tag matches.
            if (outOfStockConfig != null && product.isOutOfStock(vennConfig.appConfig)) {
                cornerTagV2ImageView.isVisible = true
                // Coil loads the image asynchronously into the target view, with a width request
                // parameter of 500.
                Coil.imageLoader(cornerTagV2ImageView.context).enqueue(
                    ImageRequest
                        .Builder(cornerTagV2ImageView.context)
                        .data(
                            outOfStockConfig.imageUrl,
                        ).target(cornerTagV2ImageView)
                        .setParameter(
                            "width",
                            "500",
                        ).build(),
                )
            } else {
                val saleConfig = vennConfig.appConfig.cornerTagsV2Sale
                if (saleConfig != null && product.lowestPricedVariationInStock?.isOnSale == true) {
                    cornerTagV2ImageView.isVisible = true
                    Coil.imageLoader(cornerTagV2ImageView.context).enqueue(
                        ImageRequest
                            .Builder(cornerTagV2ImageView.context)
                            .data(
                                saleConfig.imageUrl,
                            ).target(cornerTagV2ImageView)
                            .setParameter(
                                "width",
                                "500",
                            ).build(),
                    )
                } else {
                    val tags = vennConfig.appConfig.cornerTagsV2 ?: emptyList()
                    // Exact string equality per tag. The first matching config in list order wins,
                    // so list order decides between several matching tags.
                    val cornerTagV2 = tags.firstOrNull { tagConfig -> product.tagsSeparated.any { it == tagConfig.tag } }

                    if (cornerTagV2 != null) {
                        cornerTagV2ImageView.isVisible = true
                        Coil.imageLoader(cornerTagV2ImageView.context).enqueue(
                            ImageRequest
                                .Builder(cornerTagV2ImageView.context)
                                .data(
                                    cornerTagV2.imageUrl,
                                ).target(cornerTagV2ImageView)
                                .setParameter(
                                    "width",
                                    "500",
                                ).build(),
                        )
                    }
                }
            }
        } else if (vennConfig.appConfig.productCellTags != null) {
            run productCellTags@{
                // The row is cleared on every bind, so tags from the previously bound product do
                // not pile up.
                productCellTagLayout.removeAllViews()
                // Only the first config of type outOfStock is used for the stock tag.
                val outOfStockConfig = vennConfig.appConfig.productCellTags?.find { it.type == "outOfStock" }

                // The stock tag goes first in the row. With compactLayout true, binding then goes
                // on to the sale and tag configs rather than returning.
                if (product.isOutOfStock(vennConfig.appConfig) && outOfStockConfig != null) {
                    addProductCellTag(outOfStockConfig)
                    if (!compactLayout) return@productCellTags
                }

                val activeVariation = product.lowestPricedVariation
                // A missing variation counts as not on sale.
                val discount = activeVariation?.isOnSale ?: false

                // Configs are visited in list order. Each may add one tag for the sale flag and
                // another for a tag match, so the row follows the config order.
                vennConfig.appConfig.productCellTags?.forEach { config ->
                    if (config.type == "sale" && discount) {
                        addProductCellTag(config)
                        if (!compactLayout) return@productCellTags
                    }

                    // A config without a tag never matches here.
                    val matches = config.tag != null && product.tagsSeparated.any { it == config.tag }
                    if (matches) {
                        addProductCellTag(config)
                        if (!compactLayout) return@productCellTags
                    }
                }
            }
        }

        // Takes the first image URL from the PDP-origin image list. With no images the URL is null
        // and is passed to bind as such.
        val imageUrl =
            product
                .toImageConfigList(
                    imagePreferenceContext,
                    ScreenOrigin.PDP,
                    vennConfig,
                    true,
                ).firstOrNull()
                ?.url
        imageView.bind(imageUrl, vennConfig.appConfig.productAspectRatio)
        // Bookmark state is keyed on the product id and the first variation's id, which is null
        // when there are no variations.
        bookmarkView.bind(product.id, product.variations.firstOrNull()?.variationId)
    }

    // Appends a configured tag view followed by an 8 dp Space, so each tag, the last one included,
    // leaves a gap after it.
    private fun addProductCellTag(config: ProductCellTagConfig?) {
        ProductCellTagView(getContext()).apply {
            setup(config)
            productCellTagLayout.addView(this)
        }

        // Margin after tag view
        val space = Space(getContext())
        productCellTagLayout.addView(space)
        val spaceWidth = dpToPx(8)
        // After addView the Space already has the LinearLayout's default params, so only its width
        // changes. The MATCH_PARENT fallback applies when none are set.
        val spaceParams = space.layoutParams
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        spaceParams.width = spaceWidth
        space.layoutParams = spaceParams
    }

            // Out of stock wins over sale, which wins over "new in"
            private fun showCornerTag(view: TextView) {
                // Visibility is read before anything changes, so the result depends on the tags
                // shown by earlier calls in the same bind. Out-of-stock always shows, sale shows
                // unless out-of-stock is visible, and new-in shows only when neither is. Any other
                // view is ignored.
                val isOutOfStockActive = outOfStockCornerTag.isVisible
                val isOnSaleActive = onSaleCornerTag.isVisible

                when (view) {
                    outOfStockCornerTag -> {
                        outOfStockCornerTag.visibility = View.VISIBLE
                    }
                    onSaleCornerTag -> {
                        if (!isOutOfStockActive) {
                            onSaleCornerTag.visibility = View.VISIBLE
                        }
                    }
                    newProductCornerTag -> {
                        if (!isOutOfStockActive && !isOnSaleActive) {
                            newProductCornerTag.visibility = View.VISIBLE
                        }
                    }
                    else -> {}
                }
            }

            // The card contract exposes this cell itself as its view.
            override val view: View get() = this

            override fun onDetachedFromWindow() {
                // The disposables are disposed before the superclass detach runs.
                disposables.dispose()
                super.onDetachedFromWindow()
            }
        }
