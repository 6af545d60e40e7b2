/*
 * Suspending handler for OrderScreenRecord events. A StringLabelContent goes back through the
 * router on the main dispatcher, and a GoToPLP opens category filters for its categoryId with no
 * second argument. Every other event is ignored.
 */
package app.webview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NavigationEventCollector(private val it: WebViewFragment) : suspend (OrderScreenRecord) -> Unit {
    override suspend operator fun invoke(event: OrderScreenRecord) {
        when (event) {
            is StringLabelContent -> {
                withContext(Dispatchers.Main) {
                    WebViewRouterCloseCoroutine(it).invoke()
                }
            }
            is GoToPLP -> {
                // Runs on the caller's dispatcher, unlike the close path above.
                it.router.showCategoryFilters(
                    event.categoryId,
                    null,
                )
            }
            else -> {}
        }
    }
}
