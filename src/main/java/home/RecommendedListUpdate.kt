/*
 * Stores a fetched recommendation list in the home view model's state. Each product is mapped to a
 * product state and marked favourite when its id is a key in the given map. The result goes under
 * a key made of sectionId and listType. The current state must be SingleSection for mode ordinals
 * 0 and 1 and MultiSection for 2; the page data is then copied with the new entry.
 */
package home

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductRecommendationKey
import kotlinx.coroutines.flow.update

class RecommendedListUpdate(
    private val viewModel: HomeViewModel,
    private val mode: HomepageType,
    private val sectionId: String,
    private val listType: String
) : suspend (List<Product>?, HashMap<String, Boolean>, String?) -> Unit? {

    override suspend operator fun invoke(
        products: List<Product>?,
        favouriteIds: HashMap<String, Boolean>,
        p3: String?
    ): Unit? {
        // A null product list returns null and leaves the state as it was; a non-null list ends by
        // returning Unit.
        val list = products ?: return null
        // update can run this lambda more than once when the state changes concurrently, so it
        // only derives new values from currentState.
        viewModel.stateFlow.update { currentState ->
            when (mode.ordinal) {
                0, 1 -> {
                    val single = currentState as SingleSection
                    val pageData = single.data
                    val recommendedListState = pageData.recommendedListState
                    val key = ProductRecommendationKey(sectionId, listType)
                    val productStates = list.map { product ->
                        viewModel.productStateMapper.toProductState(product, favouriteIds[product.id] != null)
                    }
                    single.copy(
                        data = pageData.copy(recommendedListState = recommendedListState + (key to productStates))
                    )
                }

                2 -> {
                    val multi = currentState as MultiSection
                    val pageData = multi.data
                    val recommendedListState = pageData.recommendedListState
                    val key = ProductRecommendationKey(sectionId, listType)
                    val productStates = list.map { product ->
                        viewModel.productStateMapper.toProductState(product, favouriteIds[product.id] != null)
                    }
                    multi.copy(
                        data = pageData.copy(recommendedListState = recommendedListState + (key to productStates))
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        return Unit
    }
}
