package viewstate

/** Written gap (in no file): the notifications screen's view state: whether it is being answered. */
data class NotificationsViewState(val isLoading: Boolean)

/** Written gap (in no file): the product page's view state: the quantity picked. */
data class ProductViewState(val quantity: Int)
