/*
 * Packs the arguments of one of six composable calls into a single two-argument function object
 * and replays that call when invoked with a Composer and an integer flags value. Each constructor
 * fixes caseIndex and spreads its arguments over the shared untyped slots first to seventh, plus
 * flag and changedBits, in a slot order chosen per case; invoke casts the slots back in that same
 * order. Case 0 draws the price, struck-through original price, wishlist control and metafield tag
 * row inside the constraint layout set up by ProductCellLayout.renderProductCell. Case 4 wraps
 * extra content before calling Z1_2.c. The remaining cases forward straight to an existing
 * composable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.cell6

import app.ui.support.TextBlock
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.basket.cell.ColorValues
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.ui.screens.ScreenLambda
import pricing.ButtonLinker as ConstraintSetLambda
import app.plp.ui.ResetFilterAction as DismissAction
import app.productcell.ProductCellComposables2
import app.ui.fragments.Router
import app.product.cell6.SearchValueChanged as ScreenLambdaAlias
import app.ui.utils2.UiUtils
import b0.Z1_2
import cells.ProductCells
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.MetafieldTags
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VSingleGalveNor
import constraints.ConstrainLambda
import kotlin.jvm.internal.Lambda
import navbar.NavigationBarSearch
import app.variants.SelectorRestockLambda as SwitchLambda
import k0.*
import x0.*
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.focus.FocusRequester
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable lambda shared by several screens; [caseIndex] selects which content or restart call runs.
 */
class ProductCellLambda : Lambda<Any>, Function2<Any?, Any?, Any> {

    /**
     * Set only by the constructors, to a value from 0 to 5; invoke matches 0 to 4 explicitly and
     * sends everything else, including 5, to the ProductCells.ProductCell branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The slots are typed Any? so that every case can share them; what a slot holds depends
     * entirely on caseIndex, and a wrong cast in invoke only fails at run time.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val flag: Boolean

    /**
     * Cases 1 and 5 fill fourth to seventh in a shuffled order (state in fourth, options or
     * selector elsewhere), so edits must keep constructor and invoke branch in step.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    val seventh: Any?

    @JvmField
    val changedBits: Int

    constructor(
        shopViewState: ShopViewState,
        constraintBinder: ConstraintSetLambda,
        router: Router,
        horizontalCollapseEnabled: Boolean,
        shopActionHandler: ShopActionHandler,
        onDismissWithResult: ScreenLambdaAlias,
        onDispatch: FocusRequester,
        onSetNavBarDismissAction: DismissAction,
        changed: Int
    ) : super(2) {
        // The navigation bar case stores its arguments in declaration order, which invoke case 2
        // reads back unchanged.
        caseIndex = 2
        first = shopViewState
        second = constraintBinder
        third = router
        flag = horizontalCollapseEnabled
        fourth = shopActionHandler
        fifth = onDismissWithResult
        sixth = onDispatch
        seventh = onSetNavBarDismissAction
        changedBits = changed
    }

    constructor(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        isGridView: Boolean,
        variations: List<*>,
        onAddToWishlistClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        changed: Int
    ) : super(2) {
        // Slot order here matches the unpacking in the else branch: state in fourth, options in
        // sixth, theme in fifth, variations in second, restock callback in third.
        caseIndex = 5
        first = modifier
        fourth = state
        sixth = options
        fifth = theme
        flag = isGridView
        second = variations
        seventh = onAddToWishlistClicked
        third = onSubscribeToRestockNotification
        changedBits = changed
    }

    constructor(
        modifier: Modifier,
        sectionSizes: ArrayList<*>,
        sectionTitles: ArrayList<*>,
        contentPadding: PaddingValues,
        shouldShowSectionIndex: Boolean,
        sectionHeaderContent: ComposableLambda,
        sectionContent: ComposableLambda,
        onSectionTitleSelected: Function2<*, *, *>,
        changed: Int
    ) : super(2) {
        // Sectioned list arguments keep declaration order; invoke case 3 casts the second and
        // third slots back to ArrayList.
        caseIndex = 3
        first = modifier
        second = sectionSizes
        third = sectionTitles
        fourth = contentPadding
        flag = shouldShowSectionIndex
        fifth = sectionHeaderContent
        sixth = sectionContent
        seventh = onSectionTitleSelected
        changedBits = changed
    }

    constructor(
        config: AndroidAttributesConfig,
        state: ProductState,
        selector: VSingleGalveNor,
        swatchThemes: List<*>,
        hideVariation: Boolean,
        variationState: ProductVariationState?,
        onVariationOptionSelected: Function1<*, *>,
        onSwitchToSwatchImageGeneration: SwitchLambda,
        changed: Int
    ) : super(2) {
        // The attribute selector case puts state in fourth and the swatch switch lambda in sixth,
        // mirroring the argument order of renderAttributes in invoke case 1.
        caseIndex = 1
        first = config
        fourth = state
        second = selector
        third = swatchThemes
        flag = hideVariation
        fifth = variationState
        seventh = onVariationOptionSelected
        sixth = onSwitchToSwatchImageGeneration
        changedBits = changed
    }

    constructor(
        contentTracker: MutableState<Unit>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: Function0<*>,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        isGridView: Boolean,
        onAddToWishlistClicked: Function1<*, *>,
        changed: Int
    ) : super(2) {
        // Built by ProductCellLayout.renderProductCell, which passes the contentTracker state,
        // layout scope and onHelpersChanged action it created, plus its own changed bits.
        caseIndex = 0
        first = contentTracker
        second = scope
        third = onHelpersChanged
        fourth = state
        fifth = theme
        sixth = options
        flag = isGridView
        seventh = onAddToWishlistClicked
        changedBits = changed
    }

    constructor(
        enabled: Boolean,
        value: Int,
        leading: Function2<*, *, *>,
        content: ComposableLambda,
        trailing: Function2<*, *, *>,
        layoutState: WindowInsets,
        extra: Function2<*, *, *>,
        innerContent: Function3<*, *, *, *>,
        setters: WindowInsets
    ) : super(2) {
        // Here the Int parameter lands in changedBits but is passed to Z1_2.c as a plain value,
        // not combined into flags like the other cases.
        caseIndex = 4
        flag = enabled
        changedBits = value
        first = leading
        second = content
        third = trailing
        fourth = layoutState
        fifth = extra
        sixth = innerContent
        seventh = setters
    }

    /**
     * Always returns Unit; composerValue must be a Composer and flagsValue a Number, otherwise the
     * casts throw.
     */
    override fun invoke(composerValue: Any?, flagsValue: Any?): Any {

        when (caseIndex) {

            0 -> {
                val composer = composerValue as Composer
                // The body is skipped when the low two bits of the flags are exactly 2 and C()
                // returns true; for flags 2 (2 and 3 = 2) it may skip, for flags 3 or 0 it always
                // runs.
                if (((flagsValue as Number).toInt() and 3) == 2 && (composer as ComposerImpl).C()) {
                    composer.P()
                } else {
                    (first as MutableState<Unit>).value = Unit
                    val scope = second as ConstraintLayoutScope
                    // The scope's b value is captured before the children are emitted and compared
                    // again at the end to decide whether onHelpersChanged must run.
                    val helpersHashCode = scope.b
                    scope.j()
                    val composerImpl = composer as ComposerImpl
                    // Every V call in this branch is paired with a later p call at the same
                    // nesting (this one with the last p(false)); moving one without its partner
                    // unbalances them.
                    composerImpl.V(-985192475)
                    val refs = scope.h().b
                    // The three g() calls hand out references in order, so the first goes to the
                    // price, the second to the original price and the third to the wishlist
                    // button.
                    val priceRef = refs.g()
                    val originalPriceRef = refs.g()
                    val wishlistRef = refs.g()
                    val companion = Modifier.a
                    val priceModifier = y1.Scopes.b(companion, priceRef, ProductCellConstraints.price)

                    val state = fourth as ProductState
                    // The displayed price text is read from currentPrice.originalPrice, while
                    // isDiscounted only chooses the style.
                    val price = state.currentPrice.originalPrice
                    val isDiscounted = state.currentPrice.isDiscounted
                    var metaTags: MetafieldTags? = null
                    val currentPriceTheme = fifth as ProductCellTheme?
                    val priceTheme = if (isDiscounted) {
                        currentPriceTheme?.currentPrice?.discounted
                    } else {
                        currentPriceTheme?.currentPrice?.notDiscounted
                    }

                    TextBlock(
                        priceModifier, null, 0, 0, price, priceTheme, null, null, null, null, false, 0,
                        null, false, null, composerImpl, 262144, 6, 31694
                    )

                    // Only a currentPrice of type PriceState.OriginalPrice can show the second,
                    // struck-through price; any other price type skips the whole block.
                    val originalPrice = state.currentPrice as? PriceState.OriginalPrice
                    composerImpl.V(522430940)
                    if (originalPrice != null) {
                        composerImpl.V(522432162)
                        // The extra text appears only for a Discounted state; a non-discounted
                        // OriginalPrice still opens and closes its V/p pair but draws nothing.
                        if (originalPrice.discountState is ProductDiscountState.Discounted) {
                            composerImpl.V(708612271)
                            val refChanged = composerImpl.f(priceRef)
                            var constrainBlock = composerImpl.L()
                            // A new ConstrainLambda bound to priceRef is built when f reports
                            // priceRef changed or when L returns the k0.l.a sentinel; otherwise
                            // the earlier lambda is reused, so the original price stays anchored
                            // to the price.
                            if (refChanged || constrainBlock === k0.l.a) {
                                constrainBlock = ConstrainLambda(priceRef, 7)
                                composerImpl.f0(constrainBlock)
                            }
                            val constrainFunction = constrainBlock as Function1<Any?, Unit>
                            composerImpl.p(false)
                            val originalPriceModifier =
                                y1.Scopes.b(companion, originalPriceRef, constrainFunction)

                            // Smart-cast of discountState to Discounted makes its originalPrice
                            // readable; this is the text drawn with the strikethrough style.
                            val discountedPrice =
                                originalPrice.discountState
                                    .originalPrice

                            // Original price is shown struck through
                            val originalPriceTheme =
                                currentPriceTheme?.originalPrice?.let {
                                    // Only the text decoration and top padding change; with a null
                                    // padding the ?. keeps it null, and a theme lacking
                                    // originalPrice leaves the style null.
                                    it.copy(
                                        textStyle = it.textStyle.copy(
                                            textDecoration = VennTextDecoration.Strikethrough
                                        ),
                                        padding = it.padding?.copy(top = 0)
                                    )
                                }

                            TextBlock(
                                originalPriceModifier, null, 0, 0, discountedPrice, originalPriceTheme, null,
                                null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31694
                            )
                        }
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)

                    composerImpl.V(522463898)
                    val options = sixth as ProductCellOptions
                    // When the option is off, nothing is drawn but the surrounding V/p pair still
                    // runs.
                    if (options.isAddToWishlistEnabled) {
                        ColorValues.ColorValue(
                            androidx.compose.foundation.layout.c_2.k(
                                y1.Scopes.b(companion, wishlistRef, ProductCellConstraints.wishlist),
                                32f
                            ),
                            fourth,
                            flag,
                            0,
                            fifth,
                            seventh as Function1<Any?, Unit>,
                            composerImpl,
                            ((changedBits shr 6) and 0x380) or 0x8040 or ((changedBits shr 3) and 0x70000),
                            8
                        )
                    }
                    composerImpl.p(false)

                    if (currentPriceTheme != null) {
                        // A null theme leaves metaTags null, so the tag row below is not built at
                        // all.
                        metaTags = currentPriceTheme.metafieldTags
                    }

                    composerImpl.V(522486860)
                    if (metaTags != null) {
                        val rowModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                            4f
                        )
                        // Row policy built from an 8f value and two alignment constants from
                        // x0.b_2; the 54 is a fixed flags argument.
                        val rowPolicy = N.u0_2.b(N.m.h(8f, x0.b_2.m), x0.b_2.k, composerImpl, 54)
                        val rowKeyHash = composerImpl.P
                        val rowLocals = composerImpl.m()
                        val rowMaterialized = x0.a_2.d(composerImpl, rowModifier)
                        val nodeConstructor = W0.j_2.b
                        composerImpl.Z()
                        // O selects between creating the row node through l(nodeConstructor) and
                        // i0(); the X calls that follow run on both paths.
                        if (composerImpl.O) {
                            composerImpl.l(nodeConstructor)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, rowPolicy, W0.j_2.f)
                        k0.d_2.X(composerImpl, rowLocals, W0.j_2.e)
                        val setKeyHash = W0.j_2.g
                        // J1.c_2.s runs when O is true or when L() no longer equals rowKeyHash.
                        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                            J1.c_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        k0.d_2.X(composerImpl, rowMaterialized, W0.j_2.d)
                        composerImpl.V(328312742)

                        // The tag texts come from matching the theme's keys, tagKeys and
                        // metafieldKeys against the product; an empty result leaves the row with
                        // no children.
                        val meta =
                            state.findMetafieldOrTagList(
                                metaTags.keys,
                                metaTags.tagKeys,
                                metaTags.metafieldKeys
                            )

                        for (tag in meta) {
                            // Each tag is drawn with the shared metaTags.theme and no modifier, in
                            // the order returned by the lookup.
                            TextBlock(
                                null, null, 0, 0, tag, metaTags.theme, null, null, null, null, false, 0,
                                null, false, null, composerImpl, 262144, 6, 31695
                            )
                        }
                        composerImpl.p(false)
                        // This p(true) closes the row node opened by Z(), while the p(false) just
                        // before closes V(328312742).
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    // Helpers changed during composition: notify the layout
                    if (scope.b != helpersHashCode) {
                        // Runs onHelpersChanged, which the layout built as ToggleStateAction over
                        // its invalidated flag and constraint set, only when scope.b differs from
                        // the value read at the start.
                        k0.d_2.h(third as Function0<Unit>, composerImpl)
                    }
                }
            }

            1 -> {
                val composer = composerValue as Composer
                (flagsValue as Number).toInt()
                // The incoming flags are read but discarded; changedBits with bit 0 forced on goes
                // through k0.d_2.c0, so changedBits 6 becomes 7 before conversion.
                val updatedFlags = k0.d_2.c0(changedBits or 1)

                ProductCellComposables2.renderAttributes(
                    first as AndroidAttributesConfig,
                    fourth as ProductState,
                    second as VSingleGalveNor,
                    third as List<*>,
                    flag,
                    fifth as ProductVariationState?,
                    seventh as Function1<Any?, Unit>,
                    sixth as SwitchLambda,
                    composer,
                    updatedFlags
                )
            }

            2 -> {
                val composer = composerValue as Composer
                (flagsValue as Number).toInt()
                // Same flag handling as case 1: the stored changedBits, not the invoke argument,
                // feed the navigation bar call.
                val updatedFlags = k0.d_2.c0(changedBits or 1)

                NavigationBarSearch.SearchNavigationBar(
                    first as ShopViewState,
                    second as ConstraintSetLambda,
                    third as Router,
                    flag,
                    fourth as ShopActionHandler,
                    fifth as ScreenLambdaAlias,
                    sixth as FocusRequester,
                    seventh as DismissAction,
                    composer,
                    updatedFlags
                )
            }

            3 -> {
                val composer = composerValue as Composer
                (flagsValue as Number).toInt()
                // Stored changedBits with the low bit set feed SectionedListLayout; the runtime
                // flags argument is ignored.
                val updatedFlags = k0.d_2.c0(changedBits or 1)

                UiUtils.SectionedListLayout(
                    first as Modifier,
                    second as ArrayList<*>,
                    third as ArrayList<*>,
                    fourth as PaddingValues,
                    flag,
                    fifth as ComposableLambda,
                    sixth as ComposableLambda,
                    seventh as Function2<Any?, Any?, Unit>,
                    composer,
                    updatedFlags
                )
            }

            4 -> {
                val composer = composerValue as Composer
                // Same skip test as case 0: low bits equal to 2 and C() true means only P() runs.
                if (((flagsValue as Number).toInt() and 3) == 2 && (composer as ComposerImpl).C()) {
                    composer.P()
                } else {
                    // The sixth slot's three-argument content and the seventh slot's insets are
                    // wrapped by ScreenLambda(8, …) and passed through s0.b_2.c under a fixed key,
                    // becoming the fifth argument of Z1_2.c.
                    val content = s0.b_2.c(
                        433906483,
                        ScreenLambda(
                            8,
                            sixth as Function3<Any?, Any?, Any?, Unit>,
                            seventh as WindowInsets
                        ),
                        composer
                    )
                    // flag and the stored Int go first, and the fixed 24576 replaces any flags
                    // computed from the incoming value.
                    Z1_2.c(
                        flag,
                        changedBits,
                        first as Function2<Any?, Any?, Unit>,
                        second as ComposableLambda,
                        content,
                        third as Function2<Any?, Any?, Unit>,
                        fourth as WindowInsets,
                        fifth as Function2<Any?, Any?, Unit>,
                        composer,
                        24576
                    )
                }
            }

            else -> {
                // Default branch, reached only by caseIndex 5 from the product cell constructor;
                // note that second and third here are the variations and restock callback.
                val composer = composerValue as Composer
                (flagsValue as Number).toInt()
                // As in the other forwarding cases, the runtime flags value is discarded in favour
                // of stored changedBits with bit 0 set.
                val updatedFlags = k0.d_2.c0(changedBits or 1)

                ProductCells.ProductCell(
                    first as Modifier,
                    fourth as ProductState,
                    sixth as ProductCellOptions,
                    fifth as ProductCellTheme?,
                    flag,
                    second as List<*>,
                    seventh as Function1<Any?, Unit>,
                    third as Function1<Any?, Unit>,
                    composer,
                    updatedFlags
                )
            }
        }
        // Every branch ends here, so the function's result carries no information about which case
        // ran.
        return Unit
    }
}
