package app.product.list

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.productlist.ProductListState
import app.ui.fragments.Router
import com.dorravex.android.R
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import productcell.style.ResourceProvider

// What ProductListBars reads and calls in this package, under the names it uses.

/** The options' layout switch (the orientation toggle) and their own filtering flag (a filter button the theme need not enable). */
val ProductListFragmentOptions.showOrientationToggle: Boolean get() = allowSwitchingLayout
val ProductListFragmentOptions.alwaysShowFilter: Boolean get() = allowFiltering

/** The list's title, its orientation (the toggle's icon), the filter icon and its column size button. */
val ProductListState.title: String get() = name
val ProductListState.orientationIcon: ProductCardOrientation get() = cardOrientation
val ProductListState.filterIcon: Int get() = R.drawable.ic_filter
val ProductListState.customColumnSize: CustomColumnSize? get() = columnSizeButton?.let(::CustomColumnSize)

/** The list's column size button, as the top bar reads it. */
class CustomColumnSize(val button: CustomColumnSizeButtonTheme)

/** The orientation toggle's icon for [orientation]. */
@Composable
fun ResourceProvider.painter(orientation: ProductCardOrientation): Painter? = orientationStyle(orientation)

/** A drawable's resource id, as the filter icon names it. */
@Suppress("UnusedReceiverParameter")
fun ResourceProvider.drawableRes(id: Int): Int = id

/** The search and wishlist icons of the top bar. */
@Suppress("UnusedReceiverParameter")
@Composable
fun ResourceProvider.searchPainter(): Painter? = painterResource(R.drawable.ic_search)

@Composable
fun ResourceProvider.wishlistPainter(): Painter? = wishlistStyle()

/** The sort and filter sheets for the list's category or search, the search, the wishlist and the basket. */
fun Router.openFilters(options: ProductListFragmentOptions) = showFilter(options.purpose.categoryId, options.purpose.query)
fun Router.openSort(options: ProductListFragmentOptions) = showSortSheet(options.purpose.categoryId, options.purpose.query)
fun Router.openSearch(smartSearch: Boolean) = showShopContainer(0, false, true, smartSearch, null, true)
fun Router.openWishlist() = showDorsaTor(showWishlist = true)
fun Router.openBasket() = showDorsaTor()

/** A bar icon: the drawable [drawableRes] if given, else the image at [url], tinted by [colorFilter]. */
@Composable
fun ThemedImage(
    modifier: Modifier = Modifier,
    drawableRes: Int? = null,
    url: String? = null,
    colorFilter: ColorFilter? = null,
    imageTheme: ImageTheme?,
    contentScale: ContentScale = ContentScale.Fit,
) {
    if (drawableRes != null) {
        Image(painterResource(drawableRes), contentDescription = null, modifier = modifier, contentScale = contentScale, colorFilter = colorFilter)
    } else if (url != null) {
        app.navbar.ThemedImage(modifier = modifier, imageUrl = url, theme = imageTheme, sizeSpec = contentScale, colorFilter = colorFilter)
    }
}

/** The list's title label; [onPageAction] would replace its theme, and no page action reaches it here. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun LabelText(modifier: Modifier, maxLines: Int, text: String, theme: LabelTheme?, onPageAction: (LabelTheme?) -> Unit) =
    app.ui.support.LabelText(modifier = modifier, maxLines = maxLines, text = text, theme = theme)

