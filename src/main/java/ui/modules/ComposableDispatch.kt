/*
 * Picks one of nine composable calls by kind, forwarding index and casting the untyped target and
 * arg to the types that branch expects. Kinds 1, 3, 4 and 5 share one render call on a
 * LazyLayoutItemProvider. The other kinds render a horizontal stack button, a loading indicator, a
 * surface or a list separator. Any kind above 7 renders a fragment container with the index.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.shared.util.AppUtils
import app.ui.utils.AppUtilsKt
import app.ui.screens2.ListSeparatorView
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import layout.SurfaceComposable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.fragment.app.FragmentManager

internal class ComposableDispatch(
    private val kind: Int,
    private val index: Int,
    private val target: Any,
    private val arg: Any,
) {
    /**
     * Nothing checks that target and arg fit the chosen kind, so a mismatched class throws
     * ClassCastException during composition.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kinds 2, 6 and 7 ignore index. Every other branch forwards it.
            0 -> AppUtils.renderHorizontalStackButton(
                target as ModuleConfig,
                index,
                arg as Function1<Any, Unit>
            )

            1 -> (target as LazyLayoutItemProvider).render(index, arg)
            2 -> AppUtilsKt.LoadingIndicator(target as Modifier, arg as String)
            3 -> (target as LazyLayoutItemProvider).render(index, arg)
            4 -> (target as LazyLayoutItemProvider).render(index, arg)
            5 -> (target as LazyLayoutItemProvider).render(index, arg)
            6 -> SurfaceComposable.render(target as Modifier, arg as Function2<Any, Any, Unit>)
            7 -> ListSeparatorView.render(target as Modifier, arg as ListSeparatorTheme)
            else -> app.dorsator.ui.DorsaTorScreenKt_.fragmentContainer(
                index,
                target as FragmentManager,
                arg as app.bookmarks.ui.BookmarksFragment
            )
        }
    }
}
