package brandslist

import com.dorravex.android.feature.brands.BrandsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Follows the saved favourites and the basket: re-flags the brands shown and keeps the basket
 * count of the top bar.
 */
class BrandsCollectCoroutine(
    private val viewModel: BrandsViewModel,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        combine(viewModel.brandsRepository.brameLorFlow, viewModel.basketRepository.basketFlow) { favourites, count ->
            favourites.map { it.id } to count
        }.collectLatest { (favourites, count) ->
            viewModel._uiState.update { state ->
                state.copy(
                    brands = state.baseBrands.map { it.copy(isFavourite = it.id in favourites) },
                    basketItemCount = count,
                )
            }
        }
    }
}
