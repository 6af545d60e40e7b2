package app.ui.productcell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booking.DetailsArgs
import app.booking.ProductViewModel
import app.booking.RecommendationsOrigin
import app.product.cell7.PriceRow
import app.ui.support.TextBlock
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/*
 * The pieces of the product row that app.booking.BookingContent (product mode) lays out, under the
 * package it imports them from: the cells' image tile, name, price row and quantity picker.
 */

/**
 * The cells' image tile (productimage.ProductImage): its quick-add puts one of the product in the
 * basket through [onQuantityChange]. The tile has no tap or copy of its own, so [origin], [onClick]
 * and [onCopy] are not used.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductImage(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    origin: RecommendationsOrigin?,
    onQuantityChange: (ProductState, Int) -> Unit,
    onClick: (DetailsArgs) -> Unit,
    onCopy: (ProductViewModel) -> Unit,
) = productimage.ProductImage(
    modifier, state, options, theme, null, null,
    onAddToBasketClicked = { onQuantityChange(it, 1) },
    onQuantityUpdated = onQuantityChange,
)

/** The product's name in the cell theme's title style. */
@Composable
fun ProductTitle(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
    TextBlock(modifier = modifier, text = state.productName, theme = theme?.title)

/** The cells' price row (app.product.cell7.PriceRow). */
@Composable
fun ProductPrice(modifier: Modifier, state: ProductState, theme: ProductCellTheme?) = PriceRow(modifier, state, theme)

/** The cells' quantity picker (quantity.QuantityPicker) in its default look. */
@Composable
fun QuantityPicker(modifier: Modifier, state: ProductState, onQuantityChange: (ProductState, Int) -> Unit) =
    quantity.QuantityPicker(modifier, state, null, onQuantityChange)
