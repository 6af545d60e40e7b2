package productcell

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage

/**
 * A product cell's image (productimage.ProductImage: the image with its stock and basket overlays, no taps of its
 * own) with [content] laid over it at the alignment [liquidGlass] (the top start without one).
 */
@Composable
fun ProductCellImage(
    modifier: Modifier,
    state: ProductState,
    theme: ProductCellTheme?,
    liquidGlass: Alignment?,
    screenOrigin: ScreenOrigin?,
    cellOptions: ProductCellOptions,
    content: (@Composable BoxWithConstraintsScope.() -> Unit)?,
) = BoxWithConstraints(modifier, contentAlignment = liquidGlass ?: Alignment.TopStart) {
    ProductImage(Modifier.fillMaxSize(), state, cellOptions, theme, screenOrigin, null, {})
    content?.invoke(this)
}
