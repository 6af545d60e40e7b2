/*
 * Supplies the two composable bodies of an expanding product list: a flow row of product images
 * and an animated panel holding the full product grid. Both bodies read the same list model,
 * product list, current product state and click callback held by the instance. The flow-row body
 * draws one image per product. The animated body pads the grid by the model's content padding.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package ui.modules

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import spacing.PaddingUtils
import app.navigation3.ExpandingProductGrids as NavigationUtils
import app.navbar.ImageComposables
import app.products.RelatedProductsClickLambda as DispatchLambda
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VExpandingProductList

class ExpandingProductListLambda(
    private val productList: VExpandingProductList,
    private val products: List<ProductState>?,
    private val productState: ProductState,
    private val onClick: (ProductState) -> Unit
) {

    /**
     * Secondary constructor with the first two arguments swapped; it forwards them in primary
     * order, so both call shapes build the same instance.
     */
    constructor(
        products: List<ProductState>?,
        productList: VExpandingProductList,
        productState: ProductState,
        onClick: (ProductState) -> Unit
    ) : this(productList, products, productState, onClick)

    @Composable
    operator fun FlowRowScope.invoke() {
        // A null product list draws nothing; each image is given the list model's product image as
        // its fallback image.
        products?.forEach { item ->
            ImageComposables.ThemedImageLabel(
                modifier = io.sentry.config.a_2.M(Modifier, DispatchLambda(item, productState, onClick, 7)),
                imageUrl = item.imageUrl,
                smallFallbackImage = productList.product?.image
            )
        }
    }

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Box(
            modifier = PaddingUtils.withPadding(Modifier, productList.contentPadding),
        ) {
            NavigationUtils.ProductGrid(
                productList = productList,
                products = products,
                productState = productState,
                onClick = onClick
            )
        }
    }
}
