package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.core2.ConfigProvider
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.prefs.ScreenOrigin
import app.ui.fragments.Router
import com.dorravex.android.ui.pdp.story.StoryViewModel
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.story.StoryTheme
import productcell.VerticalProductCard
import runtime.callComposable

/** The story screen's composables in the lowered forms app.occasions.ProductCellContent (kind 0) restarts. */
object StoryComposables {
    /**
     * The products of a story page: a row of the products in [items], each the vertical card; a tap on one opens its
     * product page through [router]. The page's media, state, view model, tracked taps and callbacks change nothing in
     * the row.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun StoryProducts(
        modifier: Modifier, items: List<*>, config: ConfigProvider, imageConfig: ImageConfig, media: ShopifyMedia,
        theme: StoryTheme, stateHolder: MutableState<*>, productState: ProductState, model: StoryViewModel,
        router: Router, index: Int, onNext: ViewModelCallbackAdapter, headerContent: (Any?) -> Unit,
        footerContent: (Any?) -> Unit, callbacks: ViewModelActionReference, composer: Composer, changed: Int,
        defaults: Int,
    ) = callComposable(composer, changed) {
        LazyRow(modifier) {
            items(items.filterIsInstance<ProductState>()) { product ->
                VerticalProductCard(
                    Modifier.clickable { router.showProductDetail(product.id) }, product, ProductCellOptions(), null,
                    ScreenOrigin.PLP, {}, {}, {},
                )
            }
        }
    }
}
