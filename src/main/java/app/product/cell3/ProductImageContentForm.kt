package app.product.cell3

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.plp.ProductCellTheme

/** The image slot of a cell in the form app.product.cell6's cells make it: the default variant, as the page content. */
fun ProductImageContent(scope: BoxWithConstraintsScope, theme: ProductCellTheme?): @Composable (Modifier, String) -> Unit {
    val content = ProductImageContent(0, scope, theme)
    return { modifier, url -> content(modifier, url) }
}
