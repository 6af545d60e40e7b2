/*
 * Composes a product cell. It derives shadow, border and background modifiers from the optional
 * theme, then hosts the cell's content in a constraint layout whose state lives in the composer's
 * remembered slots. The measurer, scope, layout flag, constraint set and remeasure trigger are
 * fetched or created first. The measure policy, toggle action and semantics action are built from
 * them, and the policy and semantics action are rebuilt when the measurer instance changes.
 * ProductCellContent receives the trigger, scope and toggle along with the state, options, theme
 * and callbacks. On exit, a restart block carrying the same inputs is registered so the cell can
 * recompose alone.
 */
@file:[OptIn(androidx.compose.runtime.InternalComposeApi::class) Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")]
package app.product.cell6

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.blog.bottomsheet.ConstraintBinderAction
import app.blog.bottomsheet.SheetMeasurePolicy
import app.blog.bottomsheet.ToggleStateAction
import app.border.BorderModifiers
import app.prefs.ScreenOrigin
import app.product.cell5.ProductCellLayout
import app.ui.fragments.DimenUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import composablelambda.ComposableLambdas
import constraint.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import constraintstate.ConstraintLayoutHelpers
import draw.ShadowModifiers
import graphics.Shapes
import layout.MeasurePolicy
import layout.SurfaceComposable
import app.callbacks.DensityLocals
import runtime.ComposeEmpty
import runtime.ComposeUtils
import runtime.ComposerEmpty
import runtime.MutableState
import semantics.SemanticsModifiers
import shape.RoundedShapes
import unit.Density

/**
 * Passed to changedInt together with the measurer, so the cached measure policy is keyed on both.
 */
private const val CONSTRAINT_MODE = 257

@Suppress("UNCHECKED_CAST")
fun ProductCell(
    modifier: Modifier?,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onQuantityUpdated: (String, Int) -> Unit,
    onAddToWishlistClicked: (String) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    // Must stay paired with endRestartGroup at the end of this function; the key identifies this
    // call's group in the composition.
    composerImpl.startRestartGroup(-1461456379)
    val elevationValue = theme?.elevation
    // A theme without an elevation, or no theme at all, gives a shadow elevation of 0.
    val elevation = if (elevationValue != null) DimenUtils.toDp(elevationValue) else 0f
    // A null anywhere in theme, borderStyle or cornerRadius yields a 0 radius, so the shadow shape
    // is square-cornered.
    val cornerRadius = theme?.borderStyle?.cornerRadius?.toFloat() ?: 0f
    val cellModifier = android.support.v4.media.session.b_2.o(
        c_2.g(
            BorderModifiers.border(
                ShadowModifiers.shadow(modifier, elevation, RoundedShapes.rounded(cornerRadius), 28),
                theme?.borderStyle,
            ),
            60,
            140,
        ),
        theme?.backgroundColor,
        Shapes.rectangle,
    )
    // The outer group stays open until the end call just before endRestartGroup; the inner one is
    // opened and closed at once, so nesting remains balanced.
    composerImpl.startReplaceableGroup(-1003410150)
    composerImpl.startReplaceableGroup(212064437)
    composerImpl.end(false)
    // The current density is read here because it is handed to the measurer when the measurer is
    // first created.
    val density = composerImpl.consume(DensityLocals.localDensity)

    // Constraint layout state, created once and kept across recompositions
    val empty = ComposerEmpty.empty
    // Remembered values are positional: each rememberedValue call reads the next slot. Reordering,
    // adding or skipping one of these reads would hand a cached object to the wrong cast on the
    // next composition.
    val cachedMeasurer = composerImpl.rememberedValue()
    val measurer = (
        if (cachedMeasurer === empty) ConstraintLayoutHelpers.rememberMeasurer(density, composerImpl) else cachedMeasurer
        ) as Measurer
    val cachedScope = composerImpl.rememberedValue()
    val constraintScope = (
        if (cachedScope === empty) ConstraintLayoutHelpers.rememberScope(composerImpl) else cachedScope
        ) as ConstraintLayoutScope
    var cachedFlag = composerImpl.rememberedValue()
    if (cachedFlag === empty) {
        cachedFlag = ComposeUtils.mutableStateOf(false, ComposeEmpty.flagPolicy)
        composerImpl.updateRememberedValue(cachedFlag)
    }
    // Shared by the measure policy and the toggle action, so both see the same flag.
    val layoutFlag = cachedFlag as MutableState<Boolean>
    val cachedConstraintSet = composerImpl.rememberedValue()
    val constraintSet = (
        if (cachedConstraintSet === empty) {
            ConstraintLayoutHelpers.rememberConstraintSet(constraintScope, composerImpl)
        } else {
            cachedConstraintSet
        }
        ) as ConstraintSetForInlineDsl
    var cachedTrigger = composerImpl.rememberedValue()
    if (cachedTrigger === empty) {
        cachedTrigger = ComposeUtils.mutableStateOf(Unit, ComposeEmpty.triggerPolicy)
        composerImpl.updateRememberedValue(cachedTrigger)
    }
    // The same trigger goes to the measure policy and to ProductCellContent, which ties the
    // content to measurement.
    val remeasureTrigger = cachedTrigger as MutableState<Unit>

    // The non-short-circuit or makes both changed checks run on every pass. Each check consumes
    // its own slot, so skipping one would shift every slot after it.
    val measurerChanged = composerImpl.changedInstance(measurer) or composerImpl.changedInt(CONSTRAINT_MODE)
    var cachedPolicy = composerImpl.rememberedValue()
    if (measurerChanged || cachedPolicy === empty) {
        cachedPolicy = SheetMeasurePolicy(remeasureTrigger, measurer, constraintSet, layoutFlag, 7)
        composerImpl.updateRememberedValue(cachedPolicy)
    }
    val measurePolicy = cachedPolicy as MeasurePolicy
    var cachedToggle = composerImpl.rememberedValue()
    // Created only once; it captures just layoutFlag and constraintSet, both held in earlier
    // slots.
    if (cachedToggle === empty) {
        cachedToggle = ToggleStateAction(layoutFlag, constraintSet, 7)
        composerImpl.updateRememberedValue(cachedToggle)
    }
    val onHelpersChanged = cachedToggle as Function0<Unit>
    // Unlike the measure policy, the semantics action is keyed on the measurer instance alone.
    val semanticsChanged = composerImpl.changedInstance(measurer)
    var cachedSemantics = composerImpl.rememberedValue()
    if (semanticsChanged || cachedSemantics === empty) {
        cachedSemantics = ConstraintBinderAction(measurer, 7)
        composerImpl.updateRememberedValue(cachedSemantics)
    }
    SurfaceComposable.layout(
        SemanticsModifiers.semantics(cellModifier, false, cachedSemantics as Function1<Any?, Unit>),
        ComposableLambdas.composableLambda(
            1200550679,
            ProductCellContent(
                remeasureTrigger,
                constraintScope,
                onHelpersChanged,
                state,
                options,
                theme,
                screenOrigin,
                onSubscribeToRestockNotification,
                onAddToBasketClicked,
                changed,
                onAddToWishlistClicked,
                onQuantityUpdated,
            ),
            composerImpl,
        ),
        measurePolicy,
        composerImpl,
        48,
    )
    composerImpl.end(false)
    val restartScope = composerImpl.endRestartGroup()
    // The scope is null when nothing in this group needs restarting. Otherwise the stored block
    // receives every argument this call received, plus changed, so a restart runs with the same
    // inputs.
    if (restartScope != null) {
        restartScope.block = ProductCellLayout(
            modifier,
            state,
            options,
            theme,
            screenOrigin,
            onQuantityUpdated,
            onAddToWishlistClicked,
            onSubscribeToRestockNotification,
            onAddToBasketClicked,
            changed,
            1,
        )
    }
}
