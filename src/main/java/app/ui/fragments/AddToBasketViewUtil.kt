package app.ui.fragments

import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import app.pdp.jobs.PdpState
import com.dorravex.model.theme.base.LabelTheme
import app.basketview.BasketViewService
import com.dorravex.model.api.BasketItem
import app.basketevents.ItemAdded
import app.basketevents.SellingPlanMissing
import com.dorravex.android.R

/**
 * Shows the shopper what an add to the basket did (as the basket screen's add button does): a
 * short toast with the store's "addToBasketToastMessage" override, else the app's message.
 * It also keeps the quick add's add-button state for the picked variation.
 */
class AddToBasketViewUtil(private val basketViewService: BasketViewService) {

    /**
     * What the quick add reports: ItemAdded shows the same message as an added line;
     * SellingPlanMissing asks the shopper to choose a plan first.
     */
    fun onEvent(event: Any) {
        val activity = basketViewService.activity
        when (event) {
            ItemAdded -> Toast.makeText(activity, addedMessage(), Toast.LENGTH_SHORT).show()
            SellingPlanMissing -> Toast.makeText(activity, activity.getString(R.string.select_selling_plan), Toast.LENGTH_SHORT).show()
        }
    }

    /** An event of the quick add, handled as [onEvent] does; VariationChanged shows nothing. */
    fun emit(event: Any) = onEvent(event)

    /**
     * The quick add's add button for the picked variation (its base container): set on each pick
     * with the pick's stock; the button reads it (ProductContentKt's AddToBasketButton).
     */
    val baseContainerState = mutableStateOf<BaseContainerState?>(null)

    /** A pick with stock left keeps the quick add's button addable; none left shows it sold out. */
    fun setBaseContainerState(theme: LabelTheme? = null, inventory: Int?, state: PdpState, dismiss: (() -> Unit)? = null) {
        baseContainerState.value = BaseContainerState(theme, inventory, state, dismiss)
    }

    /** The add button's state for one pick; a pick without a stock count is taken as addable. */
    data class BaseContainerState(
        val theme: LabelTheme?,
        val inventory: Int?,
        val state: PdpState,
        val dismiss: (() -> Unit)?,
    ) {
        val isSoldOut: Boolean get() = inventory != null && inventory <= 0
    }

    private fun addedMessage(): String =
        basketViewService.vennConfig.getConfig().overrideStrings?.android?.get("addToBasketToastMessage")
            ?: basketViewService.activity.getString(2131951658)

    /**
     * The result of an add (the page's add action, the product page's AddToBasketEvent, the list's
     * AddToBasketResult): the basket line added; null (nothing added) and AppUtils.NoProduct show nothing.
     */
    fun show(value: Any?) {
        if (value !is BasketItem) return
        val activity = basketViewService.activity
        val message = addedMessage()
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
