package app.basket.ui

import androidx.compose.runtime.Composable
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelActionReference
import app.basket2.ActionDispatchFunction
import app.basket2.BasketRetryAction
import app.basket2.CheckoutPromptAction
import app.ui.compose4.ProductStateHandler
import app.booking.FontProvider
import pricing.ButtonLinker
import pricing.PriceFormatter
import home.GoToProductFunction
import screen.BasketScreen

/**
 * Wrapper around [BasketScreen], forwarding all relevant
 * parameters down to the layout and logic level.
 *
 * @param theme The [BasketTheme] used to style all visual elements.
 * @param priceFormatter Helper to format monetary values.
 * @param buttonLinker Handles deeplink navigation.
 * @param onBasketAction Handles general basket actions.
 * @param retryAction Called to retry failed operations.
 * @param checkoutPrompt Triggers the checkout confirmation or navigation.
 * @param retryUpsell Retry callback forwarded to the screen.
 * @param fontProvider Supplies font objects based on theme.
 * @param loyaltySummary Optional data to display loyalty info in the header.
 * @param viewModel [BasketViewModel] providing state and actions.
 * @param items List of products currently in the basket.
 * @param referenceInvoker Forwarded to the screen.
 * @param onUpsellAction Upsell action handler forwarded to the screen.
 * @param onGoToProduct Navigation callback to a product detail page.
 * @param onRemoveAction Handler to remove a product from the basket.
 * @param onUpsellAddAction Handler for adding upsell items to the basket.
 * @param productStateHandler Handler forwarded to the screen.
 * @param viewActionRef Reference to external view action state.
 */
internal class BasketScreenComposable(
    private val theme: BasketTheme?,
    private val priceFormatter: PriceFormatter,
    private val buttonLinker: ButtonLinker,
    private val onBasketAction: ActionDispatchFunction,
    private val retryAction: BasketRetryAction,
    private val checkoutPrompt: CheckoutPromptAction,
    private val retryUpsell: BasketRetryAction,
    private val fontProvider: FontProvider,
    private val loyaltySummary: LoyaltySummaryResponse?,
    private val viewModel: BasketViewModel,
    private val items: List<ProductState>,
    private val referenceInvoker: ReferenceInvoker,
    private val onUpsellAction: ActionDispatchFunction,
    private val onGoToProduct: GoToProductFunction,
    private val onRemoveAction: ActionDispatchFunction,
    private val onUpsellAddAction: ActionDispatchFunction,
    private val productStateHandler: ProductStateHandler,
    private val viewActionRef: ViewModelActionReference
) {
    /**
     * Calling an instance like a function, as composable(), draws the basket screen with the
     * arguments captured at construction.
     */
    @Composable
    operator fun invoke() {
        // Every constructor value is forwarded unchanged under the same parameter name. Because
        // the arguments are named, viewModel can sit in a different position than in the
        // constructor. No value is defaulted, filtered or transformed here, so any change in
        // behaviour belongs in BasketScreen or below it.
        BasketScreen(
            theme = theme,
            priceFormatter = priceFormatter,
            buttonLinker = buttonLinker,
            onBasketAction = onBasketAction,
            retryAction = retryAction,
            checkoutPrompt = checkoutPrompt,
            retryUpsell = retryUpsell,
            fontProvider = fontProvider,
            loyaltySummary = loyaltySummary,

            items = items,
            referenceInvoker = referenceInvoker,
            onUpsellAction = onUpsellAction,
            onGoToProduct = onGoToProduct,
            onRemoveAction = onRemoveAction,
            onUpsellAddAction = onUpsellAddAction,
            viewModel = viewModel,
            productStateHandler = productStateHandler,
            viewActionRef = viewActionRef
        )
    }
}
