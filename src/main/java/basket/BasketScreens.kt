package basket

import app.basket2.ViewState
import com.dorravex.android.R
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import app.ui.fragments.Router
import basketlist.BasketList
import checkout.CheckoutState
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.CheckoutType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import components.TextBlock
import handlers.ActionHandler
import handlers.CheckoutHandler
import handlers.ProductActions
import runtime.callComposable

/** Written gap (in no file): lowered composables that app/layout/ComposeSlotLambda.kt restarts, from their call shapes. */
@Suppress("UNUSED_PARAMETER")
object BasketScreens {
    /**
     * The basket: a progress indicator while it loads, else its items (BasketList: a tap hands the item to
     * [onAction], its quantity changes go to the view model, a removal sets it to 0, and [productActions] adds
     * it again), then the checkout bar, whose checkout runs [onCheckout]; continuing shopping and closing run
     * [onDismiss].
     */
    @JvmStatic
    fun content(
        model: BasketViewModel, activity: FragmentActivity, checkoutState: CheckoutState, onAction: ActionHandler,
        productActions: ProductActions, onCheckout: CheckoutHandler, router: Router, onDismiss: () -> Unit,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        val state by model.state.collectAsState()
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            Column {
                BasketList.items(
                    Modifier, BasketTheme(), state, onAction, { model.updateQuantity(it as ProductState, 0) },
                    { productActions.addToBasket(it as ProductState) }, {}, { _, _ -> }, currentComposer, 0,
                )
                checkoutBar(state, model, checkoutState, activity, CheckoutType.entries.first(), onCheckout, onDismiss, onDismiss, currentComposer, 0)
            }
        }
    }

    /** The basket's total (the checkout state's text) and the checkout row, enabled when the state says so; then continue and close. */
    @JvmStatic
    fun checkoutBar(
        summary: ViewState, model: BasketViewModel, checkoutState: CheckoutState, activity: FragmentActivity,
        type: CheckoutType, onCheckout: () -> Unit, onContinue: () -> Unit, onDismiss: () -> Unit,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column {
            TextBlock(Modifier, checkoutState.totalText, null, null, true)
            TextBlock(Modifier, stringResource(R.string.checkout), null, onCheckout, checkoutState.enabled && summary.basketItems.isNotEmpty())
            TextBlock(Modifier, stringResource(R.string.wishlist_continue_shopping), null, onContinue, true)
            TextBlock(Modifier, stringResource(R.string.post_sign_up_close), null, onDismiss, true)
        }
    }
}
