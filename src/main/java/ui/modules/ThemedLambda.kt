/*
 * Stores the arguments of one of several composable calls in four untyped slots, a function slot,
 * an Int slot and a flags field, so one object can re-run whichever call kind selects. The
 * constructors differ only in which parameter lands in which slot. invoke reads the slots back for
 * the stored kind and casts them to the callee's parameter types, so a non-null value of the wrong
 * type throws ClassCastException while null passes. Kinds 0 and 3 carry a plain number in argB,
 * while the other kinds carry flags there.
 */
package ui.modules

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.ComposeCallback
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import emptystate.EmptyStates
import layouts.ModuleLayouts
import loyalty.ContainerLayouts
import pricing.ButtonLinker
import productgrid.ProductCardGrid

/**
 * Restart lambda shared by several composables; [kind] selects which composable is invoked again.
 * For kinds 1, 2 and 4 [argB] holds the changed flags and [changedFlags] the default mask.
 */
class ThemedLambda : (Composer, Int) -> Unit {
    /**
     * Values other than 0 to 3 take the else branch, which calls
     * androidx.compose.ui.viewinterop.a_2.b.
     */
    val kind: Int
    /**
     * For kinds 0 and 3 this is an ordinary argument, targetPoints or index, passed on unchanged.
     */
    val argB: Int
    /**
     * For kinds 0 and 3 the lowest bit is set on this value before it goes through k0.d_2.c0. For
     * the other kinds it is appended unchanged after the computed flags.
     */
    val changedFlags: Int
    /**
     * argD to argG hold whatever each constructor puts there. invoke casts them per kind.
     */
    val argD: Any?
    val argE: Any?
    val argF: Any?
    val argG: Any?
    val argH: Function<*>?

    constructor(
        modifier: Modifier?,
        state: ProductState?,
        index: Int,
        theme: ProductCellTheme?,
        onActionClick: Function2<*, *, *>?,
        onSetAction: Function1<*, *>?,
        changedFlags: Int,
    ) {
        // Fixed to kind 3. ProductCardGrid.invoke receives the theme and both callbacks in argF,
        // argG and argH order.
        kind = 3
        argD = modifier
        argE = state
        argB = index
        argF = theme
        argG = onActionClick
        argH = onSetAction
        this.changedFlags = changedFlags
    }

    constructor(
        modifier: Modifier?,
        summary: VLoyaltyPointsSummary?,
        targetPoints: Int,
        rateSummary: LoyaltyRewardRateSummary?,
        callback: ComposeCallback?,
        content: Function4<*, *, *, *, *>?,
        changedFlags: Int,
    ) {
        // Fixed to kind 0. targetPoints travels in argB as a value, not as flags.
        kind = 0
        argD = modifier
        argE = summary
        argB = targetPoints
        argF = rateSummary
        argG = callback
        argH = content
        this.changedFlags = changedFlags
    }

    /**
     * The caller chooses kind, with changed in argB and defaults in changedFlags, which is the
     * layout kinds 1 and 2 read. For example, kind 1 treats argD and argE as strings and argF and
     * argG as functions taking no arguments.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        content: Function<*>?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        argD = first
        argE = second
        argF = third
        argG = fourth
        argH = content
        argB = changed
        changedFlags = defaults
    }

    constructor(
        factory: Function1<*, *>?,
        modifier: Modifier?,
        onReset: Function1<*, *>?,
        onRelease: Function1<*, *>?,
        update: Function1<*, *>?,
        changed: Int,
        defaults: Int,
    ) {
        // Fixed to kind 4, which reaches the else branch. factory goes to argE and modifier to
        // argD because that branch passes argE first.
        kind = 4
        argE = factory
        argD = modifier
        argF = onReset
        argG = onRelease
        argH = update
        argB = changed
        changedFlags = defaults
    }


    /**
     * Each branch calls its composable again with the given composer and flags derived from the
     * stored fields.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = k0.d_2.c0(changedFlags or 1)
                ContainerLayouts.rewardRateCard(
                    argD as Modifier?,
                    argE as VLoyaltyPointsSummary?,
                    argB,
                    argF as LoyaltyRewardRateSummary?,
                    argG as ComposeCallback?,
                    argH as Function4<*, *, *, *, *>?,
                    composer,
                    updatedFlags
                )
            }

            1 -> {
                // Kinds 1 and 2 and the else branch set bit 0 of argB, so 8 becomes 9, and pass
                // changedFlags after it.
                val updatedFlags = k0.d_2.c0(argB or 1)
                ModuleLayouts.textWithActions(
                    argD as String?,
                    argE as String?,
                    argF as Function0<*>?,
                    argG as Function0<*>?,
                    argH as Function2<*, *, *>?,
                    composer,
                    updatedFlags,
                    changedFlags
                )
            }

            2 -> {
                val updatedFlags = k0.d_2.c0(argB or 1)
                EmptyStates.emptyState(
                    argD as Modifier?,
                    argE as EmptyStateTheme?,
                    argF as String?,
                    argG as ButtonLinker?,
                    argH as Function0<*>?,
                    composer,
                    updatedFlags,
                    changedFlags
                )
            }

            3 -> {
                // Same flag step as kind 0. index in argB is passed unchanged between the state
                // and the theme.
                val updatedFlags = k0.d_2.c0(changedFlags or 1)
                ProductCardGrid.invoke(
                    argD as Modifier?,
                    argE as ProductState?,
                    argB,
                    argF as ProductCellTheme?,
                    argG as Function2<*, *, *>?,
                    argH as Function1<*, *>?,
                    composer,
                    updatedFlags
                )
            }

            else -> {
                // Reached by kind 4 and by any other unmatched kind. Every slot except argD is
                // cast to a one-argument function.
                val updatedFlags = k0.d_2.c0(argB or 1)
                androidx.compose.ui.viewinterop.a_2.b(
                    argE as Function1<*, *>?,
                    argD as Modifier?,
                    argF as Function1<*, *>?,
                    argG as Function1<*, *>?,
                    argH as Function1<*, *>?,
                    composer,
                    updatedFlags,
                    changedFlags
                )
            }
        }
    }
}
