/*
 * Builds the view for one product card and resolves the orientation and cell theme that the card
 * is drawn with. createCard returns the legacy ProductCellView only for VERTICAL cards whose
 * productCellStyle is not "plp". Otherwise it returns a ProductSelectorView whose Compose content
 * is a ProductCardComposable. That composable calls back into resolveOrientation and
 * resolveCellTheme with the host view's vennConfig, and resolveCellTheme resolves the orientation
 * before choosing a theme map.
 */
package ui.product.card

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import cardoptions.AddToBasketButton
import cardoptions.AddToBasketButton.ActualSize
import cardoptions.AddToBasketButton.MatchParent
import app.product.ui.ProductSelectorView
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.ui.product.card.legacy.ProductCellView
import pricing.VennConfig
import app.prefs.ScreenOrigin

/**
 * Only createCard's legacy check reads this vennConfig; the two resolve methods use the config
 * passed to them.
 */
class ProductCardFactory(
    private val vennConfig: VennConfig,
) {
    fun createCard(
        context: Context,
        orientation: ProductCardOrientation,
        style: VennStyles,
        options: ProductCellOptions,
        cardOptions: AddToBasketButton = ActualSize,
        cardModifier: Modifier = Modifier,
        screenOrigin: ScreenOrigin,
        onProductCardClicked: (ProductState) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
    ): ProductStateView {
        // The check uses the requested orientation, not resolveOrientation's result. Style "plp"
        // takes the Compose path, as does HORIZONTAL with any style, and no cellOverride can move
        // a card between the two paths.
        return if (
            vennConfig.productConfig().productCellStyle != "plp" &&
            orientation == ProductCardOrientation.VERTICAL
        ) {
            // The legacy view gets none of style, options, cardModifier, screenOrigin or the
            // callbacks here; only cardOptions shapes it, through its layout params.
            ProductCellView(context).apply {
                // Width follows cardOptions while height is always WRAP_CONTENT. MatchParent fills
                // the parent's width, and ActualSize wraps both dimensions.
                layoutParams = when (cardOptions) {
                    MatchParent -> ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    ActualSize -> ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                }
            }
        } else {
            // The view passes itself as cardView, so the composable both renders into it and
            // restyles it.
            ProductSelectorView(context).apply {
                val productCardComposable = ProductCardComposable(
                    modifier = cardModifier,
                    styles = style,
                    factory = this@ProductCardFactory,
                    orientation = orientation,
                    options = options,
                    cardView = this,
                    cardOptions = cardOptions,
                    screenOrigin = screenOrigin,
                    onProductCardClicked = onProductCardClicked,
                    onAddToWishlistClicked = onAddToWishlistClicked,
                    onAddToBasketClicked = onAddToBasketClicked,
                    onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                    onQuantityUpdated = onQuantityUpdated
                )
                // The content lambda forwards each state and accessibility label to the single
                // composable built above.
                setContent(
                    cardOptions = cardOptions,
                    composable = { state, productCellAccessibilityLabel ->
                        productCardComposable(state, productCellAccessibilityLabel)
                    },
                )
            }
        }
    }

    // A "grid" or "list" cell override from the theme replaces the requested orientation
    fun resolveOrientation(vennConfig: VennConfig, orientation: ProductCardOrientation): ProductCardOrientation {
        // The requested orientation decides which override is read, crosswise: VERTICAL reads
        // listTheme.cellOverride and HORIZONTAL reads gridTheme.cellOverride. Example: VERTICAL
        // with listTheme.cellOverride "list" becomes HORIZONTAL, and with "grid" it stays
        // VERTICAL. A null theme, a null override or any other string keeps the request.
        return when (orientation) {
            ProductCardOrientation.VERTICAL -> vennConfig.themes()
                .productListTheme?.listTheme?.cellOverride
            ProductCardOrientation.HORIZONTAL -> vennConfig.themes()
                .productListTheme?.gridTheme?.cellOverride
        }.let { override ->
            when (override) {
                "grid" -> ProductCardOrientation.VERTICAL
                "list" -> ProductCardOrientation.HORIZONTAL
                else -> orientation
            }
        }
    }

    fun resolveCellTheme(vennConfig: VennConfig, orientation: ProductCardOrientation, styles: VennStyles): ProductCellTheme? {
        // The orientation is resolved before the map lookup, so an override also switches which
        // map is read.
        return when (resolveOrientation(vennConfig, orientation)) {
            // The grid map is keyed by style. A style with no entry falls back to gridTheme.cell,
            // which is null when there is no productListTheme, so the result is null too.
            ProductCardOrientation.VERTICAL -> vennConfig.themes().productCellGridTheme.getOrDefault(
                styles,
                vennConfig.themes().productListTheme?.gridTheme?.cell,
            )
            // HORIZONTAL uses the list map with listTheme.cell as its fallback. Example:
            // HORIZONTAL with gridTheme.cellOverride "grid" resolves to VERTICAL and reads the
            // grid map instead.
            ProductCardOrientation.HORIZONTAL -> vennConfig.themes().productCellListTheme.getOrDefault(
                styles,
                vennConfig.themes().productListTheme?.listTheme?.cell,
            )
        }
    }
}
