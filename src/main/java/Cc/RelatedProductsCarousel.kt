package Cc

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.blog.bottomsheet.ComposeItemLambda
import app.ui.support.UiHelpers
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.vlayout.VRelatedProductsCarousel

/**
 * The related products carousel's row content: one item a related product, each drawn by the decompiled
 * carousel cell (app.blog.bottomsheet.ComposeItemLambda's related-products kind: the product's image in the
 * carousel's cell width and borders, a tap handing it to [onProductCardClicked]).
 */
class e_2(
    private val relatedProducts: List<RelatedProduct>,
    private val productId: String?,
    private val carousel: VRelatedProductsCarousel,
    private val onProductCardClicked: Function1<Product?, Unit?>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) = scope.items(
        relatedProducts.size,
        itemContent = ComposeItemLambda(relatedProducts, productId, carousel, onProductCardClicked)
            as @Composable LazyItemScope.(Int) -> Unit,
    )
}

/** The restart block of UiHelpers.RelatedProductsCarousel. */
fun f_2(
    carousel: VRelatedProductsCarousel, relatedProducts: List<RelatedProduct>?, productId: String?,
    onProductCardClicked: Function1<Product?, Unit?>, changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.RelatedProductsCarousel(carousel, relatedProducts, productId, onProductCardClicked, composer, k0.d_2.c0(changed or 1))
}
