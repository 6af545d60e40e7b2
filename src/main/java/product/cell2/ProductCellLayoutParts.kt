package product.cell2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import images.StyledImage
import runtime.callComposable

/** What a tap on this cell hands on: the cell's product. */
data class ProductCellActionData(val state: ProductState)

/** One page of the cell's images: the image at [imageUrl], filling the page, in the theme's image style. */
@Composable
fun ProductCellImage(imageUrl: String, theme: ProductCellTheme?) = StyledImage(Modifier.fillMaxSize(), imageUrl, theme?.image)

/**
 * The themed label kept at [minLines] lines at least: the text takes minLines - 1 line breaks after it, which
 * [maxLines] cuts off again where the text itself fills the lines.
 */
@Composable
fun LabelText(modifier: Modifier = Modifier, text: String, theme: LabelTheme?, maxLines: Int, minLines: Int) =
    app.ui.support.LabelText(modifier = modifier, maxLines = maxLines, text = text + "\n".repeat((minLines - 1).coerceAtLeast(0)), theme = theme)

/**
 * [ProductCellContent], lowered, as the product cells' restart lambda calls it on this file's facade
 * (ProductCellLayoutKt); the lambda's import names this object under that name. The callbacks go through as given.
 */
object ProductCellLayoutLowered {
    @Suppress("UNCHECKED_CAST")
    fun ProductCellContent(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        ProductCellContent(
            modifier, state, options, theme, screenOrigin,
            onAddToWishlistClicked as (ProductCellActionData) -> Unit,
            onAddToBasketClicked as (ProductCellActionData) -> Unit,
        )
    }
}

/** A theme colour's value: the colour the config's text names (as the labels parse it: transparent for "clear"). */
val String.value: androidx.compose.ui.graphics.Color
    get() = androidx.compose.ui.graphics.Color(app.ui.support.parseColor(0, this))
