/*
 * Renders a loyalty module from a config and cart state. Kind 0 calls LoyaltyBarcodeModule and
 * passes the current composer and 0 explicitly; any other kind calls LoyaltyModule.
 */
package ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.support2.LoyaltyBarcodeModule
import app.ui.util2.LoyaltyModule
import com.dorravex.model.config.ModuleConfig
import loyalty.ui.CartState

internal class ModuleSection(
    private val kind: Int,
    private val config: ModuleConfig,
    private val callbacks: CartState,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> LoyaltyBarcodeModule(config, callbacks, currentComposer, 0)
            else -> LoyaltyModule(config, callbacks)
        }
    }
}
