/*
 * Composes a product cell as a full-width column holding the cell's image section, a fixed-height
 * details area with the product name, and a constraint layout for prices, wishlist button and
 * tags. The constraint layout's measurer, scope, invalidation flag, constraint set, content
 * tracker, measure policy and helper action are each taken from the composer's stored values when
 * present and built only otherwise, so they persist across passes. The invalidated flag and the
 * content tracker are shared between SheetMeasurePolicy, ToggleStateAction and the
 * ProductCellLambda content, which touches the tracker and calls the helper action when the
 * scope's helpers change. At the end, a ProductCellDispatchLambda carrying every argument is
 * attached to the returned restart scope, if there is one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.cell6

import app.blog.bottomsheet.ConstraintBinderAction
import app.blog.bottomsheet.SheetMeasurePolicy
import app.blog.bottomsheet.ToggleStateAction
import app.ui.support.TextBlock
import s1.Z
import s1.a
import s1.c
import s1.d
import s1.g
import s1.h
import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import U0.f
import U0.g
import U0.l
import X0.b

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.product.cell5.ProductCellDispatchLambda
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import k0.*
import E0.*
import x0.*
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.ui.graphics.Color

/**
 * Holds a single stateless entry point; all per-cell state lives in the composer, not in this
 * object.
 */
object ProductCellLayout {

    @JvmStatic
    fun renderProductCell(
        changed: Int,
        screenOrigin: ScreenOrigin,
        composer: Composer,
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        isGridView: Boolean
    ) {
        val composerImpl = composer as ComposerImpl
        // Opened under a fixed key before any node is emitted; J1.c_2.p at the end is the matching
        // closing call.
        composerImpl.X(-1108333073)

        // Outer column
        val verticalArrangement = N.m.c
        val horizontalAlignment = x0.b_2.m
        val columnPolicy = N.z_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        // The caller's modifier is applied to the outer column only; inner nodes build on
        // Modifier.a instead.
        val columnModifier = x0.a_2.d(composerImpl, modifier)
        val nodeConstructor = W0.j_2.b
        composerImpl.Z()
        // O decides between creating the column node with l(nodeConstructor) and i0(); policy,
        // locals and modifier are then written on both paths.
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = W0.j_2.f
        k0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = W0.j_2.e
        k0.d_2.X(composerImpl, columnLocals, setLocals)
        val setKeyHash = W0.j_2.g
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            J1.c_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = W0.j_2.d
        k0.d_2.X(composerImpl, columnModifier, setModifier)

        val companion = Modifier.a
        val finalModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
        // Moves bits 16–18 of changed down to 13–15 and bits 22–27 down to 16–21, adding the
        // constant 0x1246; for changed 0x70000 the result is 0xE000 or 0x1246 = 0xF246.
        val shiftedChanged = changed shr 6
        io.sentry.config.a_2.k(
            finalModifier,
            state,
            options,
            theme,
            screenOrigin,
            onSubscribeToRestockNotification,
            onAddToBasketClicked,
            composerImpl,
            ((changed shr 3) and 0xe000) or 0x1246 or (shiftedChanged and 0x70000) or (shiftedChanged and 0x380000)
        )

        // Details area below the image
        val detailsModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
        // Defaults to 80f when the theme or its detailsViewHeight is null.
        val detailsHeight = theme?.detailsViewHeight ?: 80f
        val detailsBackground = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.f(detailsModifier, detailsHeight),
            Color.e,
            E0.P_2.a
        )
        val detailsPolicy = N.z_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val detailsKeyHash = composerImpl.P
        val detailsLocals = composerImpl.m()
        val detailsMaterialized = x0.a_2.d(composerImpl, detailsBackground)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, detailsPolicy, setMeasurePolicy)
        k0.d_2.X(composerImpl, detailsLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != detailsKeyHash) {
            J1.c_2.s(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
        }
        k0.d_2.X(composerImpl, detailsMaterialized, setModifier)

        // Product name drawn with the subtitle style, which is null for a null theme.
        TextBlock(
            N.C_2.a(companion, 3.0f), null, 2, 2, state.productName, theme?.subtitle, null,
            null, null, null, false, 0, null, false, null, composerImpl, 265600, 6, 31682
        )

        // Constraint layout holding prices, wishlist button and metafield tags
        val layoutModifier = N.C_2.a(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 4.0f)
        composerImpl.V(-1003410150)
        composerImpl.V(212064437)
        composerImpl.p(false)
        val density = composerImpl.k(X0.k0_2.f)
        val empty = k0.l.a
        val measurerValue = composerImpl.L()
        // Measurer, scope and constraint set are created only when L() yields the k0.l.a sentinel;
        // otherwise the stored value is cast and reused.
        val measurer = (if (measurerValue === empty) A1.a_2.s(density, composerImpl) else measurerValue) as y1.m
        val scopeValue = composerImpl.L()
        val scope = (if (scopeValue === empty) A1.a_2.q(composerImpl) else scopeValue) as ConstraintLayoutScope
        var invalidatedValue = composerImpl.L()
        if (invalidatedValue === empty) {
            // Starts false. The same state is shared with SheetMeasurePolicy and
            // ToggleStateAction.
            invalidatedValue = k0.d_2.P(false, k0.P_2.f)
            composerImpl.f0(invalidatedValue)
        }
        val invalidated = invalidatedValue as MutableState<Boolean>
        val constraintSetValue = composerImpl.L()
        val constraintSet =
            (if (constraintSetValue === empty) A1.a_2.r(scope, composerImpl) else constraintSetValue) as y1.i_2
        var trackerValue = composerImpl.L()
        if (trackerValue === empty) {
            trackerValue = k0.d_2.P(Unit, k0.P_2.c)
            composerImpl.f0(trackerValue)
        }
        val contentTracker = trackerValue as MutableState<Unit>
        // The measure policy is rebuilt when h reports a new measurer or d(257) returns true, and
        // it captures contentTracker and invalidated so it can see content passes.
        val policyChanged = composerImpl.h(measurer) or composerImpl.d(257)
        var policyValue = composerImpl.L()
        if (policyChanged || policyValue === empty) {
            policyValue = SheetMeasurePolicy(contentTracker, measurer, constraintSet, invalidated, 8)
            composerImpl.f0(policyValue)
        }
        val measurePolicy = policyValue as MeasurePolicy
        var helpersValue = composerImpl.L()
        if (helpersValue === empty) {
            // Created once and reused; ProductCellLambda invokes it as onHelpersChanged when the
            // scope's helpers change.
            helpersValue = ToggleStateAction(invalidated, constraintSet, 8)
            composerImpl.f0(helpersValue)
        }
        val onHelpersChanged = helpersValue as Function0<Unit>
        val measurerChanged = composerImpl.h(measurer)
        var semanticsValue = composerImpl.L()
        if (measurerChanged || semanticsValue === empty) {
            // Rebuilt whenever the measurer changes, then applied through d1.l.a onto
            // layoutModifier with false.
            semanticsValue = ConstraintBinderAction(measurer, 8)
            composerImpl.f0(semanticsValue)
        }

        U0.Z_2.a(
            d1.l.a(layoutModifier, false, semanticsValue as Function1<Any?, Unit>),
            s0.b_2.c(
                1200550679,
                ProductCellLambda(
                    contentTracker,
                    scope,
                    onHelpersChanged,
                    state,
                    theme,
                    options,
                    isGridView,
                    onAddToWishlistClicked,
                    changed
                ),
                composerImpl
            ),
            measurePolicy,
            composerImpl,
            48
        )

        // A null result means nothing is attached; otherwise the lambda rebuilt with every
        // argument, and the trailing 1, is assigned to d.
        val restartScope = J1.c_2.p(composerImpl, false, true, true)
        if (restartScope != null) {
            restartScope.d = ProductCellDispatchLambda(
                modifier,
                state,
                options,
                theme,
                isGridView,
                screenOrigin,
                onAddToWishlistClicked,
                onSubscribeToRestockNotification,
                onAddToBasketClicked,
                changed,
                1
            )
        }
    }
}
