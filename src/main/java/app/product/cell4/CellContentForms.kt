@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package app.product.cell4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import app.navbar.ImageComposables
import app.prefs.ScreenOrigin
import app.ui.utils2.UiUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellThemeImage
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import node.UiNodeSetters

/*
 * The calls of this package's cell (ProductCellContent3, ProductImageContent) in the forms they are written in, each
 * handed on to the composable of the tree that does that work.
 */

/**
 * The cell's image box (UiUtils.ProductCellWrapper, lowered) with the row over the image that [extraContent] makes
 * (a ProductImageContent).
 */
@Composable
fun UiUtils.Companion.ProductCellWrapper(
    modifier: Modifier,
    productState: ProductState,
    productCellTheme: ProductCellTheme?,
    imageAlignment: Alignment,
    screenOrigin: ScreenOrigin,
    cellOptions: ProductCellOptions,
    extraContent: () -> kotlin.jvm.functions.Function3<*, *, *, *>,
) = ProductCellWrapper(
    modifier, productState, productCellTheme, imageAlignment, screenOrigin, cellOptions, extraContent() as Function3<*, *, *, *>,
    currentComposer, 0,
)

/** The row over the cell's image (basket button, wishlist heart) for one product. */
fun ProductImageContent(
    productState: ProductState,
    productCellTheme: ProductCellTheme?,
    cellOptions: ProductCellOptions,
    onAddToBasketClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    inWishlist: Boolean,
) = ProductImageContent(
    state = productState, theme = productCellTheme, options = cellOptions, onAddToBasket = onAddToBasketClicked as kotlin.jvm.functions.Function1<ProductState, Unit>,
    onWishlistToggle = onAddToWishlistClicked as kotlin.jvm.functions.Function1<ProductState, Unit>, inWishlist = inWishlist,
)

/** A tag's icon: the list cell image (app.navbar.ListCellImage) of [url], sized by [imageTheme]. */
@Suppress("UnusedReceiverParameter")
@Composable
fun ImageComposables.ListCellImage(url: String, imageTheme: ListCellThemeImage) =
    app.navbar.ListCellImage(imageUrl = url, enabled = true, image = imageTheme)

/** A label for a text that may be absent (components.Label): a null text draws nothing. */
@Composable
fun TextBlock(modifier: Modifier = Modifier, text: String?, theme: LabelTheme?, maxLines: Int = Int.MAX_VALUE) =
    components.Label(modifier, maxLines = maxLines, text = text, theme = theme)

/** The quick-add button (basket.AddToBasketButton, lowered) with its tap as the Java function type. */
fun AddToBasketButton(
    modifier: Modifier?, state: ProductState, size: Int, theme: ProductCellTheme?,
    onClick: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int, defaults: Int
) = basket.AddToBasketButton(modifier, state, size, theme, onClick as Function1<*, *>, composer, changed, defaults)

/** The wishlist heart (wishlist.WishlistButton, lowered) with its tap as the Java function type. */
fun WishlistButton(
    modifier: Modifier?, state: ProductState, isWishlisted: Boolean, size: Int, theme: ProductCellTheme?,
    onClick: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int, defaults: Int
) = wishlist.WishlistButton(
    modifier, state, isWishlisted, size, theme, onClick as Function1<*, *>, composer, changed, defaults,
)

/* The node factory and setters (W0.j_2) under the names ProductImageContent gives them. */
@Suppress("UnusedReceiverParameter")
val UiNodeSetters.Constructor: () -> ComposeUiNode get() = UiNodeSetters.factory
@Suppress("UnusedReceiverParameter")
val UiNodeSetters.SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = UiNodeSetters.setMeasurePolicy
@Suppress("UnusedReceiverParameter")
val UiNodeSetters.SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit
    get() = UiNodeSetters.setCompositionLocals
@Suppress("UnusedReceiverParameter")
val UiNodeSetters.SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = UiNodeSetters.setCompositeKeyHash
@Suppress("UnusedReceiverParameter")
val UiNodeSetters.SetModifier: ComposeUiNode.(Modifier) -> Unit get() = UiNodeSetters.setModifier

/** The additional tags' row as the lowered restart lambda (ProductStateContent) calls it. */
fun ProductCellContent3.renderAdditionalTags(productState: ProductState, composer: Composer, changed: Int) =
    runtime.callComposable(composer, changed) { renderAdditionalTags(productState) }
