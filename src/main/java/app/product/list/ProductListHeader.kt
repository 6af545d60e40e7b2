/*
 * Composes the product list's header, sort and filter entry and empty screen. ProductListHeader
 * draws the editorial header only when the state carries editorial data. renderEditorialHeader
 * reads its themes from LocalThemeConfig and its back icon from LocalResourceProvider. It stacks a
 * cropped image with a back icon over it, a title row, and a description. ProductListEmpty picks
 * its message from whether the state has search info.
 */
package app.product.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navbar.ThemedImage
import app.productlist.EditorialPlpData
import app.productlist.EmptyListState
import app.productlist.ProductListState
import app.ui.fragments.Router
import app.ui.support.LabelText as ThemedLabel
import app.ui.support.parseColor
import com.dorravex.android.R
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import components.ThemedText
import io.sentry.config.a_2
import locals.LocalResourceProvider
import locals.LocalThemeConfig
import productcell.style.ResourceProvider

/** The list's header: an editorial collection's header; other lists have none. */
@Composable
fun ProductListHeader(state: ProductListState, router: Router) {
    // When editorialData is null nothing is composed, so the list gets no header and no space is
    // taken.
    state.editorialData?.let { renderEditorialHeader(it, router) }
}

/**
 * The children stack in a fixed order: the image box, the title row, then the description.
 */
@Composable
fun renderEditorialHeader(content: EditorialPlpData, router: Router) {
    // The product list theme may be null. Then headerTheme is null, and every label gets a null
    // theme except the body, which gets the default set below.
    val productListTheme = LocalThemeConfig.current.productListTheme
    val headerTheme = productListTheme?.editorialHeader
    Column {
        // The Box lets the back icon sit over the image's top-start corner instead of taking its
        // own row.
        Box {
            // The image takes the full width and 35% of the available height. Crop fills those
            // bounds and cuts off what overflows. A null image URL is passed on as an empty
            // string.
            ThemedImage(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.35f),
                imageUrl = content.image.orEmpty(),
                sizeSpec = ContentScale.Crop,
            )
            val backIcon = LocalResourceProvider.current.decreaseStyle()
            // With no back icon, the header offers no back navigation.
            if (backIcon != null) {
                // The icon is 16dp, padded 30dp from the box's top-start corner, and tinted from
                // the "#FFFFFF" string. The lambda passed with its modifier calls router.goBack().
                Icon(
                    backIcon,
                    null,
                    a_2.M(Modifier.align(Alignment.TopStart).padding(30.dp).size(16.dp)) { router.goBack() },
                    Color(parseColor(-16777216, "#FFFFFF")),
                )
            }
        }
        // For example, in a 400dp row the name gets 280dp. The column's fillMaxWidth then takes
        // the 120dp that is left.
        Row(modifier = Modifier.fillMaxWidth()) {
            // The name takes 70% of the width, and the collection and count column fills the rest,
            // aligned to the end.
            ThemedLabel(modifier = Modifier.fillMaxWidth(0.7f), text = content.title, theme = headerTheme?.name)
            // Both labels are aligned to the column's end edge and centred vertically in it.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                // This text is fixed in the code, unlike ProductListEmpty's messages, which come
                // from string resources.
                ThemedLabel(modifier = Modifier, text = "Collection", theme = headerTheme?.subtitle)
                // The count is put into the text as is. For example, numberOfProducts 12 shows "12
                // Products".
                ThemedLabel(modifier = Modifier, text = "${content.numberOfProducts} Products", theme = headerTheme?.count)
            }
        }
        // With no body theme, the description uses regular 14 black text with 30 padding on every
        // side.
        val bodyTheme = headerTheme?.body ?: LabelTheme(
            textStyle = TextStyle("regular", 14, "#000000", false),
            padding = Padding(30, 30, 30, 30),
        )
        // A null description becomes an empty string, so the label is still composed with the body
        // theme.
        ThemedLabel(modifier = Modifier.fillMaxWidth(), text = content.description ?: "", theme = bodyTheme)
    }
}

/** The list's sort and filter buttons: the decompiled renderSortAndFilterButtons (ProductListComposablesKt). */
@Composable
fun SortAndFilterButtons(
    state: ProductListState,
    fragmentOptions: ProductListFragmentOptions,
    router: Router,
    resourceProvider: ResourceProvider,
) = renderSortAndFilterButtons(state, fragmentOptions, router, resourceProvider)

/** What a list that came back empty shows: "No results" for a search, else "No products found". */
@Composable
fun ProductListEmpty(state: ProductListState) {
    // Search info marks a search list, so an empty search shows the no-results string and any
    // other empty list shows the no-products string.
    val text = if (state.searchInfo != null) R.string.no_results else R.string.plp_no_products
    // The Box fills the space it is given and centres the single message in it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // With a null theme, ThemedText gets no styling from the product list theme.
        ThemedText(modifier = Modifier, text = stringResource(text), theme = null)
    }
}
