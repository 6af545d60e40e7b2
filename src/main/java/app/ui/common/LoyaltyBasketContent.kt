/*
 * Renders the loyalty-style basket as BasketLines with LoyaltyBasketFooter as its trailing
 * content; the caller supplies the loyalty summary. The footer collects viewModel.state, so the
 * discount error, earned points and terms checkbox follow the view model. The footer keeps only
 * two pieces of local UI state: the typed code and the redeem toggle. Tier multipliers come from
 * the store config, and when found a LaunchedEffect asks the caller to recompute earned points,
 * which come back through state.totalEarnedPoints. Every action leaves through a callback, so the
 * footer never writes view-model state itself.
 */
package app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.basket2.DiscountCodeState
import app.booking.FontProvider
import app.ui.basket.standard.BasketLines
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import pricing.ButtonLinker
import pricing.PriceFormatter

/**
 * The basket in the loyalty style: the shared basket body with, above the total, the discount code, the
 * points the order earns, paying with points and the terms checkbox.
 */
@Composable
fun LoyaltyBasketContent(
    theme: BasketTheme,
    priceFormatter: PriceFormatter,
    buttonLinker: ButtonLinker,
    onApplyClicked: (String) -> Unit,
    onTermsAndConditionCheckboxClicked: () -> Unit,
    onCheckoutClicked: () -> Unit,
    onCalculateTotalForRedeemMode: (Boolean) -> Unit,
    fontProvider: FontProvider,
    loyaltySummary: LoyaltySummaryResponse?,
    viewModel: BasketViewModel,
    basketItems: List<ProductState>,
    updateBasketCheckboxState: () -> Unit,
    calculateBasketTotalEarnPoints: (TierPointMultipliers) -> Unit,
    goToProduct: (String) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSplitPayTermsClicked: () -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // goToProduct becomes onProductClicked, and the trailing lambda is drawn by BasketLines as the
    // footer.
    BasketLines(
        theme = theme,
        priceFormatter = priceFormatter,
        viewModel = viewModel,
        items = basketItems,
        onProductClicked = goToProduct,
        onQuantityUpdated = onQuantityUpdated,
        onAddToBasketClicked = onAddToBasketClicked,
        onAddToWishlistClicked = onAddToWishlistClicked,
        onSplitPayTermsClicked = onSplitPayTermsClicked,
        onCheckoutClicked = onCheckoutClicked,
    ) {
        LoyaltyBasketFooter(
            theme, viewModel, loyaltySummary, onApplyClicked, onTermsAndConditionCheckboxClicked,
            onCalculateTotalForRedeemMode, updateBasketCheckboxState, calculateBasketTotalEarnPoints,
        )
    }
}

/**
 * Discount code (apply; a refused code is marked), the points the basket earns at the customer's tier
 * (config loyaltyInfo.tierPointMultipliers, keyed by the tier index shifted by the starting tier), paying
 * with points when the customer has some, and the terms checkbox (the footer's themed checkbox when the
 * theme has one).
 */
@Composable
internal fun LoyaltyBasketFooter(
    theme: BasketTheme,
    viewModel: BasketViewModel,
    loyaltySummary: LoyaltySummaryResponse?,
    onApplyClicked: (String) -> Unit,
    onTermsAndConditionCheckboxClicked: () -> Unit,
    onCalculateTotalForRedeemMode: (Boolean) -> Unit,
    updateBasketCheckboxState: () -> Unit,
    calculateBasketTotalEarnPoints: (TierPointMultipliers) -> Unit,
) {
    // collectAsState recomposes the footer on every emission; discountCodeState, basketTotal,
    // totalEarnedPoints and checkboxState are all read from this snapshot.
    val state = viewModel.state.collectAsState().value
    // rememberSaveable keeps the typed code across configuration changes; it starts empty.
    val discountCode = rememberSaveable { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the field the row's width left after the apply button; a refused code
        // only turns it red and the text stays.
        OutlinedTextField(
            value = discountCode.value,
            onValueChange = { discountCode.value = it },
            label = { Text(stringResource(R.string.basket_discount_code)) },
            isError = state.discountCodeState == DiscountCodeState.INVALID,
            singleLine = true,
            modifier = Modifier.weight(1f),
        )
        // Sends the typed text as is, untrimmed and possibly empty, leaving validation to the
        // callback.
        TextButton(onClick = { onApplyClicked(discountCode.value) }) {
            Text(theme.footer?.discountBar?.apply?.text ?: stringResource(R.string.apply))
        }
    }

    // A null loyaltyInfo makes both tierIndex and the multiplier lookup fall through to null.
    val loyaltyInfo = viewModel.vennConfig.getConfig().loyaltyInfo
    // Shifts the customer's tier by the starting tier: tier 1 with startingTierIndex 2 gives 3.
    // With no summary or tier, it is startingTierIndex alone. With a tier but no starting index,
    // the tier is added to 0.
    val tierIndex = loyaltySummary?.tierSummary?.tierIndex?.plus(loyaltyInfo?.startingTierIndex ?: 0)
        ?: loyaltyInfo?.startingTierIndex
    // The map is keyed by strings. A null tierIndex becomes the key "null" through toString().
    val multipliers = loyaltyInfo?.tierPointMultipliers?.get(tierIndex.toString())
    if (multipliers != null) {
        // Keyed on multipliers and basketTotal, so the recomputation runs on first show and
        // whenever either changes, not on every recomposition.
        LaunchedEffect(multipliers, state.basketTotal) { calculateBasketTotalEarnPoints(multipliers) }
        // Nothing shows until the view model has filled totalEarnedPoints.
        state.totalEarnedPoints?.let { Text(stringResource(R.string.basket_points_earned, it)) }
    }

    // A null summary or null points counts as 0, so the redeem row appears only for a positive
    // balance.
    if ((loyaltySummary?.currentPoints ?: 0) > 0) {
        // Plain remember inside the if: the toggle restarts unchecked when the row leaves
        // composition (balance drops to 0) or the activity is recreated.
        val redeem = remember { mutableStateOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Updates the local toggle first, then passes the new value so the total is
            // recalculated in or out of redeem mode.
            Checkbox(checked = redeem.value, onCheckedChange = {
                redeem.value = it
                onCalculateTotalForRedeemMode(it)
            })
            Text(stringResource(R.string.basket_redeem_points))
        }
    }

    // A themed footer checkbox routes taps to updateBasketCheckboxState; otherwise they go to
    // onTermsAndConditionCheckboxClicked.
    val onCheckboxClicked = if (theme.footer?.checkboxTheme != null) updateBasketCheckboxState else onTermsAndConditionCheckboxClicked
    Row(Modifier.fillMaxWidth().clickable { onCheckboxClicked() }, verticalAlignment = Alignment.CenterVertically) {
        // The checked value comes only from view-model state and the new value is ignored, so the
        // box changes only once the callback updates checkboxState; the row click fires the same
        // handler.
        Checkbox(checked = state.checkboxState, onCheckedChange = { onCheckboxClicked() })
        Text(stringResource(R.string.basket_accept_terms))
    }
}
