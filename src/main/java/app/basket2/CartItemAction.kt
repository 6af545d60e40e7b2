package app.basket2

/** How a quantity change applies to a basket line: SET replaces the line's quantity. */
enum class CartItemAction {
    SET,
}
