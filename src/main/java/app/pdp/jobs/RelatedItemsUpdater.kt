/*
 * Replaces the related items in view model state with each basket item list it receives.
 */
package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.BasketItem
import kotlinx.coroutines.flow.update

class RelatedItemsUpdater(
    private val viewModel: ModularProductViewModel
) : suspend (List<BasketItem>) -> Unit {

    /**
     * The list is replaced, not merged, so an empty list clears the related items.
     */
    override suspend fun invoke(items: List<BasketItem>) = viewModel._state.update { state ->
        state.copy(data = state.data.copy(relatedItems = items))
    }

}
