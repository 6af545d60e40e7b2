package app.ui.fragments

import android.widget.Toast
import app.basketview.BasketViewService
import com.dorravex.model.api.BasketItem

/**
 * Shows the shopper what an add to the basket did (as the basket screen's add button does): a
 * short toast with the store's "addToBasketToastMessage" override, else the app's message.
 */
class AddToBasketViewUtil(private val basketViewService: BasketViewService) {

    /**
     * The result of an add (the page's add action, the product page's AddToBasketEvent, the list's
     * AddToBasketResult): the basket line added; null (nothing added) and AppUtils.NoProduct show nothing.
     */
    fun show(value: Any?) {
        if (value !is BasketItem) return
        val activity = basketViewService.activity
        val message = basketViewService.vennConfig.getConfig().overrideStrings?.android?.get("addToBasketToastMessage")
            ?: activity.getString(2131951658)
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
