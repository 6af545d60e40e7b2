/*
 * Builds the signature-style basket as a column: a close button, then BasketLines with the basket
 * items and callbacks, and the loyalty footer passed as BasketLines' trailing content. The loyalty
 * summary is read from the view model's basketLiveData through rememberSavedState, so the screen
 * recomposes whenever that live data emits. Each line's extra action pairs the localized wishlist
 * text with a handler that saves the line and then raises a toast.
 */
package app.ui.basket.styled

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.booking.FontProvider
import app.ui.basket.standard.BasketLines
import app.ui.common.LoyaltyBasketFooter
import app.ui.common.rememberSavedState
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import pricing.ButtonLinker
import pricing.PriceFormatter

/**
 * The basket in the signature style: a close button above the shared basket body, each line with a
 * "save to wishlist" button (the line moves to the wishlist, with a toast), and the loyalty footer (the
 * customer's points from the basket's loyalty summary).
 */
@Composable
fun StyledBasketContent(
    theme: BasketTheme,
    fontProvider: FontProvider,
    priceFormatter: PriceFormatter,
    buttonLinker: ButtonLinker,
    onCheckoutClicked: () -> Unit,
    viewModel: BasketViewModel,
    basketItems: List<ProductState>,
    onDismissClicked: () -> Unit,
    onApplyClicked: (String) -> Unit,
    onTermsAndConditionCheckboxClicked: () -> Unit,
    onCalculateTotalForRedeemMode: (Boolean) -> Unit,
    updateBasketCheckboxState: () -> Unit,
    calculateBasketTotalEarnPoints: (TierPointMultipliers) -> Unit,
    onProductClicked: (String) -> Unit,
    onToastMessage: (String) -> Unit,
    onSaveToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onSplitPayTermsClicked: () -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // Reading .value here subscribes this composable to the state, and the footer gets null until
    // basketLiveData holds a value.
    val loyaltySummary = rememberSavedState(viewModel.basketLiveData).value
    // Resolved here because stringResource is composable and can't be called inside the click
    // lambda; the same text labels the line action and builds the toast.
    val savedMessage = stringResource(R.string.basket_save_to_wishlist)
    Column(Modifier.fillMaxSize()) {
        // Uses a literal glyph, not a string resource, and only calls onDismissClicked.
        TextButton(onClick = onDismissClicked) { Text("✕") }
        BasketLines(
            theme = theme,
            priceFormatter = priceFormatter,
            viewModel = viewModel,
            items = basketItems,
            onProductClicked = onProductClicked,
            onQuantityUpdated = onQuantityUpdated,
            onAddToBasketClicked = onAddToBasketClicked,
            onAddToWishlistClicked = onSaveToWishlistClicked,
            onSplitPayTermsClicked = onSplitPayTermsClicked,
            onCheckoutClicked = onCheckoutClicked,
            lineAction = savedMessage to { line: ProductState ->
                onSaveToWishlistClicked(line)
                // Runs after onSaveToWishlistClicked in the same tap; for a product named "Scarf"
                // the toast reads "Scarf: " followed by the wishlist text.
                onToastMessage("${line.productName}: $savedMessage")
            },
        ) {
            // This is the same footer LoyaltyBasketContent uses, fed the summary from live data
            // instead of a parameter.
            LoyaltyBasketFooter(
                theme, viewModel, loyaltySummary, onApplyClicked, onTermsAndConditionCheckboxClicked,
                onCalculateTotalForRedeemMode, updateBasketCheckboxState, calculateBasketTotalEarnPoints,
            )
        }
    }
}
