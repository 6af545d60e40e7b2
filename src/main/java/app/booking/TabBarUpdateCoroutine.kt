package app.booking

import com.dorravex.android.ui.TabBarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class TabBarUpdateCoroutine(
    private val model: TabBarViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // update retries the lambda when stateFlow changes concurrently, so buildTabItems may run
        // more than once.
        model.stateFlow.update { current ->
            current.copy(tabBarItems = model.buildTabItems())
        }
    }
}
