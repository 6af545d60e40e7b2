package Cc

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.support.LabelText
import app.ui.support.UiHelpers
import app.ui.support.withBorder
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import images.RemoteImage

/**
 * The related products carousel's items: each product's image over its title, in the carousel's cell width, the
 * shown product's cell in the selected border; a tap hands the product to [onProductCardClicked].
 */
class e_2(
    private val relatedProducts: List<RelatedProduct>,
    private val productId: String?,
    private val carousel: VRelatedProductsCarousel,
    private val onProductCardClicked: Function1<Product?, Unit?>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) = scope.items(relatedProducts) { product ->
        val border = if (product.productId == productId) carousel.selectedBorderStyle else carousel.unselectedBorderStyle
        val width = carousel.cellWidth
        Column(
            (if (width != null) Modifier.width(width.dp) else Modifier).withBorder(border)
                .clickable { (onProductCardClicked as Function1<Any?, Unit?>).invoke(product) },
        ) {
            RemoteImage(url = product.image)
            LabelText(text = product.title, theme = carousel.titleLabel)
        }
    }
}

/** The restart block of UiHelpers.RelatedProductsCarousel. */
fun f_2(
    carousel: VRelatedProductsCarousel, relatedProducts: List<RelatedProduct>?, productId: String?,
    onProductCardClicked: Function1<Product?, Unit?>, changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.RelatedProductsCarousel(carousel, relatedProducts, productId, onProductCardClicked, composer, k0.d_2.c0(changed or 1))
}
