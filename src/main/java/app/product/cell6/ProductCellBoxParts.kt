package app.product.cell6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navbar.ThemedImage
import app.ui.support.TextBlock
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.CornerTag

// The pieces that ProductCellBoxContent draws and reads in this package.

/** The product's corner tags (already filtered for it), one under the other, each its label in its theme. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TagList(tags: List<CornerTag>, theme: ProductCellTheme?) {
    Column {
        for (tag in tags) TextBlock(text = tag.tag ?: "", theme = tag.label)
    }
}

/** A page of the cell's carousel that fills the cell's width with the image, themed as the cell's image. */
fun ProductImageOverlay(theme: ProductCellTheme?): @Composable (Modifier, String) -> Unit =
    { modifier, url -> ThemedImage(modifier = modifier.fillMaxWidth(), imageUrl = url, theme = theme?.image) }

/** The product's brand and name, over the bottom of its image. */
@Composable
fun ProductInfoContent(state: ProductState) {
    Column {
        state.brandName?.let { TextBlock(text = it, theme = null) }
        TextBlock(text = state.productName, theme = null)
    }
}
