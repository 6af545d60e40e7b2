package app.basket.ui

import app.core2.ConfigProvider
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation

/** The basket list's style and cell theme ([getStyle], [getCellTheme]) under the facade names lowered callers use. */
object BasketListKt {
    fun styles(ctx: ConfigProvider): VennStyles = getStyle(ctx)

    fun productCellTheme(ctx: ConfigProvider, orientation: ProductCardOrientation, styles: VennStyles): ProductCellTheme? =
        getCellTheme(ctx, orientation, styles)
}
