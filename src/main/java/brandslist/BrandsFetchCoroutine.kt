package brandslist

import com.dorravex.android.feature.brands.BrandsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Fetches the store's brands into the brands screen, each flagged when it is a favourite. A failed
 * fetch ends loading with no brands.
 */
class BrandsFetchCoroutine(
    private val viewModel: BrandsViewModel,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val brands = try {
            viewModel.brandsRepository.fetchBrands()
        } catch (e: Exception) {
            Timber.d(e)
            emptyList()
        }
        val favourites = viewModel.brandsRepository.loadBrameLor().map { it.id }
        viewModel._uiState.update { state ->
            state.copy(
                isLoading = false,
                baseBrands = brands,
                brands = brands.map { it.copy(isFavourite = it.id in favourites) },
            )
        }
    }
}
