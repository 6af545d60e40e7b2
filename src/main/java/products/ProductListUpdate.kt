package products

import androidx.lifecycle.ViewModel
import app.productlist.ProductStateMapper
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.shared.PageData
import kotlinx.coroutines.flow.update

/**
 * A product list module's products with the wishlist's items: the products, each marked when the wishlist holds it,
 * go into the page's lists under the module's [uuid] (kind 0 a page's view model, 1 a product page's).
 */
class ProductListUpdate(
    private val viewModel: ViewModel,
    private val uuid: String,
    private val parentId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(products: Any?, wishlist: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = products as? List<Product> ?: return
        val saved = (wishlist as List<*>).map { (it as WishlistItem).productId }.toSet()
        fun PageData.with(mapper: ProductStateMapper) =
            copy(wishlistItems = wishlistItems + (uuid to list.map { mapper.toProductState(it, it.id in saved) }))
        when (kind) {
            0 -> (viewModel as PageViewModel).let { vm ->
                vm.pageContentState.update { it.copy(displayData = it.displayData.with(vm.productStateMapper)) }
            }
            else -> (viewModel as ModularProductViewModel).let { vm ->
                vm.mutableState.update { it.copy(data = it.data.with(vm.productStateMapper)) }
            }
        }
    }
}
