package app.prefs

/**
 * The screen a product cell is drawn on, so the cell can pick the layout and actions of that
 * screen.
 */
enum class ScreenOrigin {
    PLP,
    PDP,
    CART,
    ORDERS,
}
