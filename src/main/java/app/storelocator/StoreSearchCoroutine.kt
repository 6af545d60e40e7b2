package app.storelocator

import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import kotlinx.coroutines.CoroutineScope

internal class StoreSearchCoroutine(private val viewModel: StoreLocatorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the fetch is caught here, so stateView keeps its previous value.
        try {
            // A null result leaves stateView untouched. Any list, even an empty one, fills both list slots of
            // the new state, with the last two fields null.
            val locations = viewModel.storeLocationService.fetchStoreLocator()
            locations?.let {
                if (it.isEmpty()) {
                    viewModel._stateView.value = StoreLocationSuccess(it, it, null, null)
                } else viewModel._stateView.value = StoreLocationSuccess(
                    it,
                    it,
                    null,
                    null
                )
            }
        } catch (e: Exception) {
        }

    }
}
