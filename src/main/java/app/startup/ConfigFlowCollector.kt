/*
 * Collects the venn endpoint's action flow, discarding every value and suspending until the flow
 * completes.
 */
package app.startup

import com.dorravex.android.startup.MainActivityViewModel
import kotlinx.coroutines.flow.collect

class ConfigFlowCollector(private val viewModel: MainActivityViewModel) {

    suspend fun run() {
        viewModel.vennEndpoint.actions().collect()
    }
}
