package restockstate

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.NotificationOptions
import com.dorravex.model.theme.plp.ProductPageThemeConfig

/**
 * What the back-in-stock sheet draws: the product with its variations, the product page's theme,
 * the notify-me labels and the variation selector module the product page is set up with.
 */
data class RestockState(
    val pageTheme: ProductPageThemeConfig?,
    val actionsTheme: NotificationOptions?,
    val product: ProductState?,
    val pageConfig: ModuleConfig?,
)
