/*
 * Loads a real filter view model for collection c1 against the rule's store back end, composes the
 * sort sheet in a bare activity under a given theme, and inspects the merged semantics tree. The
 * view model must finish loading before the sheet is composed, and the looper must be idled before
 * the tree is read. The tests then compare the sheet's texts with the known sort orders and call a
 * node's click action directly to see which item reaches the callback.
 */
package app.filters

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductListTheme
import filtermapping.FilterMapper
import filters.FiltersApi
import filters.FiltersRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import locals.LocalThemeConfig
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tags.TagService

/** The sort sheet (FilterFragment's content): the collection's sort orders, a tap passes the order on. */
@RunWith(RobolectricTestRunner::class)
class FilterSheetTest {
    @get:Rule
    val store = StoreBackendRule(products.ProductsServiceTest.STORE)

    private fun loadedViewModel(): FilterViewModel {
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
        val repository = FiltersRepository(
            ConfigProvider().apply { infoConfig = InfoConfig() },
            TagService(retrofit.create(ShopApiService::class.java)),
            retrofit.create(FiltersApi::class.java),
            FilterMapper(),
        )
        val viewModel = FilterViewModel(repository, SelectedFiltersMapper(), FilterStateMapper())
        viewModel.setCategoryId("c1", null, true)
        // Blocks until the first state that is no longer loading, so the sheet sees the loaded
        // orders; if none comes within 10 s, withTimeout throws and the test fails.
        runBlocking { withTimeout(10_000) { viewModel.uiState.first { !it.isLoading } } }
        return viewModel
    }

    private fun sheet(theme: ThemeConfig, viewModel: FilterViewModel, onClickType: (FilterItem) -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalThemeConfig provides theme) {
                FilterBottomSheet(viewModel, onClickType, {})
            }
        }
        // Runs the pending main-looper work so the composition has been applied before its
        // semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Merged nodes fold a row's texts into its clickable node, which lets the test find the
        // "new" row by its text and click it.
        return findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    @Test
    fun sheetListsTheSortOrdersAndPassesOnTheTappedOne() {
        val tapped = mutableListOf<FilterItem>()
        val nodes = sheet(ThemeConfig(productListTheme = ProductListTheme(bottomSheetStyle = BottomSheetStyle())), loadedViewModel()) { tapped += it }
        val orders = KnownSortOrderId.entries.map { it.value }
        // Filtering to known values and then comparing whole lists checks both the enum's order
        // and that each order shows exactly once.
        assertEquals(orders, texts(nodes).filter { it in orders })

        nodes.first { SemanticsActions.OnClick in it.config && "new" in texts(listOf(it)) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Exactly one tap reached the callback, and it carried the NEW sort-order id.
        assertEquals(listOf(FilterValueId.SortOrderId(KnownSortOrderId.NEW)), tapped.map { it.id })
    }

    @Test
    fun sheetDrawsNothingWithoutABottomSheetStyle() {
        // With a theme that sets no bottom sheet style, the sheet must show no text at all.
        assertEquals(emptyList<String>(), texts(sheet(ThemeConfig(), loadedViewModel()) {}))
    }

    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    /**
     * Searches depth-first in child order for the first compose host. A view is returned before
     * its children are looked at, and null comes back when none is found, which the caller turns
     * into an exception with !!.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
