package home

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.api.product.Product
import kotlin.coroutines.Continuation

/** A product module's mode (single or multi section), as ScreenLambda kind 10 names it. */
typealias HomeModule = HomepageType

/** A product list flow's error action, as ScreenLambda kind 10 names it (kind 0: the home screen's). */
typealias HomeErrorHandler = FlowErrorAction

/**
 * The combine step of a home product module (ScreenLambda kind 10): each list of products, with the
 * wishlist's ids and the preferred image text, is stored in the home state under the module's uuid and
 * title, as [RecommendedListUpdate] does.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun HomeProductsTransform(
    viewModel: HomeViewModel,
    mode: HomeModule,
    uuid: String,
    moduleTitle: String?,
    completion: Continuation<*>?,
): suspend (Any?, HashMap<String, Boolean>, String?) -> Unit? {
    val update = RecommendedListUpdate(viewModel, mode, uuid, moduleTitle.orEmpty())
    return { products, favouriteIds, altText -> update(products as List<Product>?, favouriteIds, altText) }
}
