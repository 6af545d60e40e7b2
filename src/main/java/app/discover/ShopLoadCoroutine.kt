package app.discover

import com.dorravex.ui.discover.ShopViewModel
import kotlinx.coroutines.flow.collectLatest

class ShopLoadCoroutine(private val model: ShopViewModel) {
    suspend fun invoke() {
        // collectLatest cancels unfinished handling whenever a newer basket count arrives.
        @Suppress("UNCHECKED_CAST")
        model.basketRepository.basketFlow.collectLatest(ShopColumnCountUpdater(model, null) as suspend (Int) -> Unit)
    }
}
