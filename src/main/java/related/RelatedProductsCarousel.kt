package related

import androidx.compose.runtime.Composer
import app.ui.support.UiHelpers
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.vlayout.VRelatedProductsCarousel

/**
 * The related products carousel as the blog sheet hub calls it (`RelatedProducts.relatedProductsCarousel`; its
 * import names this object under that name, as `related.RelatedProducts` holds the grid): the hub
 * UiHelpers' lowered RelatedProductsCarousel, with the carousel's defaults where none is given.
 */
object RelatedProductsCarousel {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun relatedProductsCarousel(carousel: VRelatedProductsCarousel?, products: List<*>?, selectedId: String?, onClick: Function1<*, *>?, composer: Composer?, changed: Int) =
        UiHelpers.RelatedProductsCarousel(
            carousel ?: VRelatedProductsCarousel(), products?.filterIsInstance<RelatedProduct>(), selectedId,
            (onClick ?: { _: Any? -> }) as Function1<Product?, Unit?>, composer, changed,
        )
}
