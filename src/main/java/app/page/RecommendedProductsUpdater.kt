/*
 * Stores recommended product lists in view model state, keyed by recommendation id and section.
 * One overload serves PageViewModel and the other ModularProductViewModel. Each product is mapped
 * to its display state and marked as in the style book when productIds holds a non-null value for
 * its id.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductRecommendationKey
import kotlinx.coroutines.flow.update

suspend fun updateRecommendedProducts(
    viewModel: PageViewModel,
    products: List<Product>?,
    productIds: HashMap<String, Any>,
    recommendationId: String,
    recommendationSection: String,
): Unit? {
    // Null products give a null result and leave state unchanged; any other list, even an empty
    // one, returns Unit.
    if (products == null) return null
    viewModel.pageContentState.update { content ->
        val displayData = content.displayData
        val recommendedListState = displayData.recommendedListState
        val key = ProductRecommendationKey(recommendationId, recommendationSection)
        val products = products.map {
            val inStyleBook = productIds[it.id] != null
            viewModel.productStateMapper.toProductState(it, inStyleBook)
        }
        // Adding the pair replaces any earlier list under the same key and keeps the lists for
        // other keys.
        content.copy(
            displayData = displayData.copy(
                recommendedListState = recommendedListState + (key to products),
            ),
        )
    }
    return Unit
}

suspend fun updateRecommendedProducts(
    viewModel: ModularProductViewModel,
    products: List<Product>?,
    productIds: HashMap<String, Any>,
    recommendationId: String,
    recommendationSection: String,
): Unit? {
    if (products == null) return null
    // This applies the same merge as the PageViewModel overload to the product view model's
    // mutable state.
    viewModel.mutableState.update { state ->
        val data = state.data
        val recommendedListState = data.recommendedListState
        val key = ProductRecommendationKey(recommendationId, recommendationSection)
        val products = products.map {
            val inStyleBook = productIds[it.id] != null
            viewModel.productStateMapper.toProductState(it, inStyleBook)
        }
        state.copy(
            data = data.copy(
                recommendedListState = recommendedListState + (key to products),
            ),
        )
    }
    return Unit
}
