package app.util2

import app.core2.ConfigProvider
import com.dorravex.model.theme.product.ProductCardOrientation
import ui.product.card.ProductCardFactory

/** The orientation a cell is drawn in: the product list theme's cell override, else [orientation]. */
fun resolveCellOrientation(ctx: ConfigProvider, orientation: ProductCardOrientation): ProductCardOrientation =
    ProductCardFactory(ctx).resolveOrientation(ctx, orientation)
