package app.ui.action

/**
 * A page's add-to-basket result for the add-to-basket view to show: the basket line added (null
 * when nothing was added), or AppUtils.NoProduct when the product had not loaded.
 */
data class AddToBasketAction(val value: Any?)
