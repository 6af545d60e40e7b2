package quantity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cells' quantity picker (app.product.quantity.QuantityPicker) under the package the cells import it from. */
@Composable
fun QuantityPicker(
    modifier: Modifier = Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) = app.product.quantity.QuantityPicker(modifier, state, theme, onQuantityUpdated)

/** The same picker for cells whose quantity callback takes the product's id. */
@JvmName("QuantityPickerById")
@Composable
fun QuantityPicker(
    modifier: Modifier = Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (String, Int) -> Unit,
) = app.product.quantity.QuantityPicker(modifier, state, theme) { product, quantity -> onQuantityUpdated(product.id, quantity) }
