package com.dorravex.android.ui.filters.presentation

import app.filters.FilterStateMapper
import app.filters.FilterUiState
import app.filters.SelectedFiltersMapper
import events.BasketEvent
import filters.FiltersRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Loads the filter groups of a category (or, when only a query was given, of a search) into the
 * sheet's state. With openFilter the first group starts open. A failed fetch ends loading with an
 * error event.
 */
internal suspend fun loadCategoryFilters(
    _uiState: MutableStateFlow<FilterUiState>,
    filterOptionsRepository: FiltersRepository,
    selectedFiltersMapper: SelectedFiltersMapper,
    categoryId: String,
    categoryUrl: String?,
    openFilter: Boolean,
) {
    _uiState.update { it.copy(isLoading = true, categoryId = categoryId) }
    try {
        filterOptionsRepository.loadFilters(categoryId, refresh = categoryId == categoryUrl).collect { options ->
            val groups = selectedFiltersMapper.map(options)
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    groups = groups.mapIndexed { index, group -> group.copy(selected = openFilter && index == 0) },
                )
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        _uiState.update { it.copy(isLoading = false, error = BasketEvent(e.message)) }
    }
}

/** Publishes the values chosen in the sheet as the collection's filter options. */
internal fun loadFilterOptions(
    _uiState: MutableStateFlow<FilterUiState>,
    filterOptionsRepository: FiltersRepository,
    stateMapper: FilterStateMapper,
) {
    val state = _uiState.value
    filterOptionsRepository.publishFilterGroups(state.categoryId, stateMapper.map(state.groups))
}
