package app.productcell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.MetafieldAttribute
import runtime.callComposable

/** A cell's details (name and metafield attributes, ProductCellComposables2.renderDetails) in lowered form (app.orders.screen.ScreenLambda kind 12). */
@Suppress("UNCHECKED_CAST")
fun ProductCellContent(modifier: Modifier, state: ProductState, theme: ProductCellTheme, metafieldAttributes: List<*>, composer: Composer, changed: Int) =
    callComposable(composer, changed) { ProductCellComposables2.renderDetails(modifier, state, theme, metafieldAttributes as List<MetafieldAttribute>) }

/** One metafield attribute's column (ProductCellComposables2.renderMetafieldAttribute) in lowered form (ScreenLambda's last kind). */
fun MetafieldLabel(modifier: Modifier, theme: ProductCellTheme, attribute: MetafieldAttribute, state: ProductMetaFieldState, composer: Composer, changed: Int) =
    callComposable(composer, changed) { ProductCellComposables2.renderMetafieldAttribute(modifier, theme, attribute, state) }
