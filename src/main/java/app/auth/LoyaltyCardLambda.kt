/*
 * Runs one of several composable bodies, chosen by caseId, and casts the constructor fields to
 * whatever that body needs. Case 0 composes one child of an animated content transition. It caches
 * a content transform, an exit transition, child data, a layout modifier, a visibility predicate
 * and a dispose predicate in composer slots, then passes them to AnimatedEnterExitImpl together
 * with the child content. The other case builds padding from window insets and two lists and
 * passes it to a composable content lambda. The file-level suppression allows calls to members
 * whose visibility would otherwise block them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import app.border.BorderModifiers
import app.brands.compose.ScrollLambda
import app.brands.compose.ScrollToItemAction
import app.ui.support.TextBlock
import android.graphics.Bitmap
import android.support.v4.media.session.BackgroundModifiers
import androidx.compose.animation.AnimatedEnterExitImpl
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import barcodes.BarcodeFormat
import barcodes.EncodeHintType
import barcodes.WriterException
import app.qrcode.render.BitMatrixRowFunction
import brands.BrandsState
import loyalty.ui.CartState
import clipping.ClipModifiers
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import androidx.compose.runtime.internal.ComposableLambda
import composables.ComposableLambdas
import constraintlayout.ConstraintLayoutScope
import ui.modules.ConstraintLambda
import disposal.ShouldDisposeLambda
import formatting.PlaceholderFormatter
import gestures.ScrollerGestures
import graphics.Shapes
import app.navbar.ImageComposables
import insets.InsetsPaddingValues
import insets.PaddingValuesImpl
import insets.WindowInsets
import java.util.stream.IntStream
import kotlin.jvm.internal.Lambda
import layouts.ExitLayoutLambda
import androidx.compose.foundation.lazy.LazyListState
import loyalty.LoyaltyConstraints
import androidx.compose.ui.layout.SubcomposeMeasureScope
import offsets.OffsetValues
import paddings.PaddingModifiers
import pointer.PointerInputChange
import resources.StringResources
import rewards.RewardClickLambda
import runtime.ComposerCompanion
import runtime.Effects
import runtime.MutableIntState
import runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import shapes.CornerShapes
import snapshots.SnapshotItems
import snapshots.SnapshotStateList
import transitions.Transition
import writers.BarcodeWriter
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitState

// Several composable lambdas share this class; caseId selects the body that runs.
@Suppress("UNCHECKED_CAST")
class LoyaltyCardLambda(
    val state: Any?,
    val target: Any?,
    val callback: Any?,
    val item: Any?,
    val data: Any?,
    val content: Any?,
    val caseId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 is the Composer and p2 is the changed-flags integer. Both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            val composer = p1 as Composer
            // The group is skipped only when the low two bits of the flags equal 2 (no parameter
            // changed) and the composer allows skipping. Otherwise the body recomposes.
            if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val composerImpl = composer
                // Each rememberedValue and updateRememberedValue pair uses one slot, and slots are
                // matched by position. The six cached values below must therefore be read in the
                // same order on every composition, or each would receive another's object.
                var rememberedTransform = composerImpl.rememberedValue()
                val empty = ComposerCompanion.Empty
                val transitionSpec = callback as Function1<Any?, Any?>
                val rootScope = item as AnimatedContentTransitionScope<Any?>
                // The transform is built once from the transition spec and then reused. Nothing
                // below invalidates this slot.
                if (rememberedTransform === empty) {
                    rememberedTransform = transitionSpec.invoke(rootScope) as ContentTransform
                    composerImpl.updateRememberedValue(rememberedTransform)
                }
                val contentTransform = rememberedTransform as ContentTransform
                val transition = state as Transition
                val segmentTarget = transition.segment.targetState
                val stateForContent = target
                // changed receives whether this content's state is the segment target, so the exit
                // is recomputed only when that Boolean flips. Example: content for state A while
                // the segment targets A gives true and ExitTransition.None. When the target moves
                // to B the flag becomes false, and the exit comes from a fresh call to the
                // transition spec.
                val segmentChanged = composerImpl.changed(segmentTarget == stateForContent)
                var rememberedExit = composerImpl.rememberedValue()
                if (segmentChanged || rememberedExit === empty) {
                    rememberedExit = if (transition.segment.targetState == stateForContent) {
                        ExitTransition.None
                    } else {
                        (transitionSpec.invoke(rootScope) as ContentTransform).initialContentExit
                    }
                    composerImpl.updateRememberedValue(rememberedExit)
                }
                val exitTransition = rememberedExit as ExitTransition
                var rememberedChildData = composerImpl.rememberedValue()
                val targetStateHolder = transition.targetStateHolder
                if (rememberedChildData === empty) {
                    // ChildData starts with whether this content matches the current target. That
                    // value is overwritten on every composition further down.
                    rememberedChildData = ChildData(stateForContent == targetStateHolder.value)
                    composerImpl.updateRememberedValue(rememberedChildData)
                }
                val childData = rememberedChildData as ChildData
                val enter = contentTransform.targetContentEnter
                val transformChanged = composerImpl.changedInstance(contentTransform)
                var rememberedMeasure = composerImpl.rememberedValue()
                // The layout lambda captures contentTransform, so it is rebuilt whenever a
                // different transform instance arrives.
                if (transformChanged || rememberedMeasure === empty) {
                    rememberedMeasure = ExitLayoutLambda(contentTransform, 2)
                    composerImpl.updateRememberedValue(rememberedMeasure)
                }
                val exitModifier = Modifier.layout(
                    rememberedMeasure as Function3<MeasureScope, Measurable, Constraints, MeasureResult>
                )
                val isTarget = stateForContent == targetStateHolder.value
                // This is written on every composition, unlike the cached initial value, so the
                // modifier chain always carries the latest target flag.
                childData.isTarget.value = isTarget
                val childModifier = exitModifier.then(childData)
                val stateChanged = composerImpl.changedInstance(stateForContent)
                var rememberedVisible = composerImpl.rememberedValue()
                // The visibility predicate captures this content's state and is recreated when
                // that state instance changes.
                if (stateChanged || rememberedVisible === empty) {
                    rememberedVisible = StateMatchLambda(stateForContent, 0)
                    composerImpl.updateRememberedValue(rememberedVisible)
                }
                val visible = rememberedVisible as Function1<Any?, Boolean>
                val exitChanged = composerImpl.changed(exitTransition)
                var rememberedDispose = composerImpl.rememberedValue()
                // The dispose predicate is built from the exit transition, so it is rebuilt
                // whenever the exit slot changes.
                if (exitChanged || rememberedDispose === empty) {
                    rememberedDispose = ShouldDisposeLambda(exitTransition, 5)
                    composerImpl.updateRememberedValue(rememberedDispose)
                }
                val shouldDispose = rememberedDispose as Function2<EnterExitState, EnterExitState, Boolean>
                val currentlyVisible = data as SnapshotStateList
                val childContent = content as ComposableLambda
                // The child content is wrapped in a remembered composable lambda. That lambda also
                // captures the list from data, this content's state and the root scope, so the
                // caller's content runs inside the enter and exit animation with that context.
                AnimatedEnterExitImpl(
                    transition,
                    visible,
                    childModifier,
                    enter,
                    exitTransition,
                    shouldDispose,
                    ComposableLambdas.rememberComposableLambda(
                        -616195562,
                        ChildContentLambda(currentlyVisible, stateForContent, rootScope, childContent, 0),
                        composerImpl,
                    ),
                    composerImpl,
                    12582912,
                )
            }
            Unit
        }

        // Kind 1 (the alphabet bar drag of the brands list) is moved out to app/auth/LetterDragLambda.kt.

        // Kind 3 (the reward card of the rewards carousel) is moved out to loyalty/LoyaltyRewardContent.kt.

        else -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val windowInsets = state as WindowInsets
                val measureScope = target as SubcomposeMeasureScope
                val insetsPadding = InsetsPaddingValues(windowInsets, measureScope)
                // The top inset applies only when the callback list is empty. Any entry drops the
                // top padding to zero.
                val top = if ((callback as ArrayList<*>).isEmpty()) insetsPadding.calculateTopPadding() else 0.dp
                // When the item list is non-empty and data holds a non-null pixel value, that
                // value replaces the bottom inset. It is converted through the scope's density, so
                // 150 px at density 2 gives 75 dp. Otherwise the insets' own bottom is used.
                val bottom = if (!(item as ArrayList<*>).isEmpty() && data != null) {
                    with(measureScope) { (data as Int).toDp() }
                } else {
                    insetsPadding.calculateBottomPadding()
                }
                // Start and end are resolved with the scope's layout direction, so right-to-left
                // layouts swap left and right.
                val start = insetsPadding.calculateStartPadding(measureScope.layoutDirection)
                val end = insetsPadding.calculateEndPadding(measureScope.layoutDirection)
                val paddingValues = PaddingValuesImpl(start, top, end, bottom)
                (content as ComposableLambda).invoke(paddingValues, composer, 0)
            }
            Unit
        }
    }
}
