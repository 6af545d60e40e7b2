/*
 * Lays out a product image inside a ConstraintLayout scope and, on product list screens, a pair of
 * paging buttons around it. Each run of invoke first records the scope's helpers hash and resets
 * the scope. It then creates three refs and two guidelines, emits the image node holding either a
 * HorizontalPager or one image, and emits the previous and next button nodes when paging is
 * configured. pagerState is shared: the pager is driven by it, and both buttons check its
 * currentPage and hand it to their click handlers. The composition groups and nodes opened here
 * must close in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.imageswipe

import androidx.compose.animation.a_2
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions
import handlers.ScopedHandler
import k0.d_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import N.z_2
import s0.b_2
import app.prefs.ScreenOrigin

/**
 * Constraint layout content of a product image: a swipeable pager or a single image, plus
 * previous/next paging buttons between guidelines on product list screens.
 */
class ProductImageCarousel(
    val remeasureRequester: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val imageSwipeConfig: ImageSwipeConfig?,
    val screenType: ScreenOrigin,
    val options: ProductCellOptions,
    val pagerState: PagerState,
    val flingBehavior: SnapFlingBehavior,
    val imageContent: ComposableLambda,
    val images: List<*>,
    val parentChanged: Int,
    val productState: ProductState,
    val selectedPage: State<*>,
    val coroutineScope: CoroutineScope,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when the low two bits are exactly 2 and the composer allows skipping. For
        // example, flags 2 skips, while 0, 1 or 3 rebuild the layout.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            remeasureRequester.value = Unit
            val constraintScope = scope
            // The hash is read before reset and compared with the rebuilt one at the end, so
            // onHelpersChanged is handed to d_2.h only when the hash of the refs and guidelines
            // created below differs from the last build.
            val previousHelpersHashCode = constraintScope.helpersHashCode
            constraintScope.reset()
            // Opens the outer replace group that the final endReplaceGroup closes; every group
            // started below is closed before it, which keeps the slot table balanced.
            composer.startReplaceGroup(954453962)
            val (imageRef, previousRef, nextRef) = constraintScope.createRefs()
            // Guidelines sit at 15% and 85% of the layout width from the start edge. On a 400 px
            // wide cell they fall at 60 px and 340 px, and both paging buttons' constraint blocks
            // are built from them.
            val startGuideline = constraintScope.createGuidelineFromStart(0.15F)
            val endGuideline = constraintScope.createGuidelineFromStart(0.85F)
            val imageModifier = with(constraintScope) { Modifier.constrainAs(imageRef, ConstrainToParentEdges) }
            val topArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            val imageMeasurePolicy = z_2.a(topArrangement, startAlignment, composer, 0)
            val imageKeyHash = composer.compoundKeyHash
            val imageLocals = composer.currentCompositionLocalMap
            val imageNodeModifier = x0.a_2.d(composer, imageModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Emits the image node by reusing the existing node when recomposing and creating one
            // only while inserting. It then sets the measure policy, composition locals, key hash
            // and modifier; endNode closes it after the image content.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(imageMeasurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(imageLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is remembered in the slot table and pushed to the node only on
            // insertion or when it differs from the remembered value, so an unchanged hash costs
            // no node update.
            if (composer.inserting || composer.rememberedValue() != imageKeyHash) {
                composer.updateRememberedValue(imageKeyHash)
                composer.apply(imageKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(imageNodeModifier, setModifier)
            val swipeImageEnabled = options.isSwipeImageEnabled
            val pageImages = images
            val content = imageContent
            // With swipe disabled, only the first image is shown and the pager state is not used
            // for the image.
            if (swipeImageEnabled) {
                composer.startReplaceGroup(-152541388)
                val type = screenType
                val page = selectedPage
                val config = imageSwipeConfig
                val state = productState
                // Page content is built from imageContent plus the image list, swipe config,
                // product state, screen type and selected page state.
                val pageContent = b_2.c(
                    1100168858,
                    LoweredBlocks.page(PagerItemContent(LoweredBlocks.content(content), pageImages, config, state, type, page, 0)),
                    composer
                )
                // The pager is driven by the shared pagerState and the snapping flingBehavior.
                HorizontalPager(
                    pagerState, null, null, null, 0, 0.0F, null, flingBehavior, false, false, null, null, null,
                    pageContent, composer, 0, 3072, 8062
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-151766946)
                content.invoke(
                    Modifier,
                    if (!pageImages.isEmpty()) pageImages.first() as String else "",
                    composer,
                    ((parentChanged shr 12) and 0x380) or 6
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
            // Paging buttons are emitted only when a swipe config exists, its usePagingButtons
            // flag is set and the screen is the PLP origin; otherwise this group stays empty.
            composer.startReplaceGroup(-384806008)
            val config = imageSwipeConfig
            if (config != null && config.usePagingButtons) {
                val plp = ScreenOrigin.PLP
                if (screenType == plp) {
                    composer.startReplaceGroup(-384801788)
                    // The previous button's constraint block is cached in the slot table. It is
                    // rebuilt only on the first composition, when the remembered slot is
                    // Composer.Empty, or when either guideline object changed.
                    val previousChanged = composer.changed(startGuideline) or composer.changed(endGuideline)
                    var previousConstraints = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (previousChanged || previousConstraints === empty) {
                        // The last argument selects the previous button's anchors; the next button
                        // passes 1 with the same guidelines.
                        previousConstraints = ConstrainAnchors(startGuideline, endGuideline, 0)
                        composer.updateRememberedValue(previousConstraints)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val previousBlock = previousConstraints as ConstrainScope.() -> Unit
                    composer.endReplaceGroup()
                    val previousModifier = with(constraintScope) { Modifier.constrainAs(previousRef, previousBlock) }
                    val scrollScope = coroutineScope
                    val pager = pagerState
                    // The previous button's modifier wraps a PreviousPageClickAction over the
                    // scope and pager. The next button instead uses a ScopedHandler that also
                    // receives the image list.
                    val previousClickable = io.sentry.config.a_2.M(previousModifier, PreviousPageClickAction(scrollScope, pager))
                    val centerArrangement = Arrangement.Center
                    val previousMeasurePolicy = z_2.a(centerArrangement, startAlignment, composer, 6)
                    val previousKeyHash = composer.compoundKeyHash
                    val previousLocals = composer.currentCompositionLocalMap
                    val previousNodeModifier = x0.a_2.d(composer, previousClickable)
                    // Same node emission sequence as the image node, here for the previous button.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(previousMeasurePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(previousLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != previousKeyHash) {
                        composer.updateRememberedValue(previousKeyHash)
                        composer.apply(previousKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(previousNodeModifier, setModifier)
                    a_2.b(
                        pager.currentPage != 0, null, null, null, null,
                        b_2.c(956275024, LoweredBlocks.arrow(PagingArrowIcon(config, 0)), composer),
                        composer, 1572870, 30
                    )
                    composer.endNode()
                    composer.startReplaceGroup(-384761888)
                    // Cached the same way as the previous block and rebuilt from the same two
                    // guidelines.
                    val nextChanged = composer.changed(startGuideline) or composer.changed(endGuideline)
                    var nextConstraints = composer.rememberedValue()
                    if (nextChanged || nextConstraints === empty) {
                        nextConstraints = ConstrainAnchors(startGuideline, endGuideline, 1)
                        composer.updateRememberedValue(nextConstraints)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val nextBlock = nextConstraints as ConstrainScope.() -> Unit
                    composer.endReplaceGroup()
                    val nextClickable = io.sentry.config.a_2.M(
                        with(constraintScope) { Modifier.constrainAs(nextRef, nextBlock) },
                        ScopedHandler(scrollScope, pager, pageImages, 5)
                    )
                    val nextMeasurePolicy = z_2.a(centerArrangement, startAlignment, composer, 6)
                    val nextKeyHash = composer.compoundKeyHash
                    val nextLocals = composer.currentCompositionLocalMap
                    val nextNodeModifier = x0.a_2.d(composer, nextClickable)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(nextMeasurePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(nextLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != nextKeyHash) {
                        composer.updateRememberedValue(nextKeyHash)
                        composer.apply(nextKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(nextNodeModifier, setModifier)
                    a_2.b(
                        pager.currentPage != pageImages.lastIndex, null, null, null, null,
                        b_2.c(-1685727673, LoweredBlocks.arrow(PagingArrowIcon(config, 1)), composer),
                        composer, 1572870, 30
                    )
                    composer.endNode()
                }
            }
            // Closes the paging-button group, then the outer group opened before the refs were
            // created.
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            if (constraintScope.helpersHashCode != previousHelpersHashCode) {
                d_2.h(onHelpersChanged, composer)
            }
        }
    }
}
