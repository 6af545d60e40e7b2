package Hc

import android.content.Context
import android.view.View
import android.widget.SearchView
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import app.brands.compose.ContentSyncCoroutine
import app.brands.compose.FilterLoadCoroutine
import app.brands.compose.LazyContentBuilder
import brands.BrandsState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap

// The merged brands list's (n6.AppHelpers.BrandsListContent) lambdas under the names it builds them by.

/** The search bar style's view: a search field over the list. */
object a_2 {
    @JvmField
    val a_4: (Context) -> View = { context -> SearchView(context) }
}

/** The list's content: the letter sections (LazyContentBuilder kind [kind]). */
fun e_2(state: BrandsState, grouped: Any?, theme: Any?, navigator: Any?, viewModel: Any?, themeConfig: Any?, kind: Int) =
    LazyContentBuilder(state, grouped, theme, navigator, viewModel, themeConfig, kind)

/** The alphabet bar's tap: the tapped letter's section scrolled to. */
@Suppress("UNUSED_PARAMETER")
fun i_2(
    state: BrandsState, brands: List<*>, offsets: SnapshotStateMap<Any?, Any?>, selected: MutableIntState, scope: CoroutineScope,
    listState: LazyListState, continuation: Any?,
) = FilterLoadCoroutine(state, brands, offsets, selected, scope, listState)

/** The alphabet bar's drag: the section under the finger scrolled to. */
@Suppress("UNUSED_PARAMETER")
fun k_2(
    state: BrandsState, brands: List<*>, offsets: SnapshotStateMap<Any?, Any?>, selected: MutableIntState, scope: CoroutineScope,
    listState: LazyListState, continuation: Any?,
) = ContentSyncCoroutine(state, brands, offsets, selected, scope, listState)
