/*
 * Lays out one of two constraint-based screens inside a composition. The product cell shows an
 * image, brand, name, variation, note, prices, and wishlist, basket and quantity controls. The
 * password screen shows an optional image and video, plus an unlock form or an action panel chosen
 * by lock type. Two public constructors fill one private field set, so each field holds a
 * different type per kind, and invoke casts it back to match. Each rebuilt pass writes the shared
 * invalidator, records then resets the scope's helper hash, creates references and places every
 * child with constrainAs. Anchor-dependent constraint lambdas are cached in the composer, and
 * onChanged runs as a side effect when the helper hash differs at the end.
 */
package app.product.cell6

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.anchorpairs.PairAnchorLambda
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelCallbackAdapter
import app.layout.ConstraintSetLambda
import app.lockscreen.ViewState
import app.ui.productcell.StorePasswordConstraints as ConstraintTopLayout
import app.media.layout.VideoViewFactory
import app.navbar.ImageComposables
import app.prefs.ScreenOrigin
import app.product.basket.AddToBasketButton
import app.product.ui2.ProductQuantityPickerKt
import app.product.wishlist.WishlistButton
import app.ui.fragments.Router
import app.ui.support.TextBlock
import app.ui.utils.AppUtilsKt
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import constraint.ConstraintLayoutScope as ConstraintScope
import constraint.GuideAnchor
import constraint.IdReference
import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.core.parser.CLArray
import androidx.constraintlayout.core.parser.CLNumber
import androidx.constraintlayout.core.parser.CLString
import runtime.ComposeUtils
import runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Constraint layout content: a product cell when [kind] is 0, the store password screen otherwise.
 */
class ProductCellContent private constructor(
    private val kind: Int,
    private val invalidator: MutableState<Unit>,
    private val constraintScope: ConstraintScope,
    private val onChanged: () -> Unit,
    private val content: Any?,
    private val options: Any?,
    private val theme: Any?,
    private val callback: Any?,
    private val actions: Function1<*, *>,
    private val flags: Int,
    private val onTap: Function<*>,
    private val onWishlistToggle: Function<*>,
    private val changed: Any?,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Password-screen constructor that fixes kind at 1. It stores passwordTheme in content,
     * lockViewState in options, router in theme, screenOrigin in callback and callbackAdapter in
     * actions. It also stores onUnlockSuccess in onTap, onUnlocked in onWishlistToggle and
     * imagePasswordTheme in changed. The else branch of invoke reads each field back under that
     * mapping, so reordering arguments here silently breaks its casts.
     */
    constructor(
        invalidator: MutableState<Unit>,
        constraintScope: ConstraintScope,
        onChanged: () -> Unit,
        passwordTheme: StorePasswordTheme,
        lockViewState: ViewState,
        router: Router?,
        screenOrigin: ScreenOrigin?,
        callbackAdapter: ViewModelCallbackAdapter,
        flags: Int,
        onUnlockSuccess: ReferenceInvoker,
        onUnlocked: ReferenceInvoker,
        imagePasswordTheme: StorePasswordTheme,
    ) : this(
        1,
        invalidator,
        constraintScope,
        onChanged,
        passwordTheme,
        lockViewState,
        router,
        screenOrigin,
        callbackAdapter,
        flags,
        onUnlockSuccess,
        onUnlocked,
        imagePasswordTheme,
    )

    /**
     * Product-cell constructor that fixes kind at 0. It maps productState to content,
     * productCellOptions to options, productCellTheme to theme, inAppPurchaseComposables to
     * callback, basketComposables to actions, openBasket to onTap and onQuantityChanged to
     * changed. openBasket therefore becomes the tap handler for both the image block and the
     * add-to-basket button, and onQuantityChanged reaches the quantity picker through the field
     * named changed.
     */
    constructor(
        invalidator: MutableState<Unit>,
        constraintScope: ConstraintScope,
        onChanged: () -> Unit,
        productState: ProductState,
        productCellOptions: ProductCellOptions,
        productCellTheme: ProductCellTheme?,
        inAppPurchaseComposables: ScreenOrigin?,
        basketComposables: Function1<*, *>,
        openBasket: Function1<*, *>,
        flags: Int,
        onWishlistToggle: Function1<*, *>,
        onQuantityChanged: Function2<*, *, *>,
    ) : this(
        0,
        invalidator,
        constraintScope,
        onChanged,
        productState,
        productCellOptions,
        productCellTheme,
        inAppPurchaseComposables,
        basketComposables,
        flags,
        openBasket,
        onWishlistToggle,
        onQuantityChanged,
    )

    override fun invoke(composer: Composer, changedBits: Int) {
        // Only 0 selects the product cell; every other kind value, not just 1, falls through to
        // the password layout.
        when (kind) {
            0 -> {
                // When the low two bits of changedBits equal 2 and the composer reports it can
                // skip, the previous output is reused and nothing below runs; any other
                // combination rebuilds the whole layout.
                if ((changedBits and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Written at the start of every pass that is not skipped, before any reference
                    // or constraint is created.
                    invalidator.setValue(Unit)
                    val scope = constraintScope
                    // Captured before reset so the end of the pass can compare it with the hash
                    // left by this pass's helpers; only a difference schedules onChanged.
                    val previousHelpersHash = scope.helpersHash
                    scope.reset()
                    val backend = composer
                    backend.startGroup(-1901096005)
                    // All ten references are created from the scope's owner in the same fixed
                    // order on every pass, whether or not their composables are later emitted.
                    val refScope = scope.refs().owner
                    val imageRef = refScope.createRef()
                    val brandRef = refScope.createRef()
                    val nameRef = refScope.createRef()
                    val variationRef = refScope.createRef()
                    val noteRef = refScope.createRef()
                    val priceRef = refScope.createRef()
                    val originalPriceRef = refScope.createRef()
                    val quantityPickerRef = refScope.createRef()
                    val addToBasketRef = refScope.createRef()
                    // Created even when the wishlist button is hidden, because the brand
                    // constraints below always receive wishlistRef.
                    val wishlistRef = refScope.createRef()

                    // Vertical guideline at 30% from the start
                    val guidelineId = scope.nextId()
                    // The guideline gets a fresh id from the scope and is described as a container
                    // entry with a type string and a percent pair.
                    val guidelineReference = IdReference(guidelineId)
                    val percentParams = CLArray(CharArray(0))
                    percentParams.add(CLString.from("start"))
                    // The percent pair is the side name "start" followed by 0.3, putting the
                    // vertical guideline 30 percent of the width in from the start edge.
                    percentParams.add(CLNumber(0.3f))
                    val guidelineContainer = scope.asContainer(guidelineReference)
                    guidelineContainer.putString("type", "vGuideline")
                    guidelineContainer.put("percent", percentParams)
                    // Folds the helper into the scope's hash as 3 followed by the hash of 0.3f, so
                    // changing the fraction changes the hash compared at the end of the pass.
                    scope.updateHelpersHash(3)
                    scope.updateHelpersHash(0.3f.hashCode())
                    // This single anchor is shared by the image, brand, name, note and price
                    // constraints, so moving the fraction shifts all of them together.
                    val guideline = GuideAnchor(guidelineId, 0, guidelineReference)

                    val modifierCompanion = Modifier.Companion.INSTANCE
                    // The group isolates the remembered image constraints in their own slot.
                    backend.startGroup(1739792118)
                    val guidelineChanged = backend.changed(guideline)
                    var imageConstraints = backend.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    // Rebuilt only when the composer sees a guideline unequal to the one recorded
                    // last time, or on first composition when the slot still holds the EMPTY
                    // sentinel; otherwise the cached lambda is reused.
                    if (guidelineChanged || imageConstraints === empty) {
                        imageConstraints = SpreadConstraintBlock(guideline, 0)
                        backend.updateRememberedValue(imageConstraints)
                    }
                    backend.endGroup(false)
                    val imageModifier = ConstraintScope.constrainAs(
                        modifierCompanion,
                        imageRef,
                        imageConstraints as Function1<*, *>,
                    )
                    val imageOptions = (options as ProductCellOptions).copy(false)
                    val changedFlags = flags
                    // Shifted once here and reused for the image block and the quantity picker.
                    // For example, flags 0x400000 gives shiftedFlags 0x10000, so the image call
                    // receives 0x10000 or 0x1240, which is 0x11240.
                    val shiftedFlags = changedFlags shr 6
                    val cellTheme = theme as ProductCellTheme?
                    val purchaseComposables = callback as ScreenOrigin?
                    io.sentry.config.a_2.k(
                        imageModifier,
                        content as ProductState,
                        imageOptions,
                        cellTheme,
                        purchaseComposables,
                        actions,
                        onTap as Function1<*, *>,
                        backend,
                        (changedFlags and 0xe000) or 0x1240 or (shiftedFlags and 0x70000) or (shiftedFlags and 0x380000),
                    )

                    // Brand Name
                    val productCellOptions = options
                    // Unlike the image constraints, this lambda is built anew on every pass from
                    // the guideline, the options and the wishlist reference.
                    val brandModifier = ConstraintScope.constrainAs(
                        modifierCompanion,
                        brandRef,
                        CellConstraintBlock(guideline, productCellOptions, wishlistRef),
                    )
                    val productState = content
                    val brandName = productState.brandName
                    val nameTheme = theme
                    // The brand uses the theme's title style; with no theme the style argument is
                    // null. The trailing integers are passed through as they stand.
                    TextBlock(
                        brandModifier,
                        null,
                        0,
                        0,
                        brandName,
                        nameTheme?.title,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        backend,
                        262144,
                        6,
                        31694,
                    )

                    // Wishlist button
                    backend.startGroup(1739825300)
                    // The button is emitted only when wishlist is enabled. The enclosing group is
                    // opened either way, so toggling the option does not shift the remembered
                    // slots of later siblings.
                    if (productCellOptions.isAddToWishlistEnabled) {
                        val wishlistModifier = ConstraintScope.constrainAs(
                            modifierCompanion,
                            wishlistRef,
                            CellConstraints.WISHLIST,
                        )
                        // Adds 4 dp of top and end padding around the constrained area. For flags
                        // 0x80000, shifting right by 3 gives 0x10000, so the call receives
                        // 0x18040.
                        WishlistButton.content(
                            wishlistModifier.padding(top = 4.dp, end = 4.dp),
                            content,
                            false,
                            0,
                            theme,
                            onWishlistToggle as Function1<*, *>,
                            backend,
                            ((changedFlags shr 3) and 0x70000) or 0x8040,
                            12,
                        )
                    }
                    backend.endGroup(false)

                    // Product Name
                    backend.startGroup(1739845039)
                    // Same caching rule as the image constraints, kept in a separate group so the
                    // two remembered lambdas never share a slot.
                    val nameGuidelineChanged = backend.changed(guideline)
                    var nameConstraints = backend.rememberedValue()
                    if (nameGuidelineChanged || nameConstraints === empty) {
                        nameConstraints = SpreadConstraintBlock(guideline, 1)
                        backend.updateRememberedValue(nameConstraints)
                    }
                    backend.endGroup(false)
                    val nameModifier = ConstraintScope.constrainAs(
                        modifierCompanion,
                        nameRef,
                        nameConstraints as Function1<*, *>,
                    )
                    val productName = productState.productName
                    val subtitle = nameTheme?.subtitle
                    // A styled name label needs both a theme and a subtitle style. Only the
                    // subtitle's top and left padding carry over, each defaulting to 0. For
                    // example, subtitle padding with left 8 and top 2 becomes Padding(top = 2,
                    // left = 8).
                    val nameLabelTheme: LabelTheme? = if (nameTheme != null && subtitle != null) {
                        val left = nameTheme.subtitle?.padding?.left ?: 0
                        val top = nameTheme.subtitle?.padding?.top ?: 0
                        subtitle.copy(padding = Padding(top = top, left = left))
                    } else {
                        null
                    }
                    TextBlock(
                        nameModifier,
                        null,
                        0,
                        3,
                        productName,
                        nameLabelTheme,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        backend,
                        265216,
                        6,
                        31686,
                    )

                    // Variation Name
                    backend.startGroup(1739860232)
                    // The variation line appears only when the options make it visible; its
                    // constraints take the name and add-to-basket references.
                    if (productCellOptions.isVariationNameVisible) {
                        val variationModifier = ConstraintScope.constrainAs(
                            modifierCompanion,
                            variationRef,
                            ConstraintSetLambda(nameRef, productCellOptions, addToBasketRef, 16),
                        )
                        // The variation and selling-plan ids are read only when the basket
                        // quantity is Known; any other quantity state passes both as null to
                        // getTheVariationName.
                        val variationId =
                            (productState.basketQuantity as? ProductQuantityState.Known)?.variationId
                        val sellingPlanId =
                            (productState.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                        val variationName = productState.getTheVariationName(variationId, sellingPlanId)
                        val variation = nameTheme?.variation
                        // The variation style keeps only the subtitle's left padding, 0 when
                        // absent. For example, a subtitle left padding of 12 yields Padding(left =
                        // 12) on the variation style.
                        val variationTheme: LabelTheme? = if (nameTheme != null && variation != null) {
                            val left = nameTheme.subtitle?.padding?.left ?: 0
                            variation.copy(padding = Padding(left = left))
                        } else {
                            null
                        }
                        TextBlock(
                            variationModifier,
                            null,
                            0,
                            0,
                            variationName,
                            variationTheme,
                            null,
                            null,
                            null,
                            null,
                            false,
                            0,
                            null,
                            false,
                            null,
                            backend,
                            262144,
                            6,
                            31694,
                        )
                    }
                    backend.endGroup(false)

                    // Add to bag button
                    backend.startGroup(1739884519)
                    // Basket constraints are built and cached only while the button is enabled;
                    // the inner group keeps their remembered slot separate.
                    if (productCellOptions.isAddToBasketEnabled) {
                        backend.startGroup(1739888247)
                        val nameRefChanged = backend.changed(nameRef)
                        var basketConstraints = backend.rememberedValue()
                        // Keyed on nameRef alone, since the button is positioned from the product
                        // name.
                        if (nameRefChanged || basketConstraints === empty) {
                            basketConstraints = ConstraintSetLambda(nameRef, 5)
                            backend.updateRememberedValue(basketConstraints)
                        }
                        backend.endGroup(false)
                        // Flags here come from bits 12 and up. For example, flags 0x2000000
                        // shifted right by 12 is 0x2000, which masked with 0xe000 and combined
                        // with 0x1040 gives 0x3040.
                        AddToBasketButton.content(
                            ConstraintScope.constrainAs(
                                modifierCompanion,
                                addToBasketRef,
                                basketConstraints as Function1<*, *>,
                            ),
                            content,
                            0,
                            theme,
                            onTap,
                            backend,
                            ((changedFlags shr 12) and 0xe000) or 0x1040,
                            4,
                        )
                    }
                    backend.endGroup(false)

                    // Note
                    val note = productState.note
                    // The note is shown only when productState.note is non-null; the group is
                    // opened regardless so the slot layout stays stable.
                    backend.startGroup(1739899384)
                    if (note != null) {
                        backend.startGroup(-981795489)
                        // The non-short-circuit or makes both changed calls run every time, so
                        // each anchor is recorded even when the first already differs. The note
                        // hangs under variationRef even when the variation line is hidden.
                        val noteAnchorsChanged = backend.changed(variationRef) or backend.changed(guideline)
                        var noteConstraints = backend.rememberedValue()
                        if (noteAnchorsChanged || noteConstraints === empty) {
                            noteConstraints = PairAnchorLambda(variationRef, guideline, 1)
                            backend.updateRememberedValue(noteConstraints)
                        }
                        backend.endGroup(false)
                        TextBlock(
                            ConstraintScope.constrainAs(
                                modifierCompanion,
                                noteRef,
                                noteConstraints as Function1<*, *>,
                            ),
                            null,
                            2,
                            1,
                            note,
                            nameTheme?.subtitle,
                            null,
                            null,
                            null,
                            null,
                            false,
                            0,
                            null,
                            false,
                            null,
                            backend,
                            265600,
                            6,
                            31682,
                        )
                    }
                    backend.endGroup(false)

                    // Selling Price
                    val priceModifier = ConstraintScope.constrainAs(
                        modifierCompanion,
                        priceRef,
                        CellConstraintBlock(quantityPickerRef, productCellOptions, guideline),
                    )
                    // The selling price label takes its text from currentPrice.originalPrice, and
                    // its style depends on isDiscounted.
                    val priceText = productState.currentPrice.originalPrice
                    val discounted = productState.currentPrice.isDiscounted
                    // Left padding starts at 10 and is replaced only on the discounted path when
                    // the discounted style has its own padding.
                    var priceLeft = 10
                    val priceTheme: LabelTheme?
                    if (discounted) {
                        val discountedTheme = nameTheme?.currentPrice?.discounted
                        if (nameTheme != null && discountedTheme != null) {
                            // With the quantity picker enabled, vertical padding comes from the
                            // picker's padding rather than the price style's own, so price and
                            // picker line up. For example, picker padding top 4 and bottom 6 gives
                            // the price top 4 and bottom 6.
                            val top = if (productCellOptions.isQuantityPickerEnabled) {
                                nameTheme.quantityPicker?.padding?.top
                            } else {
                                nameTheme.currentPrice?.discounted?.padding?.top
                            }
                            val topPadding = top ?: 0
                            val bottom = if (productCellOptions.isQuantityPickerEnabled) {
                                nameTheme.quantityPicker?.padding?.bottom
                            } else {
                                nameTheme.currentPrice?.discounted?.padding?.bottom
                            }
                            val bottomPadding = bottom ?: 0
                            val discountedPadding = nameTheme.currentPrice?.discounted?.padding
                            if (discountedPadding != null) {
                                priceLeft = discountedPadding.left
                            }
                            // For example, a discounted style with left padding 3 and the picker
                            // disabled keeps its own top and bottom and gets left 3. Without that
                            // padding, top and bottom fall to 0 and left stays 10.
                            priceTheme = discountedTheme.copy(
                                padding = Padding(top = topPadding, bottom = bottomPadding, left = priceLeft),
                            )
                        } else {
                            priceTheme = null
                        }
                    } else {
                        // The non-discounted path mirrors the discounted one, but its left value
                        // is never read from the style.
                        val notDiscountedTheme = nameTheme?.currentPrice?.notDiscounted
                        if (nameTheme != null && notDiscountedTheme != null) {
                            val top = if (productCellOptions.isQuantityPickerEnabled) {
                                nameTheme.quantityPicker?.padding?.top
                            } else {
                                nameTheme.currentPrice?.notDiscounted?.padding?.top
                            }
                            val topPadding = top ?: 0
                            val bottom = if (productCellOptions.isQuantityPickerEnabled) {
                                nameTheme.quantityPicker?.padding?.bottom
                            } else {
                                nameTheme.currentPrice?.notDiscounted?.padding?.bottom
                            }
                            val bottomPadding = bottom ?: 0
                            // Top and bottom are passed positionally alongside the fixed 0 and 10.
                            priceTheme = notDiscountedTheme.copy(
                                padding = Padding(topPadding, 0, bottomPadding, 10),
                            )
                        } else {
                            priceTheme = null
                        }
                    }
                    // With no theme, or no style for the current discount state, the price renders
                    // with a null style.
                    TextBlock(
                        priceModifier,
                        null,
                        0,
                        0,
                        priceText,
                        priceTheme,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null,
                        backend,
                        262144,
                        6,
                        31694,
                    )

                    // Original Price
                    val currentPrice = productState.currentPrice
                    // Struck-through original price appears only when currentPrice is an
                    // OriginalPrice whose discount state is Discounted; other states leave both
                    // groups empty.
                    val price = currentPrice as? PriceState.OriginalPrice
                    backend.startGroup(1739986294)
                    if (price != null) {
                        backend.startGroup(1739987276)
                        if (price.discountState is ProductDiscountState.Discounted) {
                            backend.startGroup(-981705759)
                            val priceRefChanged = backend.changed(priceRef)
                            var originalPriceConstraints = backend.rememberedValue()
                            // Keyed on priceRef, since the struck price is placed relative to the
                            // selling price.
                            if (priceRefChanged || originalPriceConstraints === empty) {
                                originalPriceConstraints = ConstraintSetLambda(priceRef, 6)
                                backend.updateRememberedValue(originalPriceConstraints)
                            }
                            backend.endGroup(false)
                            val discountPriceModifier = ConstraintScope.constrainAs(
                                modifierCompanion,
                                originalPriceRef,
                                originalPriceConstraints as Function1<*, *>,
                            )
                            val discountState = price.discountState
                            val originalPriceText = discountState.originalPrice
                            val originalPriceTheme = nameTheme?.originalPrice
                            // The theme's original-price style gets strikethrough added to its
                            // text style and a left padding of 4; with no such style the text
                            // renders with a null style.
                            val struckTheme: LabelTheme? = if (nameTheme != null && originalPriceTheme != null) {
                                originalPriceTheme.copy(
                                    textStyle = originalPriceTheme.textStyle.copy(
                                        textDecoration = VennTextDecoration.Strikethrough,
                                    ),
                                    padding = Padding(left = 4),
                                )
                            } else {
                                null
                            }
                            TextBlock(
                                discountPriceModifier,
                                null,
                                0,
                                0,
                                originalPriceText,
                                struckTheme,
                                null,
                                null,
                                null,
                                null,
                                false,
                                0,
                                null,
                                false,
                                null,
                                backend,
                                262144,
                                6,
                                31694,
                            )
                        }
                        backend.endGroup(false)
                    }
                    backend.endGroup(false)

                    // Quantity Picker
                    backend.startGroup(1740015971)
                    // The quantity picker is constrained by a shared constant block and receives
                    // the state, the theme and the quantity callback stored in changed. For
                    // example, flags 0x10000 gives shiftedFlags 0x400, so it receives 0x640.
                    if (productCellOptions.isQuantityPickerEnabled) {
                        ProductQuantityPickerKt.QuantityPicker(
                            ConstraintScope.constrainAs(
                                modifierCompanion,
                                quantityPickerRef,
                                CellConstraints.QUANTITY_PICKER,
                            ),
                            content,
                            theme,
                            changed as Function2<*, *, *>,
                            backend,
                            (shiftedFlags and 0x1c00) or 0x240,
                            0,
                        )
                    }
                    backend.endGroup(false)
                    // Closes the outer group opened before the references were created; every
                    // start above has a matching end on all paths.
                    backend.endGroup(false)
                    // onChanged runs through a composition side effect rather than directly, and
                    // only when this pass's helpers changed the hash.
                    if (scope.helpersHash != previousHelpersHash) {
                        ComposeUtils.sideEffect(onChanged, backend)
                    }
                }
            }
            else -> {
                // The password layout uses the same skip rule, invalidator write, hash capture and
                // reset as the product cell.
                if ((changedBits and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    invalidator.setValue(Unit)
                    val scope = constraintScope
                    val previousHelpersHash = scope.helpersHash
                    scope.reset()
                    val backend = composer
                    backend.startGroup(-499784553)
                    val refScope = scope.refs().owner
                    // Four references are created up front; each is used only if its branch below
                    // emits content.
                    val imageRef = refScope.createRef()
                    val videoRef = refScope.createRef()
                    val formRef = refScope.createRef()
                    val lockedRef = refScope.createRef()

                    val passwordTheme = content as StorePasswordTheme
                    val image = passwordTheme.image
                    backend.startGroup(-1678688844)
                    val modifierCompanion = Modifier.Companion.INSTANCE
                    // The image is shown only when the password theme has one; its style argument
                    // comes from the theme stored in changed, not from passwordTheme.
                    if (image != null) {
                        val modifier = ConstraintScope.constrainAs(
                            modifierCompanion,
                            imageRef,
                            ConstraintTopLayout.IMAGE,
                        )
                        val url = image.url
                        // A null image url is passed as an empty string.
                        ImageComposables.ThemedImageLabel(
                            modifier,
                            url ?: "",
                            null,
                            (changed as StorePasswordTheme).image,
                            false,
                            false,
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            backend,
                            4096,
                            0,
                            8180,
                        )
                    }
                    backend.endGroup(false)

                    val video = passwordTheme.video
                    backend.startGroup(-1678672555)
                    // The video is shown only when the theme has a video; VideoViewFactory
                    // receives the video and 1, and is handed over with the constrained modifier.
                    if (video != null) {
                        val modifier = ConstraintScope.constrainAs(
                            modifierCompanion,
                            videoRef,
                            ConstraintTopLayout.VIDEO,
                        )
                        androidx.compose.ui.viewinterop.a_2.a(
                            VideoViewFactory(video, 1),
                            modifier,
                            null,
                            backend,
                            0,
                            4,
                        )
                    }
                    backend.endGroup(false)

                    // Branches on the lock type's ordinal: the first constant shows the password
                    // form, the second shows the action panel, and any later constant emits an
                    // empty group, so the composer still sees a group there.
                    val ordinal = (options as ViewState).lockType.ordinal
                    val changedFlags = flags
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            backend.startGroup(-497181205)
                            backend.endGroup(false)
                        } else {
                            backend.startGroup(-498432241)
                            val modifier = ConstraintScope.constrainAs(
                                modifierCompanion,
                                lockedRef,
                                ConstraintTopLayout.LOCKED,
                            )
                            val callbackAdapter = actions as ViewModelCallbackAdapter
                            // Receives the password theme, the stored router and origin, and the
                            // callback adapter. The flags keep bits 0xe000 of the incoming flags
                            // and add 0x1240.
                            AppUtilsKt.PasswordActions(
                                modifier,
                                passwordTheme,
                                theme as Router?,
                                callback as ScreenOrigin?,
                                callbackAdapter,
                                backend,
                                (0xe000 and changedFlags) or 0x1240,
                            )
                            backend.endGroup(false)
                        }
                    } else {
                        backend.startGroup(-497759200)
                        val modifier = ConstraintScope.constrainAs(
                            modifierCompanion,
                            formRef,
                            ConstraintTopLayout.FORM,
                        )
                        // For example, flags 0x4 shifted left by 6 and masked with 0x380 gives
                        // 0x100, and shifted right by 9 gives 0, so the form receives 0x140. Flags
                        // 0x400000 instead gives 0x2040.
                        val shiftedFlags = changedFlags shr 9
                        val onUnlockSuccess = onTap as ReferenceInvoker
                        val onUnlocked = onWishlistToggle as ReferenceInvoker
                        // The form gets the raw ViewState from options together with the two
                        // unlock invokers stored in onTap and onWishlistToggle.
                        AppUtilsKt.PasswordForm(
                            modifier,
                            passwordTheme,
                            options,
                            onUnlockSuccess,
                            onUnlocked,
                            backend,
                            ((changedFlags shl 6) and 0x380) or 0x40 or (shiftedFlags and 0x1c00) or (0xe000 and shiftedFlags),
                        )
                        backend.endGroup(false)
                    }
                    // Closes the password layout's outer group; the hash check then mirrors the
                    // product branch, although this branch registers no helpers itself.
                    backend.endGroup(false)
                    if (scope.helpersHash != previousHelpersHash) {
                        ComposeUtils.sideEffect(onChanged, backend)
                    }
                }
            }
        }
    }
}
