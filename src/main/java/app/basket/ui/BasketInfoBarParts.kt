package app.basket.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.basket2.DiscountCodeState
import app.basket2.PaymentState
import app.basket2.ViewState
import app.ui.support.TextBlock
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import state.DiscountState
import state.ViewStateKind

/** Which of the basket's two info bars is drawn: the one above the lines or the one below them. */
enum class BasketThemePosition {
    HEADER,
    FOOTER,
}

/** The info bar's full-width button: [text] in the label style of [theme]; a tap runs [onClick]. */
@Composable
fun PrimaryButton(modifier: Modifier, theme: LabelTheme?, text: String, onClick: () -> Unit) =
    TextBlock(modifier = modifier.fillMaxWidth(), text = text, theme = theme, onClick = onClick)

/** The bar shown while checkout is being started. */
@Composable
fun ProcessingProgressBar() = LinearProgressIndicator(Modifier.fillMaxWidth())

// The basket view state under the names the info bar reads it by.
val ViewState.earnedPoints: Int? get() = totalEarnedPoints
val ViewState.basketProducts: List<ProductState> get() = basketItems
val ViewState.basketToggleState: Boolean get() = checkboxState
val ViewState.outOfStockMessages: List<String> get() = messages
val ViewState.discountState: DiscountState
    get() = when (discountCodeState) {
        DiscountCodeState.DEFAULT -> DiscountState.Default
        DiscountCodeState.VALID -> DiscountState.Success
        DiscountCodeState.INVALID -> DiscountState.Error
    }
val ViewState.viewState: ViewStateKind
    get() = if (paymentState == PaymentState.IN_PROGRESS) ViewStateKind.PROCESSING else ViewStateKind.IDLE
