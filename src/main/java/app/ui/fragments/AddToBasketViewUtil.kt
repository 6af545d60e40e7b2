package app.ui.fragments

import android.widget.Toast
import app.basketview.BasketViewService
import com.dorravex.model.api.BasketItem
import app.basketevents.ItemAdded
import app.basketevents.SellingPlanMissing
import com.dorravex.android.R

/**
 * Shows the shopper what an add to the basket did (as the basket screen's add button does): a
 * short toast with the store's "addToBasketToastMessage" override, else the app's message.
 */
class AddToBasketViewUtil(private val basketViewService: BasketViewService) {

    /**
     * The result of an add (the page's add action, the product page's AddToBasketEvent, the list's
     * AddToBasketResult): the basket line added; null (nothing added) and AppUtils.NoProduct show nothing.
     */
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

    private fun addedMessage(): String =
        basketViewService.vennConfig.getConfig().overrideStrings?.android?.get("addToBasketToastMessage")
            ?: basketViewService.activity.getString(2131951658)

    fun show(value: Any?) {
        if (value !is BasketItem) return
        val activity = basketViewService.activity
        val message = addedMessage()
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
