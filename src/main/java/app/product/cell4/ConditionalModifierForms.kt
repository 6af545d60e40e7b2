package app.product.cell4

import com.dorravex.model.theme.plp.ProductCellTheme

/**
 * The one-argument form the horizontal cell (product.cell.ProductCellContent) calls: the row's height is the themed
 * image's height times its multiplier (case 5), so the row stands as tall as its image.
 */
fun ProductCellConditionalModifier(theme: ProductCellTheme?) = ProductCellConditionalModifier(theme, 5)
