package app.storelocator

import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class StoreSearchCoroutine(private val viewModel: StoreLocatorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed fetch (a null result or an exception) moves stateView to Error.
        try {
            // Any list, even an empty one, fills both list slots of
            // the new state, with the last two fields null.
            val locations = viewModel.storeLocationService.fetchStoreLocator()
            if (locations == null) viewModel._stateView.value = StoreLocationState.Error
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
            if (e is CancellationException) throw e
            viewModel._stateView.value = StoreLocationState.Error
        }

    }
}
