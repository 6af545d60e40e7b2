package app.plp.ui

import app.discover.ShopActionHandler
import app.discover.ShopViewState

/**
 * Reports `false` to [onResult] when the search query is blank.
 *
 * Both variants run the same check.
 */
class PlpEmptyCheck(
    val viewModel: ShopViewState,
    val onResult: ShopActionHandler,
    val emptyContentRes: Int,
) : () -> Unit {
    /**
     * Any emptyContentRes gives the same result. A whitespace-only query counts as blank, and a
     * non-blank query does nothing.
     */
    override fun invoke() {
        when (emptyContentRes) {
            0 -> {
                if (viewModel.searchQuery.text.isBlank()) {
                    onResult.invoke(false)
                }
            }

            else -> {
                if (viewModel.searchQuery.text.isBlank()) {
                    onResult.invoke(false)
                }
            }
        }
    }
}
