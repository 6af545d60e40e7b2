/*
 * Draws the image for one page of a product's image pager. pageIndex picks the product from the
 * ready state's list, and page picks the image. Nothing is drawn when the product or its images
 * are null, or when page is past the last image.
 */
package app.occasions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.navbar.ThemedImage
import U0.a
import com.dorravex.model.shared.product.ProductState
import app.ui.ClearFlagAction
import androidx.compose.ui.layout.ContentScale

class ProductImagePageContent(val screenState: ReadyState, val pageIndex: Int, val router: MutableState<Any?>) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        val product = (screenState.products[pageIndex] as ProductState).product
        val config = product?.images?.getOrNull(page)
        if (config != null) {
            val url = config
            val modifier = Modifier.fillMaxSize()
            // remember keeps one ClearFlagAction for the router across recompositions.
            val function = remember { ClearFlagAction(router) }
            ThemedImage(io.sentry.config.a_2.M(modifier, function), url, sizeSpec = ContentScale.a)
        }
    }
}
