package app.navbar

import app.core2.ConfigProvider
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import pricing.VennConfig

/**
 * The receiver must also be a ConfigProvider, or the cast throws ClassCastException.
 */
abstract class ProductGridStyles {
    companion object {
        @JvmStatic
        fun VennConfig.resolveStyles(): VennStyles =
            VennStyles.getStyle((this as ConfigProvider).getConfig(), ScreenConfigurations.ProductGridCell)
    }
}
