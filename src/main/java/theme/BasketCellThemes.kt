package theme

import app.basket.ui.getCellTheme
import app.basket.ui.getStyle
import app.core2.ConfigProvider
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import pricing.VennConfig

/** The basket list cell's styles (app.basket.ui.getStyle) for a VennConfig; the config must be a ConfigProvider. */
fun resolveStyles(config: VennConfig): VennStyles = getStyle(config as ConfigProvider)

/**
 * The basket list cell's theme (app.basket.ui.getCellTheme); with no theme for [styles] and no list theme's cell
 * the null throws NullPointerException.
 */
fun resolveProductCellTheme(config: VennConfig, orientation: ProductCardOrientation, styles: VennStyles): ProductCellTheme =
    getCellTheme(config as ConfigProvider, orientation, styles)!!
