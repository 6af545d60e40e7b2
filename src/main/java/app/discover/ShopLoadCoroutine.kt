package app.discover

import com.dorravex.ui.discover.ShopViewModel
import kotlinx.coroutines.flow.collectLatest

class ShopLoadCoroutine(private val model: ShopViewModel) {
    suspend fun invoke() {
        // collectLatest cancels unfinished handling whenever a newer navigation value arrives.
        model.basketRepository.getNavigationFlow().collectLatest(ShopNavigationCollector(model))
    }
}
