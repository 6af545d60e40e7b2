package app.dorsator.ui

/**
 * The two pages of the basket and wishlist screen, in pager order. It travels in fragment
 * arguments under "selectedTab", hence Serializable.
 */
enum class DorsaTorTab(val index: Int) : java.io.Serializable {
    Basket(0),
    Wishlist(1),
}
