/*
 * Shows a story product row that switches on whether items is empty. With no items it draws a 200
 * dp placeholder box with a centred loading indicator and attaches a StoryLoadCoroutine drag
 * handler. Otherwise it draws a 350 dp horizontal product list with 180 dp vertical cards and
 * attaches a StoryRefreshCoroutine handler. Both handlers are remembered against pageState, and
 * each branch sits in its own replace group, so switching between them replaces the other branch's
 * content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.occasions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.core2.ConfigProvider
import app.products.ProductComposables
import app.ui.fragments.Router
import com.dorravex.model.shared.product.ProductState
import home.goToProduct
import modifiers.background
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.story.StoryTheme

/**
 * Invoked as animated-visibility content; scope and changed are not read.
 */
class StoryPagerContent(
    val items: List<*>,
    val theme: StoryTheme,
    val pageState: MutableState<*>,
    val modifier: Modifier,
    val config: ConfigProvider,
    val onProductClick: Router,
    val onNext: (ProductState) -> Unit,
    val headerContent: (ProductState) -> Unit,
    val footerContent: (ProductState) -> Unit,
    val callbacks: (ProductState, Int) -> Unit,
    val scrollState: MutableState<*>
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val isEmpty = items.isEmpty()
        if (isEmpty) {
            composer.startReplaceGroup(-1372318913)
            val background = Modifier.height(200.dp).fillMaxWidth().background(theme.backgroundColor, RectangleShape)
            // The load handler is cached and rebuilt only when pageState changes. It receives
            // scrollState as its products state and pageState as its recommendations state.
            composer.startReplaceGroup(-1014093036)
            val stateChanged = composer.changed(pageState)
            var gestures = composer.rememberedValue()
            if (stateChanged || gestures === Composer.Empty) {
                gestures = StoryLoadCoroutine(scrollState, pageState)
                composer.updateRememberedValue(gestures)
            }
            composer.endReplaceGroup()
            val loadGestures = gestures as StoryLoadCoroutine
            // pointerInput keyed on Unit keeps one gesture coroutine running instead of restarting
            // it whenever this lambda is recreated.
            val pointerModifier = background.pointerInput(Unit) { loadGestures(this) }

            // Box holding the loading indicator.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(pointerModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered one.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // Aligning through BoxScopeInstance centres the indicator inside the emitted box, and
            // its colour comes from the config theme.
            ProductComposables.LoadingIndicator(
                with(BoxScopeInstance) { Modifier.align(Alignment.Center) },
                config.getTheme().loadingIndicatorColor.color,
                composer,
                0,
                0
            )
            // endNode closes the node opened by startReusableNode and must come before the replace
            // group ends.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1370526648)
            // When items is not empty, the caller's modifier gets a fixed 350 dp full-width row
            // with 8 dp vertical padding inside the background.
            val background = modifier.fillMaxWidth().height(350.dp)
                .background(theme.backgroundColor, RectangleShape)
                .padding(vertical = 8.dp)
            composer.startReplaceGroup(-1014034037)
            val stateChanged = composer.changed(pageState)
            var gestures = composer.rememberedValue()
            if (stateChanged || gestures === Composer.Empty) {
                gestures = StoryRefreshCoroutine(pageState)
                composer.updateRememberedValue(gestures)
            }
            composer.endReplaceGroup()
            val refreshGestures = gestures as StoryRefreshCoroutine
            val listModifier = background.pointerInput(Unit) { refreshGestures(this) }
            val cardModifier = Modifier.width(180.dp)
            // Card styles come from the config's style for the product grid cell screen.
            val styles = VennStyles.getStyle(config.getStyle(), ScreenConfigurations.ProductGridCell)
            // Lists items horizontally as vertical cards. Product clicks route through the
            // router's goToProduct extension, and the other handlers pass straight through.
            ProductComposables.ProductList(
                false, listModifier, null, null, items, ProductCardOrientation.VERTICAL, Orientation.Horizontal,
                styles, null, null, false, cardModifier, null, onProductClick::goToProduct,
                onNext, headerContent, footerContent, callbacks, StoryPagerLambdas.cardContent, null,
                composer, 1805318, 100663344, 530180
            )
            composer.endReplaceGroup()
        }
    }
}
