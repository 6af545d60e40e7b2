/*
 * Tests FilterViewModel over a FiltersRepository that fetches a category's filters from the
 * in-process store backend, which serves ProductsServiceTest's catalogue. Each test makes a view
 * model, calls setCategoryId, and waits through loaded for the first state that is no longer
 * loading. It then toggles values with toggleGroupValue, always using groups taken from the
 * current uiState. Finally it checks either that state or what the repository publishes for the
 * category once the choices are applied. The lazy repository is shared within a test, so anything
 * the view model publishes can be read back through repository.stateFor.
 */
package com.dorravex.android.ui.filters.presentation

import app.core2.ConfigProvider
import app.filters.FilterStateMapper
import app.filters.FilterUiState
import app.filters.SelectedFiltersMapper
import app.network.serial.ShopApiService
import com.dorravex.model.api.filter.FilterValueId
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tags.TagService

/** The filter sheet: a category's groups load, values toggle by the group's rule, and apply publishes them. */
@RunWith(RobolectricTestRunner::class)
class FilterViewModelTest {
    /**
     * Serves the catalogue from ProductsServiceTest.STORE; the tests expect it to hold category c1
     * with the groups SortBy, Colour and Size.
     */
    @get:Rule
    val store = StoreBackendRule(products.ProductsServiceTest.STORE)

    /**
     * Uses a default InfoConfig; the failure test builds its own repository with useFiltersV2 set.
     */
    private val repository by lazy { repository(InfoConfig()) }

    /**
     * Builds one Retrofit client on the app's base URL and creates both the shop API and the
     * filters API from it, with a ConfigProvider holding the given config.
     */
    private fun repository(config: InfoConfig): FiltersRepository {
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
        return FiltersRepository(
            ConfigProvider().apply { infoConfig = config },
            TagService(retrofit.create(ShopApiService::class.java)),
            retrofit.create(FiltersApi::class.java),
            FilterMapper(),
        )
    }

    /**
     * Blocks until uiState stops loading, for at most 10 seconds, and returns that state;
     * withTimeout throws if loading never ends.
     */
    private fun loaded(viewModel: FilterViewModel): FilterUiState = runBlocking {
        withTimeout(10_000) { viewModel.uiState.first { !it.isLoading } }
    }

    @Test
    fun chosenFiltersAreAppliedToTheCategory() {
        val viewModel = FilterViewModel(repository, SelectedFiltersMapper(), FilterStateMapper())
        viewModel.setCategoryId("c1", null, true)
        val state = loaded(viewModel)
        // The groups come back in this order, with the sort group first.
        assertEquals(listOf("SortBy", "Colour", "Size"), state.groups.map { it.id })
        // The sheet opens on its first group.
        assertEquals(listOf(true, false, false), state.groups.map { it.selected })

        val colour = state.groups[1]
        // The chosen value is marked in the view model's own state first; loadFilters then
        // publishes it to the repository, which marks chosen values isDefault in the category's
        // published groups.
        viewModel.toggleGroupValue(colour, colour.items.first { it.title == "Red" })
        viewModel.loadFilters()

        val published = repository.stateFor("c1").value.filterGroups.first { it.id == "Colour" }
        // The published id joins the group id and the value title, so "Colour" and "Red" give
        // Colour_Red.
        assertEquals(listOf(FilterValueId.Other("Colour_Red")), published.values.filter { it.isDefault }.map { it.id })
    }

    @Test
    fun singleChoiceGroupKeepsOnlyTheTappedValue() {
        val viewModel = FilterViewModel(repository, SelectedFiltersMapper(), FilterStateMapper())
        viewModel.setCategoryId("c1", null, false)
        val sort = loaded(viewModel).groups.first { it.id == "SortBy" }
        // items[3] is simply a sort order other than the first, which starts out chosen.
        val lowHigh = sort.items[3]

        // Only the recommended order starts chosen; tapping another replaces it in the single-choice group.
        assertEquals(listOf(sort.items[0].id), sort.selectedValues.map { it.id })
        viewModel.toggleGroupValue(sort, lowHigh)
        // The result is read from uiState after the toggle, because the group object passed in
        // still holds the old selection.
        assertEquals(listOf(lowHigh.id), viewModel.uiState.value.groups.first { it.id == "SortBy" }.selectedValues.map { it.id })
    }

    @Test
    fun multiChoiceGroupKeepsTheOtherValues() {
        val viewModel = FilterViewModel(repository, SelectedFiltersMapper(), FilterStateMapper())
        viewModel.setCategoryId("c1", null, false)
        var colour = loaded(viewModel).groups.first { it.id == "Colour" }
        viewModel.toggleGroupValue(colour, colour.items[0])
        // The group is read again so the second toggle is given the group with the first value
        // already chosen.
        colour = viewModel.uiState.value.groups.first { it.id == "Colour" }
        viewModel.toggleGroupValue(colour, colour.items[1])
        // A multi-choice group keeps both values chosen.
        assertEquals(2, viewModel.uiState.value.groups.first { it.id == "Colour" }.selectedValues.size)
    }

    @Test
    fun fullPageFilterResetsThenAppliesAndCloses() {
        val viewModel = FilterViewModel(repository, SelectedFiltersMapper(), FilterStateMapper())
        viewModel.setCategoryId("c1", null, false)
        loaded(viewModel)
        fun group(id: String) = viewModel.uiState.value.groups.first { it.id == id }
        val sort = group("SortBy")
        viewModel.toggleGroupValue(sort, sort.items[3])
        viewModel.toggleGroupValue(group("Colour"), group("Colour").items[0])

        // Reset clears every chosen value and goes back to the first sort order.
        viewModel.onReset()
        assertEquals(listOf(sort.items[0].id), group("SortBy").selectedValues.map { it.id })
        assertEquals(0, group("Colour").selectedValues.size)

        // After the reset, the sort group is read fresh from the state before it is toggled.
        viewModel.toggleGroupValue(group("SortBy"), sort.items[3])
        // onClickDone publishes the choices as loadFilters does, and it also sets a one-shot
        // dismiss event.
        viewModel.onClickDone()
        val published = repository.stateFor("c1").value.filterGroups.first { it.id == "SortBy" }
        assertEquals(listOf(sort.items[3].id), published.values.filter { it.isDefault }.map { it.id })
        // The close is asked for once.
        val dismiss = viewModel.uiState.value.dismissEvent!!
        assertTrue(dismiss.getContentIfNotHandled() != null)
        // The second read returns null because the first read consumed the event.
        assertTrue(dismiss.getContentIfNotHandled() == null)
    }

    @Test
    fun failedFetchEndsLoadingWithAnError() {
        // Closing the backend first makes the fetch fail; the expected result is loading ended, an
        // empty group list and a one-shot error.
        store.backend.close()
        // A repository built with useFiltersV2 set is used here instead of the shared one, so this
        // fetch follows that config.
        val viewModel = FilterViewModel(repository(InfoConfig(useFiltersV2 = true)), SelectedFiltersMapper(), FilterStateMapper())
        viewModel.setCategoryId("c1", null, true)
        val state = loaded(viewModel)
        assertTrue(state.groups.isEmpty())
        assertTrue(state.error?.getContentIfNotHandled() != null)
    }
}
