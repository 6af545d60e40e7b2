package related

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import components.ThemedText
import runtime.callComposable

/**
 * Written gap: the related products carousel (the blog sheet hub's `RelatedProducts.relatedProductsCarousel`; its
 * import names this object under that name, as B1's `related.RelatedProducts` holds the grid).
 */
object RelatedProductsCarousel {
    /** The carousel's title, then the products in a row, the one of [selectedId] outlined; a tap hands its id to [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun relatedProductsCarousel(carousel: VRelatedProductsCarousel?, products: List<*>?, selectedId: String?, onClick: Function1<*, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Column {
                ThemedText(Modifier, carousel?.titleLabel?.text.orEmpty(), carousel?.titleLabel)
                Row(Modifier.horizontalScroll(rememberScrollState())) {
                    products.orEmpty().filterIsInstance<RelatedProduct>().forEach { product ->
                        val outline = if (product.productId == selectedId) Modifier.border(2.dp, Color.Black) else Modifier
                        Column(outline.width((carousel?.cellWidth ?: 96f).dp).clickable { (onClick as ((Any?) -> Any?)?)?.invoke(product.productId) }.padding(4.dp)) {
                            AsyncImage(product.image, product.title)
                        }
                    }
                }
            }
        }
}
