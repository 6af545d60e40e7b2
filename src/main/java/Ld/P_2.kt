package Ld

import androidx.compose.runtime.Composer
import app.support2.LoyaltyBarcodeModule
import com.dorravex.model.config.ModuleConfig
import loyalty.ui.CartState

/** The restart block of LoyaltyBarcodeModule (kind 0): it calls the module again with its first arguments. */
class P_2(
    private val moduleConfig: ModuleConfig,
    private val state: CartState?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        LoyaltyBarcodeModule(moduleConfig, state, composer, k0.d_2.c0(changed or 1))
    }
}
