package app.navbar

import app.core2.ConfigProvider
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import pricing.VennConfig

/**
 * The config must also be a ConfigProvider, or the cast throws ClassCastException.
 */
abstract class ProductGridStyles {
    companion object {
        @JvmStatic
        fun resolveStyles(config: VennConfig): VennStyles =
            VennStyles.getStyle((config as ConfigProvider).getConfig(), ScreenConfigurations.ProductGridCell)
    }
}
