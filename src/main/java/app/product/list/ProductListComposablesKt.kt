/*
 * Composables that draw parts of a product list screen: a featured image or video, a row of
 * related categories, a search-results header with a styled query field, and sort and filter
 * buttons. Each reads its styling from composition locals and returns without drawing anything
 * when its data or theme is missing. Clicks go to the Router or ButtonLinker passed in. The sort
 * and filter buttons are both built by the shared icon-button composable.
 */
package app.product.list

import android.support.v4.media.session.b_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.border.withBorder
import app.core2.ConfigProvider
import app.core2.LocalAppContextKey
import app.core2.LocalResourceProvider
import app.core2.LocalThemeConfig
import app.navbar.ImageComposables
import app.productlist.EditorialPlpData
import app.productlist.EmptyListState
import app.productlist.ProductListState
import app.productlist.SearchInfo
import productcell.style.ResourceProvider
import app.text.formatPlaceholders
import app.ui.support.LabelText as ThemedLabel
import app.ui.components.ThemedText
import app.ui.components.VideoPlayer
import app.ui.components.parseHexColor
import app.ui.fragments.Router
import app.ui.modifiers.withPadding
import androidx.media3.datasource.cache.CacheDataSource
import pricing.ButtonLinker
import com.dorravex.model.api.product.MediaType
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.shop.ShopTheme
import io.sentry.config.a_2

@Composable
fun renderFeaturedContent(state: ProductListState, buttonLinker: ButtonLinker, media3Cache: CacheDataSource.Factory) {
    // When state.i is null, nothing is rendered.
    val featuredContent = state.i ?: return
    when (featuredContent.type) {
        MediaType.IMAGE -> {
            val width = LocalConfiguration.current.screenWidthDp.toFloat()
            // The height follows the screen width, so a 360 dp wide screen with a multiplier of
            // 0.5 gives a 180 dp tall image.
            val height = featuredContent.heightMultiplier * width
            ImageComposables.ThemedImage(
                modifier = a_2.M(Modifier.fillMaxWidth().height(height.dp)) {
                    // This lambda is passed to a_2.M together with the sized modifier, and hands
                    // the whole featured content to the button linker.
                    buttonLinker.openFeaturedContent(featuredContent)
                },
                url = featuredContent.url,
                contentScale = ContentScale.Crop,
                showPlaceholder = false,
            )
        }

        MediaType.VIDEO -> {
            // An empty url skips the video completely, and unlike the image branch no click
            // handler is attached.
            if (featuredContent.url.isNotEmpty()) {
                val width = LocalConfiguration.current.screenWidthDp.toFloat()
                val height = featuredContent.heightMultiplier * width
                // The video starts on its own, muted and without controls, and reads through the
                // Media3 cache factory it is given.
                VideoPlayer(
                    modifier = Modifier.fillMaxWidth().height(height.dp),
                    url = featuredContent.url,
                    autoPlay = true,
                    muted = true,
                    cache = media3Cache,
                    showControls = false,
                    thumbnailUrl = null,
                    loadingContent = {},
                )
            }
        }

        else -> Unit
    }
}

@Composable
fun renderRelatedCategories(state: ProductListState, router: Router) {
    // With state.g empty, no row is added at all.
    if (state.g.isEmpty()) return
    val config = LocalThemeConfig.current
    val productListTheme = config.productListTheme
    val relatedCategoryLabelStyle = productListTheme?.relatedCategoryLabelStyle
    // A related category label style takes precedence and is mapped to a carousel style; otherwise
    // the theme's header carousel is used, and a missing product list theme leaves it null.
    val headerCarousel = if (relatedCategoryLabelStyle != null) {
        productListTheme?.mapCategoryLabelToButtonCarousel(relatedCategoryLabelStyle)
    } else {
        productListTheme?.headerCarousel
    }
    LazyRow(modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(start = 8.dp, end = 8.dp)) {
        // This call runs inside the LazyRow scope and supplies the row's items.
        RelatedProductsCarousel(state, headerCarousel, router)
    }
}

@Composable
fun renderSearchResults(content: SearchInfo, onSearchContentClicked: SearchContentClickAction) {
    // This cast throws if the app context is not a ConfigProvider.
    val vennConfig = LocalAppContextKey.current as ConfigProvider
    // The theme is resolved for the Shop screen from the configured shop theme and the venn
    // styles.
    val shopTheme = VennStyles.getTheme(
        vennConfig.themeConfig().shopTheme,
        vennConfig.vennStyles(),
        ScreenConfigurations.Shop,
    ).theme
    val navigationBarTheme = shopTheme?.navigationBarTheme
    // a_2.M receives the click action for the whole column, not just the field.
    Column(a_2.M(Modifier, onSearchContentClicked)) {
        val headerTheme = navigationBarTheme?.searchBarTheme?.header
        // A blank count is shown as "0", so the header reads "0 Results for".
        ThemedText(text = "${content.a.ifEmpty { "0" }} Results for", style = headerTheme)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // An empty search bar border falls back to the border of the enabled label
            val searchBarBorder = navigationBarTheme?.searchBarTheme?.border
            // When navigationBarTheme is null, searchBarBorder is null, which is not equal to
            // Empty, so border stays null and the shape becomes RectangleShape.
            val border = if (searchBarBorder != BorderStyle.Empty) {
                navigationBarTheme?.searchBarTheme?.border
            } else {
                navigationBarTheme?.searchBarTheme?.enabled?.borderStyle
            }
            val backgroundColor = navigationBarTheme?.searchBarTheme?.enabled?.backgroundColor
            // The corner radius of the chosen border also sets the background shape, so the fill
            // and the outline share the same rounding.
            val shape = if (border != null) RoundedCornerShape(border.cornerRadius.dp) else RectangleShape
            val fieldModifier = b_2.o(Modifier, backgroundColor, shape)
                .withPadding(navigationBarTheme?.searchBarTheme?.padding?.copy(right = 30))
                .withBorder(border)
            Row(modifier = fieldModifier, verticalAlignment = Alignment.CenterVertically) {
                val enabledTextStyle = navigationBarTheme?.searchBarTheme?.enabled?.textStyle
                // When enabledTextStyle is non-null, enabled must also be non-null, so the !! on
                // enabled below holds in this branch.
                val textTheme = if (navigationBarTheme != null && enabledTextStyle != null) {
                    LabelTheme(
                        textStyle = enabledTextStyle,
                        padding = navigationBarTheme.searchBarTheme?.enabled!!.padding,
                    )
                } else {
                    null
                }
                // A weight of 1 lets the query text fill the width that is left in the row.
                ThemedText(modifier = Modifier.weight(1f), text = content.b, style = textTheme)
            }
        }
    }
}

@Composable
fun renderIconButton(
    modifier: Modifier,
    theme: LabelTheme?,
    buttonTitle: String,
    icon: Painter?,
    onClick: () -> Unit,
) {
    // The wrapper lambda is keyed on onClick, so it is created again only when a different onClick
    // arrives.
    val clickAction = remember(onClick) { { onClick() } }
    Row(
        modifier = a_2.M(
            b_2.p(modifier.wrapContentHeight().fillMaxWidth(), theme?.backgroundColor, theme?.borderStyle),
            clickAction,
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is optional and is drawn at 32 dp before the title.
        icon?.let {
            Image(painter = it, contentDescription = null, modifier = Modifier.size(32.dp))
        }
        // Background, border and icon are cleared from the text style because the Row already
        // draws them, so they are not applied a second time to the title.
        val updatedTheme = theme?.copy(borderStyle = BorderStyle.Empty, backgroundColor = null, icon = null)
        ThemedText(modifier = Modifier, text = buttonTitle, style = updatedTheme)
    }
}

@Composable
fun renderSortAndFilterButtons(
    state: ProductListState,
    fragmentOptions: ProductListFragmentOptions,
    router: Router,
    resourceProvider: ResourceProvider,
) {
    // The list type comes only from an EmptyListState; for any other value of fragmentOptions.a,
    // no buttons are shown.
    val listType = (fragmentOptions.a as? EmptyListState)?.a ?: return
    if (!fragmentOptions.i) return
    // Without a buttons theme, the row is not drawn.
    val buttonTheme = LocalThemeConfig.current.productListTheme?.buttons ?: return
    Row(
        modifier = Modifier.wrapContentHeight().padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons use a weight of 1, so they split the row width equally.
        renderIconButton(
            modifier = Modifier.weight(1f),
            theme = buttonTheme.sort,
            buttonTitle = buttonTheme.sort?.text ?: "",
            icon = resourceProvider.iconFor(buttonTheme.sort?.icon),
        ) {
            // The sort dialog receives the same list type that gated this row.
            router.goToSortDialogFragment(listType)
        }
        renderIconButton(
            modifier = Modifier.weight(1f),
            theme = buttonTheme.filter,
            buttonTitle = buttonTheme.filter?.text?.formatPlaceholders(
                state.f.takeIf { it != 0 }?.toString()?.let { "($it)" } ?: ""
            ) ?: buttonTheme.filter?.text ?: "",
            icon = resourceProvider.iconFor(buttonTheme.filter?.icon),
        ) {
            // The filter dialog is opened for the same list type.
            router.goToFilterDialogFragment(listType)
        }
    }
}
