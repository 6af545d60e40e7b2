package app.booking

import com.dorravex.android.ui.TabBarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class TabBarLoadCoroutine(
    private val viewModel: TabBarViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * collectLatest cancels an unfinished action when a newer update arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.basketRepository.basketFlow
            .collectLatest(TabBarChangeAction(viewModel, null))
    }
}
