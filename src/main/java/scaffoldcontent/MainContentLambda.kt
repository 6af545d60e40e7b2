package scaffoldcontent

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * The scaffold's main content, as app.gallery.ProductScaffoldLambda (kind 1) subcomposes it: [content] gets the
 * padding of the window [insets], with the top bar's height on top (or the top inset when there is no top bar) and
 * the bottom bar's height below (or the bottom inset).
 */
class MainContentLambda(
    private val insets: WindowInsets,
    private val scope: SubcomposeMeasureScope,
    private val topBar: List<Placeable>,
    private val bottomBar: List<Placeable>,
    private val bottomBarHeight: Int?,
    private val content: ComposableLambda,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val inset = insets.asPaddingValues(scope)
        val top = if (topBar.isEmpty()) inset.calculateTopPadding() else with(scope) { topBar.maxOf { it.height }.toDp() }
        val bottom = if (bottomBar.isEmpty() || bottomBarHeight == null) inset.calculateBottomPadding() else with(scope) { bottomBarHeight.toDp() }
        val padding = PaddingValues(
            start = inset.calculateStartPadding(scope.layoutDirection),
            top = top,
            end = inset.calculateEndPadding(scope.layoutDirection),
            bottom = bottom,
        )
        content.invoke(padding, composer, 0)
    }
}
