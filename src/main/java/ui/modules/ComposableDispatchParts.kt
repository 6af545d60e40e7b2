@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package ui.modules

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1
import app.shared.util.AppUtils
import app.ui.util.StyledButton
import app.ui.utils.AppUtilsKt
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VHorizontalStackButton

/*
 * The composables ComposableDispatch runs, under the names it calls them by.
 */

/**
 * The horizontal stack button module's button at [index], selected when it is the module's selected index; a tap hands
 * [index] to [onClick].
 */
@Composable
fun AppUtils.renderHorizontalStackButton(module: ModuleConfig, index: Int, onClick: Function1<Any, Unit>) {
    val attributes = module.fetchAs<VHorizontalStackButton>()
    StyledButton(Modifier, attributes, index, attributes.selectedIndex == index) { onClick(index) }
}

/** The loading indicator (loading.LoadingIndicator) in [color]. */
@Composable
@Suppress("UnusedReceiverParameter")
fun AppUtilsKt.LoadingIndicator(modifier: Modifier, color: String) = loading.LoadingIndicator(modifier, color)

/** The lazy list's, grid's, staggered grid's or pager's item at [index], under its [key]. */
@Composable
fun LazyLayoutItemProvider.render(index: Int, key: Any) = Item(index, key)
