package orderactions

/** The action an order's footer offers: cancel it, return it, or none. */
enum class OrderAction {
    Cancel,
    Return,
    Null,
}
