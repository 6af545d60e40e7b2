package ui.modules

import androidx.compose.runtime.Composer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import layouts.ModuleLayouts

/**
 * Restart lambda for the module composables that take a [ModuleConfig] and a [ProductState];
 * [kind] selects which composable is invoked again.
 */
class PointsBadgeLambda(
    val config: ModuleConfig,
    val state: ProductState?,
    val changedFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Each restart passes the stored flags, not the incoming changed value, with bit 1 set and run
     * through k0.d_2.c0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = k0.d_2.c0(changedFlags or 1)
                showPointsBadge(
                    config,
                    state,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                // Any kind other than 0 restarts ModuleLayouts.doubleLabelModule.
                val updatedFlags = k0.d_2.c0(changedFlags or 1)
                ModuleLayouts.doubleLabelModule(config, state, composer, updatedFlags)
            }
        }

    }
}
