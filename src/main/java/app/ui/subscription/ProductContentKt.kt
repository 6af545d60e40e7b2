/*
 * Draws a product tray in Compose: while the page state is loading it shows a fixed-height loading
 * indicator, otherwise a rounded, bordered card with an image strip, the name and price row,
 * variation selectors and an add-to-basket label. ProductContent is the entry point and passes the
 * tray theme, cell theme and price helpers down to the smaller composables. Picking a variation
 * calls the view model's onVariationPicked2, whose stock callback updates the AddToBasketViewUtil
 * container state. ProductContent reads that state's value and hands it to the button, which can
 * then switch to a sold-out label. Styles fall back from the tray theme to the cell theme to
 * built-in bold or plain black size-12 text.
 */
package app.ui.subscription

import ui.modules.ActionDispatcher
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.fragments.AddToBasketViewUtil
import app.border.withBorder
import io.sentry.config.withClickAction
import android.support.v4.media.session.colorBackground as hexBackground
import com.dorravex.android.R
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.OverrideStringKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import currency.CurrencyHandler
import app.ui.util.calculateDiscountPercent as discountPercentage
import dropdown.DropdownVariationSelector
import images.RemoteImage as ImageComposables
import app.ui.support.LabelText
import loading.LoadingIndicator
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import app.ui4.getOverrideString
import app.pdp.jobs.PdpState
import pricing.PriceFormatter
import modifiers.themePadding as padding
import variations.VariationSelectorBlock
import java.math.BigDecimal

/**
 * Renders the product images in a horizontally scrolling row.
 */
@Composable
fun ProductImageList(
    state: ProductState,
) {
    // The row scrolls sideways, so any number of images fit; each one has a fixed 150dp height
    // with 8dp gaps between them.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null image list leaves the row empty rather than failing.
        state.imagesList?.forEach { imageUrl ->
            ImageComposables(
                Modifier.height(150.dp),
                imageUrl.url,
            )
        }
    }
}

/**
 * Shows the product name, then one row with either a sold-out label or the base price, and for a
 * discount also the struck-through retail price and a reduction label.
 */
@Composable
fun ProductPriceRow(
    state: ProductState,
    theme: ProductCellTheme?,
    trayTheme: GalveNorTrayTheme?,
    currencyHandler: CurrencyHandler,
    localFormat: PriceFormatter,
    customer: Customer?,
) {

    // The tray title theme wins outright; without it the cell subtitle is used, aligned by the
    // tray alignment, then its own alignment, then Start; with neither theme, plain black size-12
    // text is used.
    LabelText(
        modifier = Modifier.fillMaxWidth(),
        text = state.productName,
        theme = trayTheme?.title ?: theme?.subtitle?.copy(textAlignment = trayTheme?.alignment ?: theme?.subtitle?.textAlignment ?: LabelAlignment.Start) ?: LabelTheme(textStyle = TextStyle(textColor = "#000000", fontSize = 12)),
    )

    val variationState = state.getProductVariationStateForPricing(null, customer, LocalInfoConfig.current)
    // Both prices need a non-null product, and the !! throws if it is missing; they are computed
    // for the variation state chosen for this customer.
    val basePrice: BigDecimal = currencyHandler.getBasePrice(state.product!!, variationState)
    val retailPrice: BigDecimal =
        currencyHandler.getRetailPrice(state.product!!, variationState)

    // Only End and Center map to their own arrangement; any other alignment, including a null tray
    // theme, lays the row out from the start.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = when (trayTheme?.alignment) {
            LabelAlignment.End -> Arrangement.End
            LabelAlignment.Center -> Arrangement.Center
            else -> Arrangement.Start
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An override string for sold out takes precedence over the app's string resource.
        if (state.isOutOfStock) {
            LabelText(
                text = getOverrideString(LocalInfoConfig.current, OverrideStringKey.soldOut) ?: stringResource(R.string.soldOut),
                theme = trayTheme?.price
                    ?: theme?.currentPrice?.notDiscounted?.copy(padding = Padding.empty)
                    ?: LabelTheme(textStyle = TextStyle(fontStyle = "bold", fontSize = 12, textColor = "#000000"))
            )
        } else {
            // Price
            LabelText(
                text = localFormat.formatPrice(basePrice, null),
                theme = if (retailPrice == basePrice) trayTheme?.price
                    ?: theme?.currentPrice?.notDiscounted?.copy(padding = Padding.empty)
                    ?: LabelTheme(textStyle = TextStyle(fontStyle = "bold", fontSize = 12, textColor = "#000000"))
                else trayTheme?.salePrice
                    ?: theme?.currentPrice?.discounted?.copy(padding = Padding.empty)
                    ?: LabelTheme(textStyle = TextStyle(fontStyle = "bold", fontSize = 12, textColor = "#000000"))
            )

            // Row is inline, so this return leaves ProductPriceRow itself: a zero retail price
            // shows only the base price, with no spacer, strike-through or reduction label.
            if (retailPrice.signum() == 0) return

            Spacer(modifier = Modifier.width(8.dp))

            // For example, base 80 and retail 100 show 80 in the sale style, then 100 struck
            // through, then the reduction text built from both values; equal prices show only the
            // base price in the regular style.
            if (retailPrice != basePrice) {
                // Original Price
                LabelText(
                    text = localFormat.formatPrice(retailPrice, null),
                    theme = trayTheme?.price?.let { trayPrice ->
                        trayPrice.copy(textStyle = trayPrice.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough))
                    } ?: theme?.originalPrice?.let { originalPrice ->
                        originalPrice.copy(textStyle = originalPrice.textStyle.copy(textDecoration = VennTextDecoration.Strikethrough), padding = Padding.empty)
                    }
                )

                // The reduction label takes the cell theme's discount style only; the tray theme
                // has no say here, and with no cell theme the label has no theme.
                Spacer(modifier = Modifier.width(8.dp))

                // Reductions
                LabelText(
                    text = stringResource(
                        R.string.reductionsFormat,
                        discountPercentage(basePrice, retailPrice)
                    ), theme = theme?.discountPercentage?.copy(padding = Padding.empty)
                )

            }
        }
    }
}

/**
 * Renders one selector per variation module from the view model, or a default single selector when
 * there are none, and routes each pick back through the view model.
 */
@Composable
fun ProductModules(
    state: PdpState,
    viewModel: ModularProductViewModel,
    theme: LabelTheme?,
    addToBasketViewUtil: AddToBasketViewUtil,
    onRestockNotificationClicked: ActionDispatcher,
    dismiss: () -> Unit,
) {
    // Module types other than the three handled below are skipped silently.
    viewModel.getVariationModules().forEach { moduleConfig ->
        when (moduleConfig.moduleType) {
            // Both types share the same always-expanded block; its stock callback passes the
            // add-to-basket theme and dismiss on to the container state as well as the inventory.
            ModuleType.VSingleGalveNor, ModuleType.VOptionsSelector -> {
                // always expand the variation selector
                VariationSelectorBlock(
                    isExpanded = true,
                    moduleConfig = moduleConfig,
                    productState = state.data.productState,
                    selectedVariant = state.userInputData.selectedVariation,
                    onVariationPicked = { attr, v ->
                        viewModel.onVariationPicked2(
                            attribute = attr,
                            variationId = v.id,
                            stock = v.stock,
                            onStockChanged = { inventory ->
                                addToBasketViewUtil.setBaseContainerState(
                                    theme = theme,
                                    inventory = inventory,
                                    state = state,
                                    dismiss = dismiss,
                                )
                            }
                        )
                    },
                    onRestockNotificationClicked = onRestockNotificationClicked,
                )
            }

            // The dropdown path passes only inventory and state to setBaseContainerState, so theme
            // and dismiss are not forwarded from this selector.
            ModuleType.VDropdownGalveNor -> {
                DropdownVariationSelector(
                    moduleConfig = moduleConfig,
                    productState = state.data.productState,
                ) { attr, variation ->
                    viewModel.onVariationPicked2(
                        attribute = attr,
                        variationId = variation.id,
                        stock = variation.stock,
                        onStockChanged = { inventory ->
                            addToBasketViewUtil.setBaseContainerState(
                                inventory = inventory,
                                state = state,
                            )
                        }
                    )
                }
            }

            else -> {}
        }
    }

    // The module list is read again here; when it is empty, a synthetic single-selector config
    // stands in so the product can still be varied.
    if (viewModel.getVariationModules().isEmpty()) {
        // always expand the variation selector
        VariationSelectorBlock(
            isExpanded = true,
            moduleConfig = ModuleConfig(moduleType = ModuleType.VSingleGalveNor),
            productState = state.data.productState,
            selectedVariant = state.userInputData.selectedVariation,
            onVariationPicked = { attr, v ->
                viewModel.onVariationPicked2(
                    attribute = attr,
                    variationId = v.id,
                    stock = v.stock,
                    onStockChanged = { inventory ->
                        addToBasketViewUtil.setBaseContainerState(
                            theme = theme,
                            inventory = inventory,
                            state = state,
                            dismiss = dismiss,
                        )
                    }
                )
            },
            onRestockNotificationClicked = onRestockNotificationClicked
        )
    }
}

/**
 * Shows the add-to-basket label built from the given theme, clickable unless the container state
 * marks the pick as sold out.
 */
@Composable
fun AddToBasketButton(
    theme: LabelTheme?,
    onAddToButtonClick: () -> Unit,
    containerState: AddToBasketViewUtil.BaseContainerState? = null,
) {
    // A null theme hides the button entirely, so the tray has no add-to-basket action without a
    // configured theme. A pick with no stock left shows the sold-out label and does not add.
    if (theme != null) {
        // A missing container state, or one whose sold-out flag is null, counts as in stock, so
        // the button stays clickable until a state says otherwise.
        val soldOut = containerState?.isSoldOut == true
        // The sold-out branch omits the click modifier, so taps do nothing; otherwise the text
        // comes from the theme, falling back to the add-to-basket string.
        LabelText(
            modifier = if (soldOut) Modifier.fillMaxWidth() else Modifier
                .fillMaxWidth()
                .withClickAction { onAddToButtonClick() },
            text = if (soldOut) stringResource(R.string.soldOut) else theme.text ?: stringResource(R.string.addToBasket),
            // falls back to a default padding when the theme has none
            theme = theme.copy(
                padding = if (theme.padding != Padding.empty) theme.padding else Padding(top = 10, bottom = 10),
            ),
        )
    }
}

/**
 * Top-level tray composable; it shows a loading layout or the full product card, depending on the
 * loading flag of the page state.
 */
@Composable
fun ProductContent(
    state: PdpState,
    viewModel: ModularProductViewModel,
    trayTheme: GalveNorTrayTheme?,
    theme: ProductCellTheme?,
    currencyHandler: CurrencyHandler,
    localFormat: PriceFormatter,
    customer: Customer?,
    addToBasketViewUtil: AddToBasketViewUtil,
    onRestockNotificationClicked: ActionDispatcher,
    dismiss: () -> Unit,
    onAddToButtonClick: () -> Unit,
) {
    // The loading layout is 200dp tall and centers the indicator, coloured from the current theme
    // config.
    if (state.isLoading) {
        Column(
            modifier = Modifier
                .height(200.dp)
                .hexBackground("#FFFFFF", RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoadingIndicator(color = LocalThemeConfig.current.loadingIndicatorColor.color)
        }
    } else {
        // The loaded card has a fixed 330dp height; only the top corners are rounded, using the
        // tray border corner radius or 12. Clip comes first so the border and background drawn
        // after it follow that rounded shape, and the 12-unit padding is applied last, inside
        // both.
        Column(
            modifier = Modifier
                .height(330.dp)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = trayTheme?.borderStyle?.cornerRadius?.toFloat()
                            ?: 12f,
                        topEnd = trayTheme?.borderStyle?.cornerRadius?.toFloat()
                            ?: 12f,
                    ),
                )
                .withBorder(trayTheme?.borderStyle)
                .hexBackground("#FFFFFF", RectangleShape)
                .padding(Padding(12, 12, 12, 12)),
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            // Without product data the card is drawn empty; the tray's addToBasket theme feeds
            // both the selectors' stock callbacks and the button below.
            state.data.productState?.let { productState ->
                ProductImageList(
                    state = productState,
                )
                // Product name and price
                ProductPriceRow(
                    state = productState,
                    theme = theme,
                    trayTheme = trayTheme,
                    currencyHandler = currencyHandler,
                    localFormat = localFormat,
                    customer = customer,
                )

                // Variation selector
                ProductModules(
                    state = state,
                    viewModel = viewModel,
                    addToBasketViewUtil = addToBasketViewUtil,
                    theme = trayTheme?.addToBasket,
                    onRestockNotificationClicked = onRestockNotificationClicked,
                    dismiss = dismiss,
                )

                // Add to basket button
                AddToBasketButton(
                    theme = trayTheme?.addToBasket,
                    onAddToButtonClick = onAddToButtonClick,
                    containerState = addToBasketViewUtil.baseContainerState.value,
                )
            }
        }
    }
}
