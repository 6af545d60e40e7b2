package productgrid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.prefs.ScreenOrigin
import app.ui.productcell.ProductPrice
import app.ui.productcell.ProductTitle
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import images.RemoteImage
import runtime.callComposable

/** A product grid's cell in the compiled form the lowered hubs call. */
object GridProductCellKt {
    /**
     * One cell of a product grid: the product's image (square) with [overlay] drawn over it, then its name
     * and price in the cell theme's styles. The grid's [listState] and the cell's [origin] and [options]
     * are the grid's; the cell itself only draws.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GridProductCell(
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme,
        listState: LazyListState,
        origin: ScreenOrigin,
        options: ProductCellOptions,
        overlay: Function3<Any?, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            Box(Modifier.fillMaxWidth().aspectRatio(1f)) {
                RemoteImage(Modifier.fillMaxWidth(), url = state.imageUrl ?: state.imagesUrl.firstOrNull(), imageTheme = theme.image, contentScale = ContentScale.Crop)
                overlay.invoke(this, currentComposer, 0)
            }
            ProductTitle(Modifier.fillMaxWidth(), state, theme)
            ProductPrice(Modifier.fillMaxWidth(), state, theme)
        }
    }
}
