package app.basketui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.basket.ui.BasketInfoBar
import app.basket.ui.BasketThemePosition
import app.basket2.ActionDispatchFunction
import app.basket2.BasketRetryAction
import app.basket2.CheckoutPromptAction
import app.basket2.ViewState
import app.booking.FontProvider
import app.bridge.ProductTagsLambda
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.ui.compose4.ProductStateHandler
import app.ui.compose4.StringActionHandler
import app.ui4.emptyState
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.basket.BasketTheme
import pricing.ButtonLinker
import pricing.PriceFormatter
import runtime.callComposable
import ui.basket.BasketBodyContent

/**
 * The basket screen in its lowered form (ui.basket.BasketBodyWrapper restarts it): a scaffold whose body is
 * BasketBodyContent (loading, the list above the checkout section, or the empty basket).
 */
fun BasketScreen(
    theme: BasketTheme,
    strings: FontProvider,
    modifierProvider: PriceFormatter,
    basketState: ButtonLinker,
    onCheckoutTap: CheckoutPromptAction,
    viewModel: BasketViewModel,
    basketItems: List<*>,
    onEmpty: () -> Unit,
    paddingProvider: ViewModelCallbackAdapter,
    retryAction: BasketRetryAction,
    secondaryRetryAction: BasketRetryAction,
    referenceInvoker: ReferenceInvoker,
    tracker: ActionDispatchFunction,
    externalMetadataProvider: StringActionHandler,
    productTags: ProductTagsLambda,
    onQuantityChange: ActionDispatchFunction,
    onRemove: ActionDispatchFunction,
    formatter: ProductStateHandler,
    callbacks: ViewModelActionReference,
    composer: Composer,
    changed: Int,
    @Suppress("UNUSED_PARAMETER") changed1: Int,
) = callComposable(composer, changed) {
    Scaffold { padding ->
        BasketBodyContent(
            padding, viewModel, theme, basketState, onEmpty, basketItems, externalMetadataProvider, productTags,
            onQuantityChange, onRemove, formatter, callbacks, modifierProvider, strings, onCheckoutTap, paddingProvider,
            retryAction, secondaryRetryAction, referenceInvoker, tracker,
        )
    }
}

/**
 * Below the basket list: the theme's footer info bar (totals, loyalty points for [customer], express pay buttons
 * that check out), else the total; then the checkout button ([onCheckoutTap]). The info bar's checkbox refreshes
 * the checkout state ([updateCheckout]) and its points calculator goes to [earnPoints]. The bar's discount field
 * hands back no code, so [applyDiscount] and the retries have no part here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BasketCheckoutSection(
    state: ViewState,
    theme: BasketTheme,
    priceFormatter: PriceFormatter,
    fonts: FontProvider,
    buttonLinker: ButtonLinker,
    customer: Customer?,
    onCheckoutTap: CheckoutPromptAction,
    applyDiscount: ViewModelCallbackAdapter,
    retryAction: BasketRetryAction,
    secondaryRetryAction: BasketRetryAction,
    updateCheckout: ReferenceInvoker,
    earnPoints: ActionDispatchFunction,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val footer = theme.footer
        if (footer != null) {
            BasketInfoBar(
                Modifier.fillMaxWidth(), priceFormatter, state, footer, customer, {}, {}, onCheckoutTap, onCheckoutTap,
                fonts, buttonLinker, BasketThemePosition.FOOTER, null, { updateCheckout() }, { earnPoints(it) },
            )
        } else Row(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.basket_total), Modifier.weight(1f))
            Text(priceFormatter.formatPrice(state.basketTotal, null))
        }
        Button(onClick = onCheckoutTap, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.checkout)) }
    }
}

/** The empty basket: the theme's empty state (message, its buttons open their links, [onEmpty] on a tap), else the message. */
@Composable
fun EmptyBasketContent(theme: BasketTheme, buttonLinker: ButtonLinker, onEmpty: () -> Unit) {
    val message = theme.emptyState?.message?.text ?: theme.emptyBasketMessage?.text ?: stringResource(R.string.basket_empty)
    if (theme.emptyState != null) {
        emptyState(Modifier.fillMaxSize(), theme.emptyState, message, buttonLinker, onEmpty, currentComposer, 0, 0)
    } else Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(message) }
}
