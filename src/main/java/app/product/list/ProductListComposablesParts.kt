package app.product.list

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.core2.ConfigProvider
import app.navbar.ImageComposables
import app.productlist.EmptyListState
import app.productlist.ProductListState
import app.productlist.SearchInfo
import app.ui.fragments.Router
import com.dorravex.model.api.FeaturedContent
import com.dorravex.model.api.RelatedCategory
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.plp.VButtonCarousel
import io.sentry.config.a_2
import productcell.style.ResourceProvider

// The names ProductListComposablesKt reads in this package: the list models under their R8 field names, the
// options under the R8 class name, and the calls in the forms it makes them.

/** A tap on the search results' header (it opens the search). */
typealias SearchContentClickAction = () -> Unit

/** The options' list purpose and its sort-and-filter flag. */
val ProductListFragmentOptions.a: app.productlist.ListState get() = purpose
val ProductListFragmentOptions.i: Boolean get() = allowSortFilter

/** A category list's category id. */
val EmptyListState.a: String? get() = categoryId

/** The list's featured content, related categories and applied-filter count. */
val ProductListState.i: FeaturedContent? get() = featuredContent
val ProductListState.g: List<RelatedCategory> get() = relatedCategories
val ProductListState.f: Int get() = filterCount

/** The search's result count and query. */
val SearchInfo.a: String get() = count
val SearchInfo.b: String get() = query ?: ""

/** A border style with no border. */
val BorderStyle.Companion.Empty: BorderStyle get() = empty

/** The store's styles config, as the themes are resolved against it. */
fun ConfigProvider.vennStyles(): InfoConfig = infoConfig

/** The sort and filter sheets of a category. */
fun Router.goToSortDialogFragment(categoryId: String?) = showSortSheet(categoryId, null)
fun Router.goToFilterDialogFragment(categoryId: String?) = showFilter(categoryId, null)

/** A themed icon by its drawable name in the app's resources; none when absent or unknown. */
@SuppressLint("DiscouragedApi")
@Suppress("UnusedReceiverParameter")
@Composable
fun ResourceProvider.iconFor(icon: String?): Painter? {
    if (icon.isNullOrEmpty()) return null
    val context = LocalContext.current
    val id = context.resources.getIdentifier(icon, "drawable", context.packageName)
    return if (id == 0) null else painterResource(id)
}

/** The featured image, in the form the list calls it: [url] scaled by [contentScale]. */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
@Composable
fun ImageComposables.ThemedImage(modifier: Modifier, url: String, contentScale: ContentScale, showPlaceholder: Boolean) =
    app.navbar.ThemedImage(modifier = modifier, imageUrl = url, sizeSpec = contentScale)

/** The related categories, one tag a category in the carousel's tag theme; a tap opens the category. */
fun LazyListScope.RelatedProductsCarousel(state: ProductListState, carousel: VButtonCarousel?, router: Router) {
    items(state.relatedCategories) { category ->
        components.ThemedText(
            a_2.M(Modifier.padding(end = (carousel?.cellSpacing ?: 8).dp), RelatedCategoryAction(router, category, 0)),
            category.name,
            carousel?.tagLabel,
        )
    }
}
