package home

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.api.product.Product
import kotlin.coroutines.Continuation

/**
 * The combine step of a home product module (ScreenLambda kind 10): each list of products, with the
 * wishlist's ids and the preferred image text, is stored in the home state under the module's uuid and
 * title, as [RecommendedListUpdate] does.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun HomeProductsTransform(
    viewModel: HomeViewModel,
    mode: HomepageType,
    uuid: String,
    moduleTitle: String?,
    completion: Continuation<*>?,
): suspend (Any?, HashMap<String, Boolean>, String?) -> Unit? {
    val update = RecommendedListUpdate(viewModel, mode, uuid, moduleTitle.orEmpty())
    return { products, favouriteIds, altText -> update(products as List<Product>?, favouriteIds, altText) }
}
