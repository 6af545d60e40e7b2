/*
 * Renders the basket body from the view model's UI state, which is collected here, and picks one
 * of three branches: a centred loading indicator, the item list with the checkout section below
 * it, or the empty-basket content. The item and checkout composables get their callbacks and
 * helpers passed straight through from this function's parameters. The emptiness test reads the
 * state's own `basketItems`, while the list is handed the separate `basketItems` parameter.
 */
package ui.basket

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.basket2.ActionDispatchFunction
import app.basket2.BasketRetryAction
import app.basket2.CheckoutPromptAction
import app.basketlist.BasketItemsList
import app.basketui.BasketCheckoutSection
import app.basketui.EmptyBasketContent
import app.booking.FontProvider
import app.bridge.ProductTagsLambda
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.prefs.EncryptedCustomerStore
import app.ui.compose4.ProductStateHandler
import app.ui.compose4.StringActionHandler
import app.ui.loading.LoadingIndicator
import locals.LocalThemeConfig
import pricing.ButtonLinker
import pricing.PriceFormatter
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.theme.basket.BasketTheme

@Composable
fun BasketBodyContent(
    paddingValues: PaddingValues,
    viewModel: BasketViewModel,
    theme: BasketTheme,
    basketState: ButtonLinker,
    onEmpty: () -> Unit,
    basketItems: List<*>,
    externalMetadataProvider: StringActionHandler,
    productTags: ProductTagsLambda,
    onQuantityChange: ActionDispatchFunction,
    onRemove: ActionDispatchFunction,
    formatter: ProductStateHandler,
    callbacks: ViewModelActionReference,
    modifierProvider: PriceFormatter,
    strings: FontProvider,
    onCheckoutTap: CheckoutPromptAction,
    paddingProvider: ViewModelCallbackAdapter,
    retryAction: BasketRetryAction,
    secondaryRetryAction: BasketRetryAction,
    referenceInvoker: ReferenceInvoker,
    tracker: ActionDispatchFunction,
) {
    // `collectAsState` subscribes to the `uiState` flow, and each new value recomposes this
    // function, so the branch chosen below always follows the latest state.
    val state = viewModel.uiState.collectAsState()
    // Loading is checked first, so the indicator replaces everything even if the state already
    // holds items.
    if (state.value.isLoading) {
        // This `Box` ignores `paddingValues` and fills the whole area, so the indicator is centred
        // on the full screen rather than on the padded content.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The colour comes from the `LocalThemeConfig` composition local, so a theme config
            // must be provided higher in the tree.
            LoadingIndicator(
                color = LocalThemeConfig.current.loadingIndicatorColor.color,
            )
        }
    } else {
        // The branch depends on the list inside the collected state, not on the `basketItems`
        // parameter passed to `BasketItemsList` below.
        if (state.value.basketItems.isNotEmpty()) {
            // Padding is applied before `fillMaxSize`, so the column fills the space left inside
            // the scaffold insets.
            Column(
                modifier = Modifier.padding(paddingValues).fillMaxSize(),
            ) {
                // `weight(1f)` gives the list whatever height the checkout section leaves over,
                // which keeps the checkout section pinned at the bottom of the column.
                BasketItemsList(
                    Modifier.weight(1f),
                    theme,
                    state.value,
                    basketItems,
                    viewModel,
                    externalMetadataProvider,
                    productTags,
                    onQuantityChange,
                    onRemove,
                    formatter,
                    callbacks,
                )
                val viewState = state.value
                // The customer is fetched on each recomposition of this branch. The cast throws if
                // customerRepository is not an EncryptedCustomerStore.
                val customer = viewModel.customerRepository.currentCustomer()
                // The checkout section gets the same state snapshot as the list, plus the customer
                // read just above.
                BasketCheckoutSection(
                    viewState,
                    theme,
                    modifierProvider,
                    strings,
                    basketState,
                    customer,
                    onCheckoutTap,
                    paddingProvider,
                    retryAction,
                    secondaryRetryAction,
                    referenceInvoker,
                    tracker,
                )
            }
        } else {
            // Only the theme, the button linker and the `onEmpty` callback reach the empty view;
            // it gets no padding and no view model.
            EmptyBasketContent(
                theme,
                basketState,
                onEmpty,
            )
        }
    }
}
