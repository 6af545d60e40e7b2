/*
 * Renders one product cell inside a ProductSelectorView and then styles that host view from the
 * same cell theme. ProductCardFactory builds an instance with the view, the style, the orientation
 * and the callbacks, and the view's content lambda calls invoke with each ProductState. invoke
 * picks a cell composable by VennStyles and asks the factory for the resolved orientation and cell
 * theme. When a theme exists, it then sets the host's click listener, background, elevation,
 * padding and corner radius. Every theme lookup goes through factory with cardView.vennConfig, so
 * the drawn cell and the host styling read the same configuration.
 */
package ui.product.card

import carditem.ProductCardItem as productCardWithAction
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import carditem.ProductCardItem as ProductCardContainer
import cardlayout.ProductCardLayout
import cardoptions.AddToBasketButton
import carditem.ProductCardItem
// import cardstyle.ProductCard
import app.product.ui.ProductSelectorView
// import cellcontainer.ProductCellContainer
// import cellcontent.ProductCellContent
import celllayout.ProductCellLayout
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
// import compactcell.CompactProductCell
import dimens.dpToPx
import dimens.dpToPxFloat
import io.sentry.config.a_2
import itemcell.HorizontalProductCell
import itemcell.ProductItemCell
import modifiers.productCardModifier
// import productcells.LabelledProductCard
import productcells.ProductCell
// import productcells.SimpleProductCard
import app.prefs.ScreenOrigin
import shared.ProductTile
import app.ui.support.parseColor
import subtitlecard.productCardWithSubtitle
import verticalcell.VerticalProductCell

/**
 * Holds everything one card needs for its whole life. styles picks the cell, and orientation is
 * the orientation requested before any theme override. cardView is both the host whose content
 * calls invoke and the view that invoke restyles. The callbacks go to the cells, except
 * onProductCardClicked, which goes to the host's click listener. Only the ProductState and the
 * label change between calls, because every constructor parameter is a val.
 */
class ProductCardComposable(
    private val styles: VennStyles,
    private val modifier: Modifier,
    private val factory: ProductCardFactory,
    private val cardView: ProductSelectorView,
    private val orientation: ProductCardOrientation,
    private val cardOptions: AddToBasketButton,
    private val options: ProductCellOptions,
    private val onAddToWishlistClicked: (ProductState) -> Unit,
    private val onQuantityUpdated: (ProductState, Int) -> Unit,
    private val onAddToBasketClicked: (ProductState) -> Unit,
    private val screenOrigin: ScreenOrigin,
    private val onSubscribeToRestockNotification: (ProductState) -> Unit,
    private val onProductCardClicked: (ProductState) -> Unit,
) {
    /**
     * Runs during composition for each state the host shows. The when block draws the cell for
     * styles, and then the host view is styled from the resolved cell theme, so both happen on
     * every recomposition and the click listener captures the latest state. resolveCellTheme is
     * called twice per drawn branch and once more below. Each call redoes the orientation
     * resolution with the same arguments.
     */
    @Suppress("ComplexMethod")
    @Composable
    operator fun invoke(
        state: ProductState,
        productCellAccessibilityLabel: String?,
    ) {
        // Each branch wraps modifier with productCardModifier using the resolved cell theme,
        // cardOptions and the requested orientation, then passes the same theme again as
        // cellTheme. Branches differ in which flags and callbacks they forward, so a callback
        // given to this class has no effect for a style whose branch leaves it out.
        // A branch written as `-> {} /* ... */` names a cell that exists nowhere: that style draws nothing here.
        when (styles) {
            // The ONE branch is the only one that forwards productCellAdditionalAttributes, and it
            // also passes isDropStore. It passes no screenOrigin and no restock callback, so
            // onSubscribeToRestockNotification cannot be reached from this style.
            VennStyles.ONE -> a_2.d(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                isDropStore = cardView.vennConfig.productConfig().isDropStore,
                productCellAdditionalAttributes = cardView.vennConfig.productConfig().productCellAdditionalAttributes,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onQuantityUpdated = onQuantityUpdated,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // TWO forwards screenOrigin and all four cell callbacks but not isDropStore, so this
            // branch does not hand the drop-store flag to its cell.
            VennStyles.TWO -> ProductCellLayout(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // THREE forwards isDropStore, screenOrigin and all four callbacks, which is everything
            // the other branches pass apart from productCellAdditionalAttributes.
            VennStyles.THREE -> ProductCell(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                isDropStore = cardView.vennConfig.productConfig().isDropStore,
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // FOUR gets isDropStore and screenOrigin but no restock callback, so a restock
            // subscription cannot reach onSubscribeToRestockNotification from this style.
            VennStyles.FOUR -> ProductCardLayout(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                isDropStore = cardView.vennConfig.productConfig().isDropStore,
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // FIVE receives the same arguments as TWO: screenOrigin and all four callbacks, but no
            // isDropStore.
            VennStyles.FIVE -> ProductTile(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // For SIX nothing is composed, but the styling after the when block still runs. With a
            // resolved theme, the host shows its background, elevation, padding and radius around
            // empty content and still reports clicks through onProductCardClicked.
            VennStyles.SIX -> {} /* ProductCard(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            ) */
            VennStyles.SEVEN -> ProductCardItem(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                isDropStore = cardView.vennConfig.productConfig().isDropStore,
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // EIGHT composes nothing either, and the host styling below applies just as it does
            // for SIX.
            VennStyles.EIGHT -> {} /* LabelledProductCard(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                productCellAccessibilityLabel = productCellAccessibilityLabel,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                screenOrigin = screenOrigin,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
                onQuantityUpdated = onQuantityUpdated,
            ) */
            VennStyles.NINE -> VerticalProductCell(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // TEN draws no cell. SEVEN, the following ELEVEN and the later FIFTEEN all call
            // carditem.ProductCardItem, SEVEN by its own name and the others through the
            // ProductCardContainer and productCardWithAction import aliases. All three pass the
            // same arguments, so these styles render identically here, and editing one branch is
            // what would make them differ.
            VennStyles.TEN -> {} /* ProductCellContainer(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            ) */
            VennStyles.ELEVEN -> ProductCardContainer(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                isDropStore = cardView.vennConfig.productConfig().isDropStore,
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // TWELVE gets isDropStore and screenOrigin but no restock callback, like FOUR.
            VennStyles.TWELVE -> ProductItemCell(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                isDropStore = cardView.vennConfig.productConfig().isDropStore,
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // THIRTEEN is the only drawn style that leaves out onQuantityUpdated, so quantity
            // changes made in this cell cannot reach that callback.
            VennStyles.THIRTEEN -> productCardWithSubtitle(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                isDropStore = cardView.vennConfig.productConfig().isDropStore,
                screenOrigin = screenOrigin,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // FOURTEEN composes nothing, and the host styling below still applies.
            VennStyles.FOURTEEN -> {} /* CompactProductCell(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
            ) */
            VennStyles.FIFTEEN -> productCardWithAction(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                isDropStore = cardView.vennConfig.productConfig().isDropStore,
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // SIXTEEN composes nothing. The SEVENTEEN branch after it is the only drawn one given
            // the requested orientation instead of resolveOrientation's result. Example: for a
            // VERTICAL request with listTheme.cellOverride "list", it is told VERTICAL while its
            // cellTheme comes from the list map, because resolveCellTheme resolves to HORIZONTAL.
            // It also gets a no-op onVariantClicked, no restock callback and no isDropStore.
            VennStyles.SIXTEEN -> {} /* ProductCellContent(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
            ) */
            VennStyles.SEVENTEEN -> HorizontalProductCell(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = orientation,
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onVariantClicked = { },
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
            )
            // FALLBACK is matched by name, so it never reaches else. An unlisted style gets
            // VerticalProductCell, while FALLBACK itself draws nothing and only gets the host
            // styling.
            VennStyles.FALLBACK -> {} /* SimpleProductCard(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = orientation,
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                screenOrigin = screenOrigin,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBasketClicked = onAddToBasketClicked,
            ) */
            // Any other style is shown as the vertical cell
            else -> VerticalProductCell(
                modifier = modifier.productCardModifier(
                    factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                    cardOptions,
                    orientation,
                ),
                productState = state,
                orientation = factory.resolveOrientation(cardView.vennConfig, orientation),
                options = options,
                cellTheme = factory.resolveCellTheme(cardView.vennConfig, orientation, styles),
                screenOrigin = screenOrigin,
                onQuantityUpdated = onQuantityUpdated,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                onAddToBasketClicked = onAddToBasketClicked,
            )
        }
        // The host is styled only when a cell theme resolves. On null, the click listener,
        // background, elevation, padding and radius keep whatever the view already had, so this
        // call does not wire onProductCardClicked.
        factory.resolveCellTheme(cardView.vennConfig, orientation, styles)?.let { theme ->
            cardView.setOnClickListener { onProductCardClicked(state) }
            // A theme without backgroundColor sets 0, the fully transparent ARGB value, rather
            // than keeping the view's previous color.
            cardView.setCardBackgroundColor(theme.backgroundColor?.let { parseColor(Color.BLACK, it) } ?: 0)
            // Elevation is a dp value converted to pixels, and a missing one sets 0f, removing the
            // card elevation. The same elevation also becomes the padding on all four sides in the
            // next step. For example, a theme elevation of 4 dp gives cardElevation and each
            // padding the same pixel count, and no elevation gives 0 for both.
            cardView.cardElevation = theme.elevation?.let { it.dpToPx().toFloat() } ?: 0f
            (theme.elevation?.dpToPx() ?: 0).let { padding ->
                cardView.setPadding(
                    padding,
                    padding,
                    padding,
                    padding,
                )
            }
            // cornerRadius is read from borderStyle in dp and converted to float pixels. A theme
            // without borderStyle gives square corners (0f).
            cardView.radius = theme.borderStyle?.let { it.cornerRadius.dpToPxFloat() } ?: 0f
        }
    }
}
