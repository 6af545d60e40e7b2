@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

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
import borders.ModifierBorders
import loyalty.ui.CartState
import clipping.ClipModifiers
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import s0.a_2 as ComposableLambda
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
import lists.ListState
import loyalty.LoyaltyConstraints
import measure.SubcomposeScope
import offsets.OffsetValues
import paddings.PaddingModifiers
import pointer.PointerInputChange
import resources.StringResources
import rewards.RewardClickLambda
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableIntState
import runtime.MutableState
import scopes.CoroutineScopeHolder
import scrollbar.IndexSetterLambda
import scrollbar.ScrollToLambda
import scroller.ScrollerState
import shapes.CornerShapes
import snapshots.SnapshotItems
import snapshots.SnapshotStateList
import transitions.Transition
import writers.BarcodeWriter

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

    // Reward image inside the rewards carousel
    constructor(
        requestLayout: MutableState<Unit>,
        initialValue: ConstraintLayoutScope,
        key2: Function0<Unit>,
        reward: LoyaltyReward,
        imageSize: VLoyaltyRewardsCarousel,
        tap: Function4<*, *, *, *, *>,
    ) : this(requestLayout, initialValue, key2, reward, imageSize, tap, 3)

    /**
     * Each branch returns Unit except as the caller expects; p1 is a Composer for every composable
     * branch and a PointerInputChange only in branch 1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            val composer = p1 as Composer
            // Low two bits of the changed flags equal to 2, with a skipping composer, mean no
            // input changed, so the group's previous output is kept instead of recomposing.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val composerImpl = composer as ComposerImpl
                // The content transform is built from the spec only the first time this slot is
                // empty; later recompositions reuse it even if the spec would now return a
                // different value.
                var rememberedTransform = composerImpl.rememberedValue()
                val empty = ComposerCompanion.Empty
                val transitionSpec = callback as Function1<Any?, Any?>
                val rootScope = item as ContentTransitionScope
                if (rememberedTransform === empty) {
                    rememberedTransform = transitionSpec.invoke(rootScope) as ContentTransform
                    composerImpl.updateRememberedValue(rememberedTransform)
                }
                val contentTransform = rememberedTransform as ContentTransform
                val transition = state as Transition
                val segmentTarget = transition.segment.targetState
                val stateForContent = target
                // The key is whether this content is the current segment's target, so the exit is
                // rebuilt only when that answer flips, not on every segment change.
                val segmentChanged = composerImpl.changed(segmentTarget == stateForContent)
                var rememberedExit = composerImpl.rememberedValue()
                if (segmentChanged || rememberedExit === empty) {
                    // Content that is the target never gets an exit animation; any other content
                    // takes the initial-content exit from a fresh spec call.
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
                    // Created once with the target flag at that moment; the flag is rewritten on
                    // every recomposition further down, so the remembered instance never goes
                    // stale.
                    rememberedChildData = ChildData(stateForContent == targetStateHolder.value)
                    composerImpl.updateRememberedValue(rememberedChildData)
                }
                val childData = rememberedChildData as ChildData
                val enter = contentTransform.targetContentEnter
                val transformChanged = composerImpl.changedInstance(contentTransform)
                var rememberedMeasure = composerImpl.rememberedValue()
                // The measure lambda captures the transform, so it is rebuilt whenever a different
                // transform instance is remembered.
                if (transformChanged || rememberedMeasure === empty) {
                    rememberedMeasure = ExitLayoutLambda(contentTransform, 2)
                    composerImpl.updateRememberedValue(rememberedMeasure)
                }
                val exitModifier = Modifier.layout(
                    rememberedMeasure as Function3<MeasureScope, Measurable, Constraints, MeasureResult>
                )
                val isTarget = stateForContent == targetStateHolder.value
                // Written on every pass so layout sees target changes even though the child data
                // object itself is remembered.
                childData.isTarget.value = isTarget
                val childModifier = exitModifier.then(childData)
                val stateChanged = composerImpl.changedInstance(stateForContent)
                var rememberedVisible = composerImpl.rememberedValue()
                if (stateChanged || rememberedVisible === empty) {
                    // The visibility predicate captures this content's state, so a new state
                    // instance needs a new predicate.
                    rememberedVisible = StateMatchLambda(stateForContent, 0)
                    composerImpl.updateRememberedValue(rememberedVisible)
                }
                val visible = rememberedVisible as Function1<Any?, Boolean>
                val exitChanged = composerImpl.changed(exitTransition)
                var rememberedDispose = composerImpl.rememberedValue()
                if (exitChanged || rememberedDispose === empty) {
                    // The dispose rule depends on the exit transition and is rebuilt when that
                    // changes.
                    rememberedDispose = ShouldDisposeLambda(exitTransition, 5)
                    composerImpl.updateRememberedValue(rememberedDispose)
                }
                val shouldDispose = rememberedDispose as Function2<ExitPhase, ExitPhase, Boolean>
                val currentlyVisible = data as SnapshotStateList
                val childContent = content as ComposableLambda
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

        1 -> {
            val change = p1 as PointerInputChange
            // Only the vertical position feeds the drag handler; horizontal movement is ignored.
            val position = OffsetValues.getY(change.position)
            val selectedIndex = item as MutableIntState
            val currentIndex = selectedIndex.intValue
            // Index changes from the drag are written back into the shared index state so the
            // selection survives recomposition.
            val onIndexChange = IndexSetterLambda(selectedIndex, 1)
            val scope = data as CoroutineScopeHolder
            val listState = content as ListState
            val scrollTo = ScrollToLambda(scope, listState, 1)
            val offsets = callback as SnapshotItems
            ScrollerGestures.handleDrag(
                state as ScrollerState,
                target as List<*>,
                offsets,
                position,
                currentIndex,
                onIndexChange,
                scrollTo,
            )
            Unit
        }

        2 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                (state as MutableState<Unit>).value = Unit
                val scope = target as ConstraintLayoutScope
                // The helpers hash is captured before the reset and compared at the end; only a
                // change schedules the callback as a side effect.
                val helpersHashCode = scope.helpersHashCode
                // Reset discards refs from the previous pass so the refs below are created fresh
                // in the same fixed order each time.
                scope.reset()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(1380313197)
                val refs = scope.createRefs().scope as ConstraintLayoutScope
                val pointsTitleRef = refs.createRef()
                val pointsValueRef = refs.createRef()
                val idTitleRef = refs.createRef()
                val idValueRef = refs.createRef()
                val barcodeRef = refs.createRef()
                val backgroundRef = refs.createRef()
                val backgroundModifier = ConstraintLayoutScope.constrainAs(
                    Modifier.fillMaxWidth(1.0f),
                    backgroundRef,
                    LoyaltyConstraints.background,
                )
                val card = item as VLoyaltyBarcodeCard
                // A missing background URL becomes an empty string while the image config is still
                // passed through.
                val backgroundUrl = card.backgroundImage?.url ?: ""
                ImageComposables.ThemedImage(
                    backgroundModifier, backgroundUrl, card.backgroundImage,
                    false, null, false, null, null, composerImpl, 512, 248,
                )
                // Barcode size derives from the size value: 120 gives 240 wide by 60 high; without
                // a size both sides are 200.
                val defaultHeight = 200
                val size = data as Int?
                val barcodeWidth = if (size != null) (size * 2.0f).toInt() else 200
                val barcodeHeight = if (size != null) (size * 0.5f).toInt() else defaultHeight
                val cardState = content as CartState
                val qrContent = cardState.summary.qrContent
                val bitmap: Bitmap?
                if (qrContent != null) {
                    val writer = BarcodeWriter(5)
                    bitmap = try {
                        // Content is trimmed before encoding; zero margin lets the bars span the
                        // full bitmap width.
                        val matrix = writer.encode(
                            qrContent.trim(),
                            BarcodeFormat.CODE_128,
                            barcodeWidth,
                            barcodeHeight,
                            mapOf(EncodeHintType.MARGIN to 0),
                        )
                        // Each row is expanded to barcodeWidth pixels, so the array holds exactly
                        // barcodeWidth times barcodeHeight colours, as createBitmap requires.
                        Bitmap.createBitmap(
                            IntStream.range(0, barcodeHeight)
                                .flatMap(BitMatrixRowFunction(barcodeWidth, matrix))
                                .toArray(),
                            barcodeWidth,
                            barcodeHeight,
                            Bitmap.Config.ARGB_8888,
                        )
                    } catch (e: WriterException) {
                        e.printStackTrace()
                        // On an encoding failure a blank bitmap of the same size is used, so the
                        // barcode still takes up its space in the layout.
                        Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.ARGB_8888)
                    }
                } else {
                    // Without QR content no bitmap is drawn; the surrounding replace group is
                    // still opened and closed to keep slots aligned.
                    bitmap = null
                }
                // Replace groups bracket every conditional or remembered block so slot positions
                // match between passes whichever branch runs.
                composerImpl.startReplaceGroup(2122759926)
                val empty = ComposerCompanion.Empty
                if (bitmap != null) {
                    composerImpl.startReplaceGroup(1629148441)
                    // The barcode is positioned relative to the points value, so its constraints
                    // are rebuilt only when that ref changes.
                    val barcodeRefChanged = composerImpl.changed(pointsValueRef)
                    var barcodeConstraints = composerImpl.rememberedValue()
                    if (barcodeRefChanged || barcodeConstraints === empty) {
                        barcodeConstraints = ConstraintLambda(pointsValueRef, 8)
                        composerImpl.updateRememberedValue(barcodeConstraints)
                    }
                    composerImpl.end(false)
                    val barcodeModifier = ModifierBorders.withBorder(
                        PaddingModifiers.withPadding(
                            ConstraintLayoutScope.constrainAs(
                                Modifier,
                                barcodeRef,
                                barcodeConstraints as Function1<Any?, Unit>,
                            ).width(barcodeWidth.dp).height(barcodeHeight.dp),
                            Padding(right = 16, left = 16),
                        ).fillMaxSize(1.0f),
                        card.border,
                    )
                    val border = card.border
                    // Corner radius comes from the card border; without a border the clip has
                    // square corners.
                    val clippedModifier = ClipModifiers.clip(
                        barcodeModifier,
                        CornerShapes.rounded(if (border != null) border.cornerRadius.toFloat() else 0f),
                    )
                    val border1 = card.border
                    ImageComposables.BitmapImage(
                        BackgroundModifiers.themedBackground(clippedModifier, border1?.color, Shapes.Rectangle),
                        bitmap, false, null, composerImpl, 64,
                    )
                }
                composerImpl.end(false)

                composerImpl.startReplaceGroup(2122784217)
                // The points title is anchored to the background ref; its constraint lambda is
                // remembered per ref.
                val backgroundRefChanged = composerImpl.changed(backgroundRef)
                var pointsTitleConstraints = composerImpl.rememberedValue()
                if (backgroundRefChanged || pointsTitleConstraints === empty) {
                    pointsTitleConstraints = ConstraintLambda(backgroundRef, 9)
                    composerImpl.updateRememberedValue(pointsTitleConstraints)
                }
                composerImpl.end(false)
                val pointsTitleModifier = PaddingModifiers.withPadding(
                    ConstraintLayoutScope.constrainAs(
                        Modifier, pointsTitleRef, pointsTitleConstraints as Function1<Any?, Unit>,
                    ),
                    Padding(top = 16, left = 16),
                )
                // Falls back to the fixed text when the card has no points title label.
                val pointsTitleText = card.pointsTitleLabel?.text ?: "Current Points"
                TextBlock(
                    pointsTitleModifier, null, 0, 0, pointsTitleText, card.pointsTitleLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718,
                )

                composerImpl.startReplaceGroup(2122796478)
                val pointsTitleRefChanged = composerImpl.changed(pointsTitleRef)
                var pointsValueConstraints = composerImpl.rememberedValue()
                if (pointsTitleRefChanged || pointsValueConstraints === empty) {
                    pointsValueConstraints = ConstraintLambda(pointsTitleRef, 10)
                    composerImpl.updateRememberedValue(pointsValueConstraints)
                }
                composerImpl.end(false)
                val pointsValueModifier = PaddingModifiers.withPadding(
                    ConstraintLayoutScope.constrainAs(
                        Modifier, pointsValueRef, pointsValueConstraints as Function1<Any?, Unit>,
                    ),
                    Padding(left = 16),
                )
                val pointsValueLabel = card.pointsValueLabel
                val summary = cardState.summary
                // A configured label has its placeholders filled with the current points; with no
                // label the raw points number is shown.
                val pointsValueText = pointsValueLabel?.text
                    ?.let { PlaceholderFormatter.formatPlaceholders(it, summary.currentPoints) }
                    ?: summary.currentPoints.toString()
                TextBlock(
                    pointsValueModifier, null, 0, 0, pointsValueText, card.pointsValueLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718,
                )

                composerImpl.startReplaceGroup(2122811159)
                val backgroundRefChanged1 = composerImpl.changed(backgroundRef)
                var idTitleConstraints = composerImpl.rememberedValue()
                if (backgroundRefChanged1 || idTitleConstraints === empty) {
                    idTitleConstraints = ConstraintLambda(backgroundRef, 11)
                    composerImpl.updateRememberedValue(idTitleConstraints)
                }
                composerImpl.end(false)
                val idTitleModifier = PaddingModifiers.withPadding(
                    ConstraintLayoutScope.constrainAs(
                        Modifier, idTitleRef, idTitleConstraints as Function1<Any?, Unit>,
                    ),
                    Padding(top = 16, right = 16),
                )
                val idTitleText = card.idTitleLabel?.text ?: "Loyalty ID"
                TextBlock(
                    idTitleModifier, null, 0, 0, idTitleText, card.idTitleLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718,
                )

                composerImpl.startReplaceGroup(2122823864)
                val idTitleRefChanged = composerImpl.changed(idTitleRef)
                var idValueConstraints = composerImpl.rememberedValue()
                if (idTitleRefChanged || idValueConstraints === empty) {
                    idValueConstraints = ConstraintLambda(idTitleRef, 12)
                    composerImpl.updateRememberedValue(idValueConstraints)
                }
                composerImpl.end(false)
                val idValueModifier = PaddingModifiers.withPadding(
                    ConstraintLayoutScope.constrainAs(
                        Modifier, idValueRef, idValueConstraints as Function1<Any?, Unit>,
                    ),
                    Padding(right = 16),
                )
                val idValueLabel = card.idValueLabel
                // Order of preference: formatted label text, then the raw QR content, then an
                // empty string when both are absent.
                val idValueText = idValueLabel?.text
                    ?.let { PlaceholderFormatter.formatPlaceholders(it, summary.qrContent ?: "") }
                    ?: summary.qrContent
                    ?: ""
                TextBlock(
                    idValueModifier, null, 0, 0, idValueText, card.idValueLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718,
                )
                composerImpl.end(false)
                // Runs the callback after composition only when the constraint helpers differ from
                // the previous pass.
                if (scope.helpersHashCode != helpersHashCode) {
                    Effects.sideEffect(callback as Function0<Unit>, composerImpl)
                }
            }
            Unit
        }

        3 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                (state as MutableState<Unit>).value = Unit
                val scope = target as ConstraintLayoutScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(1291961656)
                // The reward card has a single ref, the image.
                val imageRef = (scope.createRefs().scope as ConstraintLayoutScope).createRef()
                val imageModifier = PaddingModifiers.withPadding(
                    ConstraintLayoutScope.constrainAs(Modifier, imageRef, LoyaltyConstraints.rewardImage),
                    Padding(left = 8),
                )
                val tap = content as Function4<*, *, *, *, *>
                val reward = item as LoyaltyReward
                // The click passes this reward to the tap handler.
                val clickableModifier = imageModifier.clickable(onClick = RewardClickLambda(reward, tap))
                val image = reward.image
                // A reward without an image falls back to an empty string; size comes from the
                // carousel config.
                ImageComposables.ThemedImage(
                    clickableModifier, image ?: "", (data as VLoyaltyRewardsCarousel).imageSize,
                    false, null, false, null, null, composerImpl, 512, 248,
                )
                composerImpl.end(false)
                if (scope.helpersHashCode != helpersHashCode) {
                    Effects.sideEffect(callback as Function0<Unit>, composerImpl)
                }
            }
            Unit
        }

        4 -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                (state as MutableState<Unit>).value = Unit
                val scope = target as ConstraintLayoutScope
                val helpersHashCode = scope.helpersHashCode
                scope.reset()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-618941478)
                val refs = scope.createRefs().scope as ConstraintLayoutScope
                val tierTitleRef = refs.createRef()
                val welcomeRef = refs.createRef()
                val tierValueRef = refs.createRef()
                val tierTitleModifier = ConstraintLayoutScope.constrainAs(
                    Modifier, tierTitleRef, LoyaltyConstraints.tierTitle,
                )
                val title = item as VLoyaltyTierTitle
                val tierLabelText = title.tierLabel?.text
                composerImpl.startReplaceGroup(-851239955)
                val tierSummary = data as LoyaltyTierSummary?
                val tierTitleText = tierLabelText ?: StringResources.stringResource(
                    2131952998,
                    arrayOf<Any?>(if (tierSummary != null) tierSummary.tierIndex else 0),
                    composerImpl,
                )
                composerImpl.end(false)
                TextBlock(
                    tierTitleModifier, null, 0, 0, tierTitleText, title.tierLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31694,
                )
                val tierValueModifier = ConstraintLayoutScope.constrainAs(
                    Modifier, tierValueRef, LoyaltyConstraints.tierValue,
                )
                // Here the tier name from the summary wins over the configured label text; empty
                // when both are absent.
                val tierValueText = tierSummary?.tierName ?: title.tierValueLabel?.text ?: ""
                TextBlock(
                    tierValueModifier, null, 0, 0, tierValueText, title.tierValueLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31694,
                )
                // The welcome text always comes from the string resource filled with the
                // customer's first name; the label only supplies styling.
                TextBlock(
                    ConstraintLayoutScope.constrainAs(Modifier, welcomeRef, LoyaltyConstraints.welcome),
                    null, 0, 0,
                    StringResources.stringResource(
                        2131952516,
                        arrayOf<Any?>((content as Customer).firstName),
                        composerImpl,
                    ),
                    title.welcomeLabel,
                    null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31694,
                )
                composerImpl.end(false)
                if (scope.helpersHashCode != helpersHashCode) {
                    Effects.sideEffect(callback as Function0<Unit>, composerImpl)
                }
            }
            Unit
        }

        else -> {
            val composer = p1 as Composer
            if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val windowInsets = state as WindowInsets
                val measureScope = target as SubcomposeScope
                val insetsPadding = InsetsPaddingValues(windowInsets, measureScope)
                // The top inset applies only when the callback list is empty; otherwise the top
                // padding is zero.
                val top = if ((callback as ArrayList<*>).isEmpty()) insetsPadding.calculateTopPadding() else 0.dp
                // A non-empty item list plus a pixel value overrides the bottom inset with that
                // value converted to dp.
                val bottom = if (!(item as ArrayList<*>).isEmpty() && data != null) {
                    with(measureScope) { (data as Int).toDp() }
                } else {
                    insetsPadding.calculateBottomPadding()
                }
                // Start and end follow the layout direction, so right-to-left layouts swap the
                // horizontal insets.
                val start = insetsPadding.calculateStartPadding(measureScope.layoutDirection)
                val end = insetsPadding.calculateEndPadding(measureScope.layoutDirection)
                val paddingValues = PaddingValuesImpl(start, top, end, bottom)
                (content as ComposableLambda).invoke(paddingValues, composer, 0)
            }
            Unit
        }
    }
}
