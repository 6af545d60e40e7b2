package app.booking

import app.onboarding.OnBoardingRepository
import com.dorravex.android.ui.TabBarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TabBarLoadCoroutine(
    private val viewModel: TabBarViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * collectLatest cancels an unfinished action when a newer update arrives. The cast throws if
     * the repository is another type.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.basketRepository as OnBoardingRepository).updates()
            .collectLatest(TabBarChangeAction(viewModel, null))
    }
}
