/*
 * Stores a successfully loaded product list in the view model state under categoryName, and logs
 * the error through Timber when the result is a failure.
 */
package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import kotlinx.coroutines.flow.update
import com.dorravex.model.api.product.Product
import timber.log.Timber

class CategoryListUpdater(
    private val viewModel: ModularProductViewModel,
    private val categoryName: String
) {
    /**
     * Returns the same result it was given, since onSuccess and onFailure each return their
     * receiver.
     */
    suspend operator fun invoke(result: kotlin.Result<List<Product>>) = result
        .onSuccess { category ->
            viewModel._state.update { st ->
                val cur = st.data
                // Adding the pair replaces any existing list for the same category rather than
                // appending products to it.
                st.copy(data = cur.copy(categoryList = cur.categoryList + (categoryName to category)))
            }
        }
        .onFailure { Timber.e(it) }
}
