package Ld

import androidx.compose.runtime.Composer
import app.compose.util.DeliveryDateModule
import app.compose.util.SpacerModule
import com.dorravex.model.config.ModuleConfig

/**
 * Restart lambda of a module composable that takes only its config: kind 0 recomposes the delivery
 * date module (app.compose.util.DeliveryDateModule), kind 1 the spacer module (SpacerModule), with
 * the same arguments.
 */
class t_2(
    private val moduleConfig: ModuleConfig,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) = when (kind) {
        0 -> DeliveryDateModule(moduleConfig, composer, k0.d_2.c0(changed or 1))
        else -> SpacerModule(moduleConfig, composer, k0.d_2.c0(changed or 1))
    }
}
