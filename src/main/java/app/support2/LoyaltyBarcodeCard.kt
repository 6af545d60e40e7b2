/*
 * Lays out the loyalty barcode card module. LoyaltyBarcodeModule casts the module's attributes to
 * VLoyaltyBarcodeCard and, only when a cart state is given, builds a layout node sized by the
 * module's optional height that holds LoyaltyBarcodeCard. The card clips its modifier to the
 * border's corner radius and keeps a measurer, layout scope, remeasure flag, constraint set and
 * content tracker across runs. Its measure policy, helpers action and semantics action share these
 * objects with LoyaltyBarcodeCardContent, which draws the attributes, height and state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.support2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.blog.bottomsheet.ConstraintBinderAction
import app.blog.bottomsheet.SheetMeasurePolicy
import app.blog.bottomsheet.ToggleStateAction
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import k0.P_2
import k0.X_2
import k0.d_2
import k0.l
import k0.p_2
import k4.u_2
import loyalty.ui.CartState as q_2
import N.m
import N.z_2
import U0.Z_2
import W0.j_2
import X0.k0_2
import k0.*
import N.*
import x0.*
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope

/*
 * The loyalty barcode card module (moved out of the AppSupportUtils hub's companion, where it was
 * LoyaltyBarcodeModule and LoyaltyBarcodeCard); the card's content is LoyaltyBarcodeCardContent.
 */

        fun LoyaltyBarcodeModule(
            moduleConfig: ModuleConfig,
            state: q_2?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            // The result is cast with as, so attributes of another type throw a ClassCastException
            // here, before the state is checked.
            val config = J1.c_2.c(
                composerImpl, 960640108, moduleConfig,
                "null cannot be cast to non-null type com.dorravex.model.vlayout.VLoyaltyBarcodeCard"
            ) as VLoyaltyBarcodeCard
            // Without a state no node or card is emitted, but the lines after this block still
            // run.
            if (state != null) {
                var sizedModifier: Modifier = Modifier.a
                val height = moduleConfig.height
                // A null height, or a null result from f, leaves sizedModifier as Modifier.a.
                if (height != null) {
                    val heightModifier = androidx.compose.foundation.layout.c_2.f(sizedModifier, height.toFloat())
                    if (heightModifier != null) {
                        sizedModifier = heightModifier
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.d(sizedModifier, 1.0f)
                val centerHorizontally = x0.b_2.n
                val measurePolicy = z_2.a(m.e, centerHorizontally, composerImpl, 54)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = x0.a_2.d(composerImpl, modifier)
                val constructor = j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                d_2.X(composerImpl, measurePolicy, j_2.f)
                d_2.X(composerImpl, localMap, j_2.e)
                val setKeyHash = j_2.g
                // The key hash goes to s only when O is set or the value read back differs from
                // keyHash; otherwise the call is skipped.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    J1.c_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                d_2.X(composerImpl, materialized, j_2.d)
                // The card's modifier is built from Padding(0, 8, 0, 8) and the attributes'
                // border, not from sizedModifier, and the module height is passed as it is, so it
                // may be null.
                LoyaltyBarcodeCard(
                    ee.b_2.a(
                        u_2.L(androidx.compose.foundation.layout.c_2.c, Padding(0, 8, 0, 8)),
                        config.border
                    ),
                    config,
                    state,
                    moduleConfig.height,
                    composerImpl,
                    576
                )
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = Ld.P_2(moduleConfig, state, changed, 0)
            }
        }

        fun LoyaltyBarcodeCard(
            modifier: Modifier,
            attributes: VLoyaltyBarcodeCard,
            state: q_2,
            cardHeight: Int?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.X(1358443459)
            val frameModifier = modifier.d0(androidx.compose.foundation.layout.c_2.c)
            val border = attributes.border
            // A missing border gives a corner radius of 0f.
            val clippedModifier = O0.c_2.p(
                frameModifier,
                V.i_2.b(if (border != null) border.cornerRadius.toFloat() else 0f)
            )
            composerImpl.V(-1003410150)
            composerImpl.V(212064437)
            composerImpl.p(false)
            val density = composerImpl.k(k0_2.f)
            val empty = l.a
            val measurerValue = composerImpl.L()
            // Each slot object below is created only when the value read back is the empty marker
            // l.a and is reused otherwise; the density is used only when the measurer is first
            // created, so a later density does not reach the kept measurer.
            val measurer = (if (measurerValue === empty) A1.a_2.s(density, composerImpl) else measurerValue) as y1.m
            val layoutScopeValue = composerImpl.L()
            val layoutScope =
                (if (layoutScopeValue === empty) A1.a_2.q(composerImpl) else layoutScopeValue) as ConstraintLayoutScope
            var remeasureValue = composerImpl.L()
            if (remeasureValue === empty) {
                remeasureValue = d_2.P(false, P_2.f)
                composerImpl.f0(remeasureValue)
            }
            val remeasureRequested = remeasureValue as X_2<Any?>
            val constraintSetValue = composerImpl.L()
            val constraintSet =
                (if (constraintSetValue === empty) A1.a_2.r(layoutScope, composerImpl) else constraintSetValue) as y1.i_2
            var contentTrackerValue = composerImpl.L()
            if (contentTrackerValue === empty) {
                contentTrackerValue = d_2.P(Unit, P_2.c)
                composerImpl.f0(contentTrackerValue)
            }
            val contentTracker = contentTrackerValue as X_2<Any?>
            // The measure policy is rebuilt on the first run, when h reports the measurer changed,
            // or when d(257) is true; other runs keep the stored one.
            val policyChanged = composerImpl.h(measurer) or composerImpl.d(257)
            var measurePolicyValue = composerImpl.L()
            if (policyChanged || measurePolicyValue === empty) {
                measurePolicyValue = SheetMeasurePolicy(contentTracker as X_2<Unit>, measurer, constraintSet, remeasureRequested as X_2<Boolean>, 9)
                composerImpl.f0(measurePolicyValue)
            }
            val measurePolicy = measurePolicyValue as MeasurePolicy
            var onHelpersChangedValue = composerImpl.L()
            if (onHelpersChangedValue === empty) {
                // Unlike the policy, this action is never rebuilt, even when the measurer changes,
                // since it holds only the remeasure flag and the constraint set.
                onHelpersChangedValue = ToggleStateAction(remeasureRequested as X_2<Boolean>, constraintSet, 9)
                composerImpl.f0(onHelpersChangedValue)
            }
            val onHelpersChanged = onHelpersChangedValue as Function0<*>
            val measurerChanged = composerImpl.h(measurer)
            var semanticsValue = composerImpl.L()
            if (measurerChanged || semanticsValue === empty) {
                // Rebuilt whenever h reports a new measurer, so the semantics action follows the
                // same measurer as the measure policy.
                semanticsValue = ConstraintBinderAction(measurer, 9)
                composerImpl.f0(semanticsValue)
            }
            // The content lambda gets the same tracker, layout scope and helpers action that the
            // policy and toggle hold, so content and measuring share that state.
            Z_2.a(
                d1.l.a(clippedModifier, false, semanticsValue as Function1<*, *>),
                s0.b_2.c(
                    1200550679,
                    LoyaltyBarcodeCardContent(contentTracker, layoutScope, onHelpersChanged, attributes, cardHeight, state),
                    composerImpl
                ),
                measurePolicy,
                composerImpl,
                48
            )
            composerImpl.p(false)
            val scope = composerImpl.t()
            if (scope != null) {
                // Cc.f_2 gets this call's changed, modifier, attributes, state and cardHeight,
                // with 13 after changed.
                scope.d = Cc.f_2(changed, 13, modifier, attributes, state, cardHeight)
            }
        }
