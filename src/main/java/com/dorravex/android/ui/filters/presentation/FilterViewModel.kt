/*
 * Keeps the filter sheet's state as groups of selectable items in one MutableStateFlow.
 * setCategoryId starts loadCategoryFilters on the IO dispatcher to fill the state for a category,
 * and loadFilters runs loadFilterOptions. Every user action (selecting a group, toggling an item,
 * reset, dismiss, clearing an error) rewrites that state through update with copies rather than
 * in-place changes. Dismissal and errors are signalled by setting new BasketEvent values that the
 * screen observes.
 */
package com.dorravex.android.ui.filters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import events.BasketEvent
import filters.FiltersRepository
import app.filters.FilterGroupState
import app.filters.FilterItem
import app.filters.FilterStateMapper
import app.filters.FilterUiState
import app.filters.SelectedFiltersMapper
import com.dorravex.model.api.filter.FilterValueId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FilterViewModel
    @Inject
    constructor(
        private val filterOptionsRepositoryImpl: FiltersRepository,
        private val selectedFiltersMapper: SelectedFiltersMapper,
        private val stateMapper: FilterStateMapper,
    ) : ViewModel() {
        // The sheet starts in a loading state with no groups and an empty category id.
        private val _uiState =
            MutableStateFlow(
                FilterUiState(
                    isLoading = true,
                    groups = emptyList(),
                    categoryId = "",
                ),
            )
        val uiState = _uiState

        // Set by setCategoryId and otherwise kept as an empty string.
        internal var categoryId: String = ""

        // A group counts as the sort group when any of its items has a SortOrderId.
        private fun FilterGroupState.isSortGroup() = items.any { it.id is FilterValueId.SortOrderId }

        fun onGroupSelected(groupState: FilterGroupState) = selectGroup(groupState)

        fun onToggledFilterValue(
            groupState: FilterGroupState,
            groupValueState: FilterItem,
        ) = toggleGroupValue(groupState, groupValueState)

        /** Clears every chosen filter value and goes back to the first sort order. */
        fun onReset() {
            _uiState.update { state ->
                state.copy(
                    groups =
                        state.groups.map { group ->
                            val sort = group.isSortGroup()
                            // For a sort group with items A, B and C, only A ends up selected. In
                            // every other group, all items end up unselected.
                            group.copy(items = group.items.mapIndexed { index, item -> item.copy(selected = sort && index == 0) })
                        },
                )
            }
        }

        fun onDismiss() {
            // A fresh BasketEvent is created on each call, so repeated dismissals are each emitted
            // as a new value.
            _uiState.update { it.copy(dismissEvent = BasketEvent(Unit)) }
        }

        /** Publishes the choices for the list, then closes the screen. */
        fun onClickDone() {
            // loadFilters only launches a coroutine, so onDismiss runs straight away without
            // waiting for the load to finish.
            loadFilters()
            onDismiss()
        }

        fun loadFilters() {
            viewModelScope.launch {
                loadFilterOptions(
                    _uiState = _uiState,
                    filterOptionsRepository = filterOptionsRepositoryImpl,
                    stateMapper = stateMapper,
                )
            }
        }

        fun toggleGroupValue(
            groupState: FilterGroupState,
            groupValueState: FilterItem,
        ) {
            // Toggles the tapped item; other items stay selected only in multi-select groups
            val updatedGroup =
                groupState.copy(
                    items =
                        groupState.items.map { item ->
                            if (item.id == groupValueState.id) {
                                // Tapping a selected item deselects it, so a single-select group
                                // can end up with nothing selected.
                                item.copy(selected = !item.selected)
                            } else {
                                // In a single-select group where B is selected, tapping A leaves A
                                // selected and B cleared. In a multi-select group, B stays
                                // selected.
                                item.copy(
                                    selected = item.selected && groupState.isMultiSelect,
                                )
                            }
                        },
                )
            _uiState.update { state ->
                state.copy(
                    groups =
                        state.groups.map { group ->
                            if (group.id == groupState.id) {
                                // The new group is built from the groupState argument, and it
                                // replaces whichever group in the state has the same id.
                                updatedGroup
                            } else {
                                group
                            }
                        },
                )
            }
        }

        fun clearError() {
            _uiState.update {
                // The error field is replaced with a new BasketEvent carrying Unit.
                it.copy(error = BasketEvent(Unit))
            }
        }

        fun selectGroup(groupState: FilterGroupState) {
            // Only the group whose id matches is marked selected, and every other group is
            // unselected.
            _uiState.update { state ->
                state.copy(
                    groups =
                        state.groups.map { group ->
                            group.copy(selected = groupState.id == group.id)
                        },
                )
            }
        }

        fun setCategoryId(
            primary: String?,
            secondary: String?,
            force: Boolean,
        ) {
            (primary ?: secondary)?.let {
                categoryId = it

                // The try covers only the launch call; an exception thrown inside
                // loadCategoryFilters surfaces in the coroutine, not here.
                try {
                    viewModelScope.launch(Dispatchers.IO) {
                        // secondary is passed as categoryUrl even when primary supplied the id,
                        // and force becomes openFilter.
                        loadCategoryFilters(
                            _uiState = _uiState,
                            filterOptionsRepository = filterOptionsRepositoryImpl,
                            selectedFiltersMapper = selectedFiltersMapper,
                            categoryId = it,
                            categoryUrl = secondary,
                            openFilter = force,
                        )
                    }
                } catch (t: Exception) {
                    Timber.e(t, "FilterViewModel:setCategoryId())")
                }
            }
        }
    }
