package app.feature.screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.core2.ConfigProvider
import app.filters.FilterStateMapper
import app.filters.SelectedFiltersMapper
import app.network.serial.ShopApiService
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.config.InfoConfig
import filtermapping.FilterMapper
import filters.FiltersApi
import filters.FiltersRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tags.TagService

/** The full-page filter (FilterFragment2's content): a group opens on tap, a value is chosen, done publishes it and closes. */
@RunWith(RobolectricTestRunner::class)
class FilterScreen2Test {
    @get:Rule
    val store = StoreBackendRule(products.ProductsServiceTest.STORE)

    @Test
    fun chosenValueIsPublishedOnDone() {
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
        val repository = FiltersRepository(
            ConfigProvider().apply { infoConfig = InfoConfig() },
            TagService(retrofit.create(ShopApiService::class.java)),
            retrofit.create(FiltersApi::class.java),
            FilterMapper(),
        )
        val viewModel = FilterViewModel(repository, SelectedFiltersMapper(), FilterStateMapper())
        viewModel.setCategoryId("c1", null, false)
        runBlocking { withTimeout(10_000) { viewModel.uiState.first { !it.isLoading } } }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            FilterScreen2(
                "c1", "", viewModel.sortingState, viewModel.filters, viewModel.doneButtonText, viewModel.isValidSorting,
                viewModel::onGroupSelected, viewModel::onReset, viewModel::onSortChanged, viewModel::onToggledFilterValue,
                viewModel::onDismiss, viewModel::onClickDone,
            )
        }
        fun nodes(): List<SemanticsNode> {
            shadowOf(Looper.getMainLooper()).idle()
            return findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
        fun tap(text: String) =
            nodes().first { SemanticsActions.OnClick in it.config && text in texts(listOf(it)) }.config[SemanticsActions.OnClick].action!!.invoke()

        // Closed groups show their titles only; a tap opens one.
        assertTrue("Red" !in texts(nodes()))
        tap("Colour")
        nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
        tap("Red")
        assertTrue("Colour (1)" in texts(nodes()))
        tap("Done (1)")
        nodes()

        val published = repository.stateFor("c1").value.filterGroups.first { it.id == "Colour" }
        assertEquals(listOf("Red"), published.values.filter { it.isDefault }.map { it.title })
        assertTrue(viewModel.uiState.value.dismissEvent?.getContentIfNotHandled() != null)
    }

    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
