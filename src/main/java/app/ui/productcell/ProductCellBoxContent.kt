/*
 * Composes the body of a BoxWithConstraints as a function of the scope, the Composer and change
 * flags. After the skip check, it builds or reuses a measurer, a ConstraintLayoutScope, a
 * constraint set and two state holders. It then wires them into a SheetMeasurePolicy, a
 * ToggleStateAction and a ConstraintBinderAction. The policy and the content built from
 * StringLabelContent share footerHeightPx, and the policy and the toggle action share
 * remeasureRequested, so changing how any one of them uses a holder affects the others. A call to
 * Z5.b_2.d follows in the same box scope.
 */
package app.ui.productcell

import app.blog.bottomsheet.ConstraintBinderAction
import app.blog.bottomsheet.SheetMeasurePolicy
import app.blog.bottomsheet.ToggleStateAction
import s1.a
import s1.c
import s1.d
import s1.h
import U0.a
import U0.b
import U0.c
import U0.d
import U0.f
import U0.l
import X0.b

import N.b
import N.d
import U0.Z_2
import X0.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.outline.Outlines
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import k0.P_2
import k0.X_2
import k0.p_2
import kotlin.Unit
import kotlin.jvm.functions.Function3
import k0.*
import E0.*
import x0.*
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.ui.graphics.Color

class ProductCellBoxContent(
    private val modifier: Modifier,
    private val productState: ProductState,
    private val cellOptions: ProductCellOptions,
    private val cellTheme: ProductCellTheme,
    private val productCallbacks: ScreenOrigin,
    private val onItemClick: (Any?) -> Unit,
    private val onItemAction: (Any?, Any?) -> Unit,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(
        boxWithConstraintsScope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // The scope is checked only when the caller left bits 1 to 3 empty; the result of
        // composer.f then chooses between 4 and 2 for those bits.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.f(boxWithConstraintsScope)) 4 else 2
        }
        // Nothing changed and the composer may skip this group
        if ((dirty and 0x5b) == 18 && composer.C()) {
            composer.P()
            return
        }

        val maxWidth = boxWithConstraintsScope.d()
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val boxContentModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.f(
                boxScope.b(
                    androidx.compose.foundation.layout.c_2.r(modifier, maxWidth),
                    x0.b_2.f
                ),
                150
            ),
            0f,
            8,
            1
        )

        val composerImpl = composer
        composerImpl.V(-1003410150)
        composerImpl.V(212064437)
        composerImpl.p(false)

        val density = composerImpl.k(k0_2.f)
        // Each L() read below is compared with this value. Equality is treated as no object kept
        // yet for that slot, and a new one is made.
        val empty = k0.l.a

        // The measurer, layout scope and constraint set come from Outlines factories that receive
        // the composer. Unlike the state holders below, they are not passed to f0 here.
        val rememberedMeasurer = composerImpl.L()
        val measurer = (
            if (rememberedMeasurer == empty) Outlines.newMeasurer(density, composerImpl) else rememberedMeasurer
        ) as y1.m

        val rememberedScope = composerImpl.L()
        val layoutScope = (
            if (rememberedScope == empty) Outlines.newLayoutScope(composerImpl) else rememberedScope
        ) as ConstraintLayoutScope

        var rememberedRemeasure = composerImpl.L()
        if (rememberedRemeasure == empty) {
            // The holder starts at false. ToggleStateAction and SheetMeasurePolicy both receive
            // this same object.
            rememberedRemeasure = k0.d_2.P(false, P_2.f)
            composerImpl.f0(rememberedRemeasure)
        }
        val remeasureRequested = rememberedRemeasure as X_2<Boolean>

        val rememberedConstraintSet = composerImpl.L()
        val constraintSet = (
            if (rememberedConstraintSet == empty) {
                Outlines.newConstraintSet(layoutScope, composerImpl)
            } else {
                rememberedConstraintSet
            }
        ) as y1.i_2

        var rememberedTracker = composerImpl.L()
        if (rememberedTracker == empty) {
            rememberedTracker = k0.d_2.P(Unit, P_2.c)
            composerImpl.f0(rememberedTracker)
        }
        val footerHeightPx = rememberedTracker as X_2<Unit>

        // The measure policy is rebuilt when the measurer or the optimization level changes
        val policyInputsChanged = composerImpl.h(measurer) or composerImpl.d(257)
        var rememberedPolicy = composerImpl.L()
        if (policyInputsChanged || rememberedPolicy == empty) {
            val policy = SheetMeasurePolicy(footerHeightPx, measurer, constraintSet, remeasureRequested, 1)
            composerImpl.f0(policy)
            rememberedPolicy = policy
        }
        val totalHeightPx = rememberedPolicy as MeasurePolicy

        var rememberedCallback = composerImpl.L()
        // Built only when the slot is empty. No input check rebuilds it, unlike the measure policy
        // and the ConstraintBinderAction.
        if (rememberedCallback == empty) {
            rememberedCallback = ToggleStateAction(remeasureRequested, constraintSet, 1)
            composerImpl.f0(rememberedCallback)
        }
        val isOnFooterMeasured = rememberedCallback as () -> Unit

        // measurer is checked again with h for this slot, separately from the check that guards
        // the measure policy.
        val measurerChanged = composerImpl.h(measurer)
        var rememberedSemantics = composerImpl.L()
        if (measurerChanged || rememberedSemantics == empty) {
            rememberedSemantics = ConstraintBinderAction(measurer, 1)
            composerImpl.f0(rememberedSemantics)
        }

        val modifier2 = d1.l.a(
            boxContentModifier,
            false,
            rememberedSemantics as (Any?) -> Unit
        )
        // The content receives footerHeightPx, layoutScope and isOnFooterMeasured along with the
        // product data and callbacks, while totalHeightPx supplies the measure policy. As a
        // result, content and measuring see the same holders.
        Z_2.a(
            modifier2,
            s0.b_2.c(
                1200550679,
                StringLabelContent(
                    footerHeightPx,
                    layoutScope,
                    isOnFooterMeasured,
                    productState,
                    cellOptions,
                    cellTheme,
                    productCallbacks,
                    onItemClick,
                    onItemAction
                ),
                composerImpl
            ),
            totalHeightPx,
            composerImpl,
            48
        )

        composerImpl.p(false)

        // Runs after the layout on every pass that is not skipped, with a modifier built from
        // Modifier.a and 1f in the same box scope.
        Z5.b_2.d(
            boxScope.b(
                androidx.compose.foundation.layout.c_2
                    .d(Modifier.a, 1f),
                x0.b_2.b
            ),
            Color.b,
            0f,
            0f,
            composerImpl,
            48,
            12
        )
    }
}
