package home

import com.dorravex.android.ui.home.HomeViewModel
import kotlinx.coroutines.flow.update
import wishlist.ProductItem

/**
 * Collects the products of one module (kind 1 of ModuleActionRunner) into the home state's
 * categoryList under the module's key, as WishlistUpdater does for the wishlist's items.
 */
class SecondaryLoader(
    private val viewModel: HomeViewModel,
    private val mode: HomepageType,
    private val key: String,
) : suspend (List<ProductItem>) -> Unit {

    override suspend fun invoke(items: List<ProductItem>) {
        // The state must match mode: Single for PRIMARY or SECONDARY, Multi for MULTIPLE.
        viewModel.stateFlow.update { state ->
            when (mode) {
                HomepageType.PRIMARY, HomepageType.SECONDARY ->
                    (state as SingleSection).let { s -> s.copy(data = s.data.copy(categoryList = s.data.categoryList + (key to items.map { it.product }))) }
                HomepageType.MULTIPLE ->
                    (state as MultiSection).let { s -> s.copy(data = s.data.copy(categoryList = s.data.categoryList + (key to items.map { it.product }))) }
            }
        }
    }
}
