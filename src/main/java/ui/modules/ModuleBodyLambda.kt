/*
 * Renders a module body by switchCase, passing the same config and optional filter state to
 * whichever module is chosen.
 */
package ui.modules

import androidx.compose.runtime.Composable
import app.ui.fragments.FilterState
import loyalty.LoyaltyModule
import layouts.UiHelpers
import com.dorravex.model.config.ModuleConfig

class ModuleBodyLambda(
    private val config: ModuleConfig,
    private val filterState: FilterState?,
    private val switchCase: Int
) {

    @Composable
    fun invoke() {
        // Only 0 selects the double-label module; every other value, including negatives, falls
        // through to the loyalty module.
        when (switchCase) {
            0 -> {
                UiHelpers.DoubleLabelModule(config = config, filterState = filterState)
            }
            
            else -> {
                LoyaltyModule(config = config, filterState = filterState)
            }
        }
    }
}
