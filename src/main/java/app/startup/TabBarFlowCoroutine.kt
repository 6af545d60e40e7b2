/*
 * Copies the tab items and basket count from each tab bar item-flow emission into the main view
 * model's state; collectLatest abandons work that a newer emission supersedes.
 */
package app.startup

import com.dorravex.android.startup.MainActivity
import kotlinx.coroutines.flow.collectLatest

object TabBarFlowCoroutine : suspend (MainActivity) -> Unit {
    override suspend fun invoke(activity: MainActivity) {
        activity.tabBarViewModel.itemFlow.collectLatest {
            activity.mainActivityViewModel.updateState { instance ->
                instance.copy(
                    tabBarItems = it.tabBarItems,
                    basketCount = it.basketCount
                )
            }
        }
    }
}
