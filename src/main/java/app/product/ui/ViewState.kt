package app.product.ui

/** What a ProductSelectorView shows: InitialState until a product is bound, then a ReadyState. */
sealed class ViewState

/** No product bound yet. */
data object InitialState : ViewState()
