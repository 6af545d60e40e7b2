package app.basket.ui

import android.support.v4.media.session.themeBackground
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.ui.compose4.ProductStateHandler
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelActionReference
import app.ui.common.AppUiHelpers
import app.ui.support.UiHelpersLoading as UiHelpers
import app.ui4.ComposeHelpersLabel as ComposeHelpers
import app.booking.FontProvider
import app.basket2.ActionDispatchFunction
import app.basket2.BasketRetryAction
import app.basket2.CheckoutPromptAction
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import locals.LocalThemeConfig
import modifiers.themePadding
import pricing.ButtonLinker
import pricing.PriceFormatter
import home.GoToProductFunction

/**
 * Main content composable for the Basket screen.
 *
 * Displays the list of items in the user's basket, along with header/footer info bars.
 * Handles showing a loading indicator or empty state when appropriate.
 *
 * @param viewModel The [BasketViewModel] providing state and functionality to the screen.
 * @param theme The current [BasketTheme] used for customizing all visual styles.
 * @param buttonLinker Used to handle app-specific deeplinks and navigation actions.
 * @param priceFormatter Utility to format monetary values for display.
 * @param onBasketAction Callback for basket actions, forwarded to the info bars.
 * @param retryAction Callback triggered when retrying a failed action.
 * @param checkoutPrompt Callback to show checkout prompt or confirmation dialog.
 * @param retryUpsell Retry callback forwarded to the info bars.
 * @param fontProvider Used to inject custom fonts.
 * @param loyaltySummary Optional loyalty summary shown in the header info bar.
 * @param referenceInvoker Forwarded to the info bars.
 * @param onUpsellAction Action handler forwarded to the info bars.
 * @param items List of [ProductState] items shown in the basket list.
 * @param onGoToProduct Navigation callback to a product detail page.
 * @param onRemoveAction Callback for removing a product from the basket.
 * @param onUpsellAddAction Callback for adding an upsell product to the basket.
 * @param productStateHandler Handler forwarded to the basket and upsell lists.
 * @param viewActionRef Reference forwarded to the basket and upsell lists.
 */
internal class BasketScreenContent(
    private val viewModel: BasketViewModel,
    private val theme: BasketTheme?,
    private val buttonLinker: ButtonLinker,
    private val priceFormatter: PriceFormatter,
    private val onBasketAction: ActionDispatchFunction,
    private val retryAction: BasketRetryAction,
    private val checkoutPrompt: CheckoutPromptAction,
    private val retryUpsell: BasketRetryAction,
    private val fontProvider: FontProvider,
    private val loyaltySummary: LoyaltySummaryResponse?,
    private val referenceInvoker: ReferenceInvoker,
    private val onUpsellAction: ActionDispatchFunction,
    private val items: List<ProductState>,
    private val onGoToProduct: GoToProductFunction,
    private val onRemoveAction: ActionDispatchFunction,
    private val onUpsellAddAction: ActionDispatchFunction,
    private val productStateHandler: ProductStateHandler,
    private val viewActionRef: ViewModelActionReference
) : @Composable (PaddingValues) -> Unit {

    /**
     * Because the class is a composable taking PaddingValues, an instance can be passed wherever
     * such a content lambda is expected. The padding is applied only to the populated layout.
     * Loading and empty states fill the whole area.
     */
    @Composable
    override fun invoke(values: PaddingValues) {

        // The screen recomposes each time viewModel.state emits a new value.
        val state by viewModel.state.collectAsState()

        // Branch order matters. Loading wins even when items exist, and the empty check runs
        // before the populated layout.
        when {
            state.isLoading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    UiHelpers.loadingIndicator(
                        color = LocalThemeConfig.current.loadingIndicatorColor.color
                    )
                }
            }
            // Emptiness is judged from state.basketItems, while the populated list below renders
            // the items constructor argument.
            state.basketItems.isEmpty() -> {
                // A configured emptyBasketMessage takes precedence over emptyState. Because theme
                // is a val, it is smart-cast to non-null inside this branch.
                if (theme?.emptyBasketMessage != null) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        ComposeHelpers.label(
                            text = stringResource(2131952179),
                            theme = theme.emptyBasketMessage
                        )
                    }
                } else {
                    // If theme or its emptyState is null, nothing is drawn for an empty basket.
                    theme?.emptyState?.let { emptyStateTheme ->
                        val showUpsellList = emptyStateTheme.displayUpsell && state.upsellProducts.isNotEmpty()
                        // The upsell row appears only when the theme enables it and there is at
                        // least one upsell product. In every other case the full-size empty state
                        // below is used.
                        if (showUpsellList) {
                            // Layout: empty state takes the remaining height, upsell products in a row below it
                            Column(
                                modifier = Modifier,
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // If the theme gives no message text, this falls back to the same
                                // string resource as the plain empty message.
                                AppUiHelpers.emptyState(
                                    theme = emptyStateTheme,
                                    text = emptyStateTheme.message?.text ?: stringResource(2131952179),
                                    buttonLinker = buttonLinker,
                                    modifier = Modifier.weight(1f)
                                )

                                // Inside this let block theme is non-null, which is why theme.list
                                // is read without a safe call.
                                LazyRow(
                                    modifier = Modifier.fillMaxWidth()
                                        .themeBackground(theme.list.backgroundColor, RectangleShape)
                                        .themePadding(theme.list.padding)
                                ) {
                                    // This receives the whole view state rather than the items
                                    // argument, so the row's content comes from state.
                                    buildListContent(
                                        theme = theme,
                                        onGoToProduct = onGoToProduct,
                                        onRemoveAction = onRemoveAction,
                                        onUpsellAddAction = onUpsellAddAction,
                                        productStateHandler = productStateHandler,
                                        viewActionRef = viewActionRef,
                                        state = state
                                    )
                                }

                            }
                        } else {
                            // Full-size empty state (no upsell)
                            AppUiHelpers.emptyState(
                                theme = emptyStateTheme,
                                text = emptyStateTheme.message?.text ?: stringResource(2131952179),
                                buttonLinker = buttonLinker,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
            }

            else -> {
                // Column children are laid out top to bottom: header bar, the basket list, then
                // footer bar.
                Column(modifier = Modifier.padding(values).fillMaxSize(1f)) {
                    // Only the header bar receives loyaltySummary. Each bar reads the customer
                    // from preferences separately on every composition.
                    BasketInfoBar(
                        customer = viewModel.vennSharedPreferences.customer,
                        priceFormatter = priceFormatter,
                        value = state,
                        theme = theme?.header,
                        onBasketAction = onBasketAction,
                        retryAction = retryAction,
                        checkoutPrompt = checkoutPrompt,
                        retryUpsell = retryUpsell,
                        fontProvider = fontProvider,
                        buttonLinker = buttonLinker,
                        section = BasketThemePosition.HEADER,
                        modifier = Modifier.fillMaxWidth(),
                        loyaltySummary = loyaltySummary,
                        referenceInvoker = referenceInvoker,
                        onUpsellAction = onUpsellAction
                    )

                    // weight(1f) gives the list the height left after both bars, which keeps the
                    // footer at the bottom. onProductStateChange receives the no-op handler, so
                    // those callbacks are dropped, while productStateHandler is still forwarded.
                    basketList(
                        items = items,
                        onGoToProduct = onGoToProduct,
                        onRemoveAction = onRemoveAction,
                        theme = theme,
                        viewModel = viewModel,
                        viewState = state,
                        onProductStateChange = NoOpProductStateHandler,
                        productStateHandler = productStateHandler,
                        onUpsellAddAction = onUpsellAddAction,
                        viewActionRef = viewActionRef,
                        modifier = Modifier.weight(1f)
                    )

                    // Apart from theme, section and loyaltySummary, the footer gets the same
                    // arguments as the header. Passing null for loyaltySummary keeps loyalty
                    // details out of the footer.
                    BasketInfoBar(
                        customer = viewModel.vennSharedPreferences.customer,
                        priceFormatter = priceFormatter,
                        value = state,
                        theme = theme?.footer,
                        onBasketAction = onBasketAction,
                        retryAction = retryAction,
                        checkoutPrompt = checkoutPrompt,
                        retryUpsell = retryUpsell,
                        fontProvider = fontProvider,
                        buttonLinker = buttonLinker,
                        section = BasketThemePosition.FOOTER,
                        modifier = Modifier.fillMaxWidth(),
                        loyaltySummary = null,
                        referenceInvoker = referenceInvoker,
                        onUpsellAction = onUpsellAction
                    )
                }
            }
        }
    }
}
