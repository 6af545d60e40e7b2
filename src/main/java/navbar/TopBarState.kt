package navbar

import com.dorravex.model.api.BasketItem

/**
 * A product page's top bar state as its basket action reads it: the basket's lines (the badge shows their
 * summed quantities). No screen of this app builds it yet, so nothing implements it.
 */
interface TopBarState {
    val basket: TopBarBasket
}

/** The basket that a top bar shows: its lines. */
interface TopBarBasket {
    val basketItems: List<BasketItem>
}

/** The top bar's actions: its basket button opens the basket. */
interface TopBarActions {
    fun onBasketClicked()
}
