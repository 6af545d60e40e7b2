package app.util

import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.product.ProductBundleItemState

object ValueUtils {
    /** The bundle's products as the page shows them; an item without an id is left out. */
    @JvmStatic
    fun parseBundle(response: ProductBundleResponse): List<ProductBundleItemState> =
        response.products.mapNotNull { item ->
            item.id?.let { ProductBundleItemState(it, item.name.orEmpty(), item.image, item.isAvailable == true) }
        }
}
