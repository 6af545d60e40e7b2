package app.booking

import com.dorravex.android.ui.TabBarViewModel
import kotlinx.coroutines.flow.update

/**
 * The tab bar's basket collector: each basket line count the basket repository publishes goes into
 * the tab bar's state (the badge), keeping the built items. [continuation] is unused.
 */
class TabBarChangeAction(
    private val viewModel: TabBarViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Int) -> Unit {
    override suspend fun invoke(basketCount: Int) {
        viewModel.stateFlow.update { TabBarViewState(tabBarItems = it.tabBarItems, basketCount = basketCount) }
    }
}
