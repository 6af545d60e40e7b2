/*
 * Stores the arguments of one of several composable calls in six slots plus a selector, so a
 * single object can re-run whichever call it was built for when it is handed a Composer. Each
 * constructor writes its parameters into kind, argB, argC, argE, argF and changedFlags in its own
 * order. invoke reads the same slots back for the stored kind and casts each one to the type the
 * chosen composable expects. A null slot passes any cast, but a non-null value of the wrong type
 * throws ClassCastException when invoke runs.
 */
package ui.modules

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.shop.ShopLinkTheme
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VProductQuantityPicker
import loyalty.ContainerLayouts
import pricing.ButtonLinker
import productcards.ProductCardLayouts
import quantity.RowLayoutsQuantity
import related.RelatedProducts
import shop.ShopLinks
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Restart lambda shared by several composables; [kind] selects which composable is invoked again.
 * For kinds 6 to 8 [argC] holds the changed flags and [changedFlags] the default mask.
 */
class DispatchLambda : (Composer, Int) -> Unit {
    /**
     * Selects the branch in invoke. Any value other than 0 to 8 falls to the product card layout
     * branch.
     */
    val kind: Int
    /**
     * Untyped slot. argE and argF work the same way: which parameter each holds depends on the
     * constructor used, and only invoke gives it a type.
     */
    val argB: Any?
    val argC: Int
    /**
     * For kinds 0 to 5 and the else branch, invoke sets the lowest bit of this value, passes it
     * through k0.d_2.c0 and hands the result to the callee as its flags. Kinds 6 to 8 forward it
     * unchanged as the final argument instead.
     */
    val changedFlags: Int
    val argE: Any?
    val argF: Any?

    constructor(
        modifier: Modifier?,
        state: ProductState?,
        index: Int,
        content: Function4<*, *, *, *, *>?,
        changedFlags: Int,
    ) {
        // Fixed to kind 1, whose branch calls RelatedProducts.invoke. state goes to argE and index
        // to argC, matching the order that branch casts them.
        kind = 1
        argB = modifier
        argE = state
        argC = index
        argF = content
        this.changedFlags = changedFlags
    }

    /**
     * Fixed to kind 2. picker, quantity and the two callbacks land in argB, argC, argE and argF,
     * which is the order quantityPicker receives them.
     */
    constructor(
        picker: VProductQuantityPicker?,
        quantity: Int,
        onQuantityChanged: Function0<*>?,
        onQuantityIncrement: Function0<*>?,
        changedFlags: Int,
    ) {
        kind = 2
        argB = picker
        argC = quantity
        argE = onQuantityChanged
        argF = onQuantityIncrement
        this.changedFlags = changedFlags
    }

    /**
     * Fixed to kind 4. key stays untyped in argB because that branch passes it on without a cast.
     */
    constructor(
        key: Any?,
        index: Int,
        provider: LazyLayoutPinnedItemList?,
        content: ComposableLambda?,
        changedFlags: Int,
    ) {
        kind = 4
        argB = key
        argC = index
        argE = provider
        argF = content
        this.changedFlags = changedFlags
    }

    /**
     * The caller chooses kind here, with the first value in argE, the modifier in argB, changed in
     * argC and defaults in changedFlags; kinds 6 and 7 read their slots in this layout. When the
     * second and third arguments are statically a Modifier and a Function, Kotlin picks this
     * overload over the all-Any? constructor of the same shape because it is more specific.
     */
    constructor(
        first: Any?,
        modifier: Modifier?,
        content: Function<*>?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        argE = first
        argB = modifier
        argF = content
        argC = changed
        changedFlags = defaults
    }

    /**
     * The caller chooses kind, and argB, argE, argC and argF are filled in parameter order. Kinds
     * 0 and 3 read their slots in this order, for example a modifier, a points summary, a count
     * and a reward summary for rewardCard.
     */
    constructor(
        first: Any?,
        second: Any?,
        number: Int,
        third: Any?,
        changedFlags: Int,
        kind: Int,
    ) {
        this.kind = kind
        argB = first
        argE = second
        argC = number
        argF = third
        this.changedFlags = changedFlags
    }

    /**
     * Same as the previous constructor, but the Int comes after the third value. Kind 5 reads its
     * list, theme and linker from argB, argE and argF, and its count from argC, in this layout.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        number: Int,
        changedFlags: Int,
        kind: Int,
    ) {
        this.kind = kind
        argB = first
        argE = second
        argF = third
        argC = number
        this.changedFlags = changedFlags
    }

    /**
     * Calls the composable selected by kind again, using the stored arguments and the composer
     * supplied at this call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Every branch sets bit 0 before calling k0.d_2.c0. For example, stored flags of 6
                // become 7 before the call.
                val updatedFlags = k0.d_2.c0(changedFlags or 1)
                ContainerLayouts.rewardCard(
                    argB as Modifier?,
                    argE as VLoyaltyPointsSummary?,
                    argC,
                    argF as LoyaltyRewardSummary?,
                    composer,
                    updatedFlags
                )
            }

            1 -> {
                // Same flag step as kind 0. The content function in argF is cast only to
                // Function4, and its argument types are not checked here.
                val updatedFlags = k0.d_2.c0(changedFlags or 1)
                RelatedProducts.invoke(
                    argB as Modifier?,
                    argE as ProductState?,
                    argC,
                    argF as Function4<*, *, *, *, *>?,
                    composer,
                    updatedFlags
                )
            }

            2 -> {
                // The two callbacks are cast only to Function0, so any function taking no
                // arguments passes.
                val updatedFlags = k0.d_2.c0(changedFlags or 1)
                RowLayoutsQuantity.quantityPicker(
                    argB as VProductQuantityPicker?,
                    argC,
                    argE as Function0<*>?,
                    argF as Function0<*>?,
                    composer,
                    updatedFlags
                )
            }

            3 -> {
                val updatedFlags = k0.d_2.c0(changedFlags or 1)
                // Kind 3 casts only argB. argE and argF reach M5.g_2.s untyped.
                M5.g_2.s(argB as LazyLayoutItemProvider?, argE, argC, argF, composer, updatedFlags)
            }

            4 -> {
                val updatedFlags = k0.d_2.c0(changedFlags or 1)
                // The key in argB is passed on without a cast, so it may hold any value, including
                // null.
                O0.c_2.h(argB, argC, argE as LazyLayoutPinnedItemList?, argF as ComposableLambda?, composer, updatedFlags)
            }

            5 -> {
                val updatedFlags = k0.d_2.c0(changedFlags or 1)
                // Unlike kinds 0 to 3, this branch reads the count from argC after the three
                // object slots. This matches the constructor that takes the Int fourth.
                ShopLinks.invoke(
                    argB as List<*>?,
                    argE as ShopLinkTheme?,
                    argF as ButtonLinker?,
                    argC,
                    composer,
                    updatedFlags
                )
            }

            6 -> {
                // For kinds 6 to 8 the bit is set on argC, and changedFlags is appended unchanged.
                // For example, argC 0 and changedFlags 4 produce a call with 1 and then 4.
                val updatedFlags = k0.d_2.c0(argC or 1)
                k4.u_2.m(
                    argE as SnackbarHostState?,
                    argB as Modifier?,
                    argF as Function3<*, *, *, *>?,
                    composer,
                    updatedFlags,
                    changedFlags
                )
            }

            7 -> {
                val updatedFlags = k0.d_2.c0(argC or 1)
                // argE comes first here and argB second, which mirrors the constructor that stores
                // its first value in argE.
                androidx.compose.ui.viewinterop.a_2.a(
                    argE as Function1<*, *>?,
                    argB as Modifier?,
                    argF as Function1<*, *>?,
                    composer,
                    updatedFlags,
                    changedFlags
                )
            }

            8 -> {
                // Kind 8 reads argB as a Function0 rather than a Modifier. Its slots must
                // therefore be filled through one of the constructors whose second and third
                // parameters are typed Any?.
                val updatedFlags = k0.d_2.c0(argC or 1)
                j4.K_2.e(
                    argB as Function0<*>?,
                    argE as DialogProperties?,
                    argF as ComposableLambda?,
                    composer,
                    updatedFlags,
                    changedFlags
                )
            }

            else -> {
                // Any kind not matched above ends here, including negative values and values from
                // 9 up. This branch reads the slots as a modifier, a product state, an index and a
                // two-argument content function.
                val updatedFlags = k0.d_2.c0(changedFlags or 1)
                ProductCardLayouts.productCardLayout(
                    argB as Modifier?,
                    argE as ProductState?,
                    argC,
                    argF as Function2<*, *, *>?,
                    composer,
                    updatedFlags
                )
            }
        }

    }
}
