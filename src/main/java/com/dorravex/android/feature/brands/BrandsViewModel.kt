/*
 * Holds the brands screen state in one flow and starts two IO coroutines at creation, each given
 * this view model and null. toggleFavourite edits the repository's stored brameLor list directly,
 * then saves it and pushes it to brameLorFlow.
 */
package com.dorravex.android.feature.brands

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketRepository
import app.brands.BrandsRepository
import brandslist.BrandsCollectCoroutine
import brandslist.BrandsFetchCoroutine
import brands.BrandsState
import com.dorravex.model.api.brands.BrandItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pricing.VennConfig

class BrandsViewModel(
    val vennConfig: VennConfig,
    val brandsRepository: BrandsRepository,
    val basketRepository: BasketRepository
) : ViewModel() {

    internal val _uiState = MutableStateFlow(
        BrandsState(
            isLoading = true,
            baseBrands = emptyList(),
            brands = emptyList(),
            brandCategories = emptyList(),
            selectedCategories = emptyList(),
            selectedSlugs = emptyList(),
            0
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO, block = BrandsFetchCoroutine(this, null))
        viewModelScope.launch(Dispatchers.IO, block = BrandsCollectCoroutine(this, null))
    }

    fun toggleFavourite(brandItem: BrandItem) {
        // Removal goes by equality, so the stored entry must match brandItem in every field; with
        // no match, the list is still saved and emitted unchanged.
        if (brandItem.isFavourite) {
            val updatedList = brandsRepository.loadBrameLor().toMutableList().apply {
                remove(brandItem)
            }
            brandsRepository.saveBrameLor(updatedList)
            brandsRepository.brameLorFlow.value = updatedList
        } else {
            // The added copy is flagged as a favourite; calling this again with an item still
            // marked non-favourite adds a second entry.
            val updatedList = brandsRepository.loadBrameLor().toMutableList().apply {
                add(brandItem.copy(isFavourite = true))
            }
            brandsRepository.saveBrameLor(updatedList)
            brandsRepository.brameLorFlow.value = updatedList
        }
    }
}
