/*
 * Draws the layered content of a product cell inside a BoxWithConstraints and picks one of four
 * layouts from the variant number given at construction. Each layout draws an ImageSwipe first. It
 * then stacks corner tags, notify-me text, wishlist and basket buttons and overlay tags over the
 * images, so later children in the box draw over earlier ones. The ProductCellOptions flags and
 * the ProductState stock fields decide which overlays appear. The corner tag definitions come from
 * the app theme, read through the composition's app context. Clicks leave the cell only through
 * onSecondaryAction and onAddToBasket, and swipes only through onSwipeToScreenCallback.
 */
package app.product.cell6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.basket.AddToBasketButton
import app.core2.ConfigProvider
import app.cornertags.alignTo
import app.cornertags.buildTagList
import app.cornertags.filterCornerTags
import app.imageswipe.ImageSwipe
import app.ui.support.TextBlock
import app.locals.LocalAppContext
import app.product.cell2.CornerTagContent
import app.product.cell3.ProductImageContent
import app.swipe.SwipeCallback
import app.wishlist.WishlistButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Implements the composable function type that takes a BoxWithConstraintsScope, so an instance can
 * be passed as box content and called with the box's scope. Every field is fixed at construction,
 * so a different variant or callback needs a new instance.
 */
class ProductCellBoxContent(
    val theme: ProductCellTheme?,
    val options: ProductCellOptions,
    val state: ProductState,
    val onSwipeToScreenCallback: SwipeCallback,
    val onSecondaryAction: (ProductState) -> Unit,
    val onAddToBasket: (ProductState) -> Unit,
    val variant: Int,
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // The app context is read once per composition and cast to ConfigProvider; a context that
        // does not implement ConfigProvider makes this cast throw ClassCastException.
        val context = LocalAppContext.current
        val configProvider = context as ConfigProvider
        // The theme's complete corner tag list; each variant below filters or limits it in its own
        // way.
        val cornerTagsAll = configProvider.appTheme().cornerTagsV3
        // with(scope) gives every branch the box scope's align modifier and maxWidth without
        // naming the scope each time.
        with(scope) {
            // Only 0, 1 and 2 select the fixed layouts; every other value, including negatives,
            // falls through to the else layout.
            when (variant) {
                0 -> {
                    // Drawn first so everything after it in this branch sits above the images; the
                    // content lambda passes the outer scope so ProductImageContent can use the box
                    // constraints.
                    ImageSwipe(
                        imageSwipeConfig = theme?.imageSwipeConfig,
                        options = options,
                        state = state,
                        onSwipeToScreenCallback = onSwipeToScreenCallback,
                        createImageContent = {
                            ProductImageContent(scope, theme)
                        },
                    )
                    val tagList = buildTagList(state, cornerTagsAll)
                    // The tag box is emitted only when buildTagList returns at least one tag, so
                    // an empty list adds no node to the cell.
                    if (tagList.isNotEmpty()) {
                        Box(
                            modifier = alignTo("bottomStart"),
                        ) {
                            TagList(tagList, theme)
                        }
                    }

                    when {
                        // The order of these cases matters: an out-of-stock product gets the
                        // centered notify-me text and never the basket button, even when basket
                        // adding is enabled.
                        state.isOutOfStock -> {
                            TextBlock(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center),
                                text = stringResource(2131953226),
                                theme = theme?.actions?.notifyMe,
                                onClick = { onSecondaryAction(state) },
                            )
                        }
                        // An in-stock product with basket adding disabled gets nothing in this
                        // slot.
                        !options.isAddToBasketEnabled -> {}
                        else -> {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomEnd),
                            ) {
                                // The weighted spacer takes all free width and pushes the 32 dp
                                // button to the row's end; in a 160 dp wide box the spacer gets
                                // 128 dp.
                                Spacer(Modifier.weight(1f))
                                AddToBasketButton(
                                    state = state,
                                    size = 32.dp,
                                    theme = theme,
                                    onAddToBasket = onAddToBasket
                                )
                            }
                        }
                    }
                    if (options.isTagsEnabled) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomStart)
                        ) {
                            // Overlay tags stack top to bottom in list order inside a column
                            // anchored at bottom start; an empty list leaves the column empty.
                            state.imageOverlayTags.forEach { tag -> TextBlock(text = tag.label, theme = tag.theme) }
                        }
                    }
                }

                // Shows at most one filtered corner tag, plus wishlist and basket buttons whose
                // visibility ignores stock state.
                1 -> {

                    ImageSwipe(
                        imageSwipeConfig = theme?.imageSwipeConfig,
                        options = options,
                        state = state,
                        onSwipeToScreenCallback = onSwipeToScreenCallback,
                        createImageContent = {
                            ProductImageContent(scope, theme)
                        },
                    )
                    // only the first matching corner tag is shown
                    for (cornerTag in state.filterCornerTags(cornerTagsAll).take(1)) {
                        // take(1) on an empty filtered list yields nothing, so no tag box is
                        // drawn.
                        Box(
                            modifier = alignTo(cornerTag.alignment),
                        ) {
                            CornerTagContent(
                                tag = cornerTag,
                                productState = state,
                            )
                        }
                    }
                    // Wishlist and basket use separate checks, so both buttons can appear
                    // together, one at top end and one at bottom end.
                    if (options.isAddToWishlistEnabled) {
                        WishlistButton(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 4.dp, end = 4.dp),
                            productState = state,
                            theme = theme,
                            onClick = onSecondaryAction,
                        )
                    }
                    if (options.isAddToBasketEnabled) {
                        AddToBasketButton(
                            modifier = Modifier
                                .size(32.dp)
                                .align(Alignment.BottomEnd),
                            theme = theme,
                            state = state,
                            onAddToBasket = onAddToBasket
                        )
                    }
                }

                2 -> {

                    ImageSwipe(
                        imageSwipeConfig = theme?.imageSwipeConfig,
                        options = options,
                        state = state,
                        onSwipeToScreenCallback = onSwipeToScreenCallback,
                        createImageContent = {
                            ProductImageContent(scope, theme)
                        },
                    )
                    /**
                     * Corner tags
                     */
                    val visibleCornerTags = state.filterCornerTags(cornerTagsAll)
                    // only the first matching corner tag is shown
                    val captionTags = visibleCornerTags.take(1)
                    // An empty filtered list draws no corner tag.
                    for (cornerTag in captionTags) {
                        Box(
                            modifier = alignTo(cornerTag.alignment),
                        ) {
                            CornerTagContent(
                                tag = cornerTag,
                                productState = state,
                            )
                        }
                    }
                    when {
                        // The notify-me text needs both out-of-stock and a non-null notifyMe
                        // theme. If either is missing, the when moves on, so an out-of-stock
                        // product without that theme gets the wishlist button when it is enabled.
                        // The null check here is what allows the plain theme.actions.notifyMe
                        // access inside the branch.
                        state.isOutOfStock && theme?.actions?.notifyMe != null -> {
                            TextBlock(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center),
                                text = stringResource(2131953226),
                                theme = theme.actions.notifyMe,
                                onClick = { onSecondaryAction(state) },
                            )
                        }
                        // When wishlist is disabled and the notify-me case did not match, nothing
                        // is drawn in this slot.
                        !options.isAddToWishlistEnabled -> {}
                        else -> {
                            WishlistButton(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(top = 4.dp, end = 4.dp),
                                productState = state,
                                theme = theme,
                                onClick = onSecondaryAction,
                            )
                        }
                    }
                    // Unlike variant 0, overlay tags here sit at top start with 8 dp of top
                    // padding.
                    if (options.isTagsEnabled) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.TopStart)
                                .padding(top = 8.dp),
                        ) {
                            state.imageOverlayTags.forEach { tag ->
                                TextBlock(text = tag.label, theme = tag.theme)
                            }
                        }
                    }

                    // faded cover over products that are sold out and cannot be restocked
                    if (state.isOutOfStock && !state.isRestockable) {
                        // Drawn last in the branch so it covers the images, tags and buttons at
                        // half opacity. It is maxWidth wide and maxWidth times heightMultiplier
                        // tall, with the multiplier taken as 1 when the theme or value is null. A
                        // 180 dp box with multiplier 1.5 gets a 180 by 270 dp cover.
                        Spacer(
                            android.support.v4.media.session.b_2.o(
                                Modifier
                                    .alpha(.5f)
                                    .width(maxWidth)
                                    .height(maxWidth * (theme?.heightMultiplier ?: 1f)),
                                "#F5F5F5",
                                RectangleShape,
                            )
                        )
                    }

                }
                else -> {
                    // Uses ProductImageOverlay as the image content instead of
                    // ProductImageContent, and the lambda ignores the scope.
                    ImageSwipe(
                        imageSwipeConfig = theme?.imageSwipeConfig,
                        options = options,
                        state = state,
                        onSwipeToScreenCallback = onSwipeToScreenCallback,
                        createImageContent = {
                            ProductImageOverlay(theme)
                        },
                    )
                    // Here filterCornerTags and the one-tag limit are not applied; every non-null
                    // theme corner tag is drawn at its own alignment, and null entries are
                    // skipped.
                    for (cornerTag in cornerTagsAll.filterNotNull()) {
                        Box(
                            modifier = alignTo(cornerTag.alignment),
                        ) {
                            CornerTagContent(
                                tag = cornerTag,
                                productState = state,
                            )
                        }
                    }
                    Box(
                        modifier = Modifier.align(Alignment.BottomCenter),
                    ) {
                        // Product info is anchored at bottom center, above the images and corner
                        // tags drawn before it.
                        ProductInfoContent(state)
                    }
                    // The button row is created only when at least one of the two buttons is
                    // enabled, so a cell with both disabled has no empty row.
                    if (options.isAddToBasketEnabled || options.isAddToWishlistEnabled) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.TopCenter)
                                .padding(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            if (options.isAddToBasketEnabled) {
                                AddToBasketButton(
                                    theme = theme,
                                    state = state,
                                    onAddToBasket = onAddToBasket
                                )
                            }
                            // The spacer keeps the basket button at the start and the wishlist
                            // button at the end, and with only wishlist enabled it still pushes
                            // that button to the end.
                            Spacer(Modifier.weight(1f))
                            if (options.isAddToWishlistEnabled) {
                                WishlistButton(
                                    productState = state,
                                    theme = theme,
                                    onClick = onSecondaryAction,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
