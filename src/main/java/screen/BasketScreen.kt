package screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.basket2.ActionDispatchFunction
import app.basket2.BasketRetryAction
import app.basket2.CheckoutPromptAction
import app.booking.FontProvider
import app.core2.ConfigProvider
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelActionReference
import app.ui.basket.standard.DefaultBasketContent
import app.ui.compose4.ProductStateHandler
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import home.GoToProductFunction
import pricing.ButtonLinker
import pricing.PriceFormatter

/**
 * The basket screen as app.basket.ui.BasketScreenComposable calls it: the basket in the default style
 * (DefaultBasketContent: lines, upsells, info bars, total, checkout) in a scaffold. A line's tap opens its product
 * ([onGoToProduct]), checkout goes through [checkoutPrompt], upsell adds through [onUpsellAddAction], the wishlist
 * button through [onUpsellAction], a quantity of 0 through [onRemoveAction]. The retry, reference and state handlers
 * have no part in the default style.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun BasketScreen(
    theme: BasketTheme?,
    priceFormatter: PriceFormatter,
    buttonLinker: ButtonLinker,
    onBasketAction: ActionDispatchFunction,
    retryAction: BasketRetryAction,
    checkoutPrompt: CheckoutPromptAction,
    retryUpsell: BasketRetryAction,
    fontProvider: FontProvider,
    loyaltySummary: LoyaltySummaryResponse?,
    items: List<ProductState>,
    referenceInvoker: ReferenceInvoker,
    onUpsellAction: ActionDispatchFunction,
    onGoToProduct: GoToProductFunction,
    onRemoveAction: ActionDispatchFunction,
    onUpsellAddAction: ActionDispatchFunction,
    viewModel: BasketViewModel,
    productStateHandler: ProductStateHandler,
    viewActionRef: ViewModelActionReference,
) {
    Scaffold { padding ->
        Box(Modifier.padding(padding)) {
            DefaultBasketContent(
                theme ?: BasketTheme(),
                priceFormatter,
                checkoutPrompt,
                viewModel.vennConfig as ConfigProvider,
                viewModel,
                { id -> items.firstOrNull { it.id == id }?.let(onGoToProduct) },
                { product -> onUpsellAddAction(product) },
                { product -> onUpsellAction(product) },
                {},
                { product, quantity -> if (quantity > 0) viewModel.onQuantityUpdated(product, quantity) else onRemoveAction(product) },
                fontProvider,
                buttonLinker,
                loyaltySummary,
            )
        }
    }
}
