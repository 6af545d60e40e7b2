package home

import com.dorravex.android.ui.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the repository's navigation flow for the home screen.
 */
suspend fun HomeLoadContinuation(viewModel: HomeViewModel) {
    viewModel.basketRepository.basketFlow.collectLatest(HomeStateUpdater(viewModel, null) as suspend (Int) -> Unit)
}
