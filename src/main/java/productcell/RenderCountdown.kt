package productcell

import androidx.compose.runtime.Composer
import app.productcell.ProductCellComposables2
import com.dorravex.model.shared.product.ProductMetaFieldState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/** The product cell's countdown (ProductCellComposables2's), lowered, as the settings restart lambda calls it. */
fun renderCountdown(theme: ProductCellTheme?, metafieldState: ProductMetaFieldState, composer: Composer, changed: Int) =
    callComposable(composer, changed) { ProductCellComposables2.renderCountdown(theme, metafieldState) }
