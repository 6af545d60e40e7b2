/*
 * A suspend callback that merges a map of custom image grids into the view model state.
 */
package app.pdp.jobs

import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.vlayout.VCustomImageGrid
import kotlinx.coroutines.flow.update

class CustomImageGridUpdater(
    private val viewModel: ModularProductViewModel
) : suspend (Map<String, VCustomImageGrid?>) -> Unit {
    /**
     * Map plus keeps existing keys and overwrites those in result, null values included; update
     * may rerun this lambda if the state changes concurrently.
     */
    override suspend operator fun invoke(result: Map<String, VCustomImageGrid?>) = viewModel._state.update { state ->
        val cur = state.data
        state.copy(
            data = cur.copy(customImageGridList = cur.customImageGridList + result)
        )
    }
}
