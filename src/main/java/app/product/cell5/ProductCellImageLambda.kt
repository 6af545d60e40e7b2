package app.product.cell5

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.product.cell3.ProductImageContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/**
 * The cell5 image box's page: each carousel image sized to the box (cell3's themed image, as cell2's box draws it).
 * [onImageClick] is held as the box hands it; the page gets no product to hand it.
 */
class ProductCellImageLambda(
    private val theme: ProductCellTheme?,
    private val boxScope: BoxWithConstraintsScope,
    private val onImageClick: kotlin.jvm.functions.Function1<ProductState, Unit>?,
    private val kind: Int,
) : Function4<Modifier, String, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, url: String, composer: Composer, changed: Int) {
        val page: @Composable () -> Unit = { ProductImageContent(boxScope, theme, 1)(modifier, url) }
        (page as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
