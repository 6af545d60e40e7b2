/*
 * Routes a keyed flow of product item lists to one of three collectors chosen by kind. It casts
 * owner and argument to the types that collector needs. collectLatest cancels a handler still
 * running when a newer list arrives, so only the latest emission is fully handled.
 */
package home

import androidx.lifecycle.ViewModel
import app.pdp.jobs.ProductStateUpdater
import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import wishlist.ProductItem

class ModuleActionRunner(
    private val kind: Int,
    private val owner: ViewModel,
    private val argument: Any?,
) {
    // kind selects which collector handles the flow emitted for the given key.
    suspend fun run(
        key: String,
        flow: Flow<List<ProductItem>>,
    ) {
        // Kinds 0 and 1 need a HomeViewModel and a HomepageType, while any other kind needs a
        // ModularProductViewModel and a ProductState. A mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val m = owner as HomeViewModel
                val mode = argument as HomepageType
                // The key is passed along so each list is stored under the flow it came from.
                flow.collectLatest(WishlistUpdater(m, mode, key)::update)
            }
            1 -> {
                val m = owner as HomeViewModel
                val mode = argument as HomepageType
                flow.collectLatest(SecondaryLoader(m, mode, key))
            }
            else -> {
                val productState = argument as ProductState
                val m = owner as ModularProductViewModel
                flow.collectLatest(ProductStateUpdater(m, key, productState))
            }
        }
    }
}
