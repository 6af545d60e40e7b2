/*
 * Keeps the arguments of one ComposeHelpers.productTags call so that a recomposition can repeat it
 * exactly.
 */
package Ld

import androidx.compose.runtime.Composer
import app.ui4.ComposeHelpers
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState

/** Restart lambda of ComposeHelpers.productTags, with the same arguments. */
class s(
    private val moduleConfig: ModuleConfig,
    private val state: ProductState?,
    private val onShareUrlClicked: Function0<Unit>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Uses the stored flags with bit 0 set (2 becomes 3), not the changedFlags the composer
     * supplies.
     */
    override fun invoke(composer: Composer, changedFlags: Int) =
        ComposeHelpers.productTags(moduleConfig, state, onShareUrlClicked, composer, k0.d_2.c0(changed or 1))
}
