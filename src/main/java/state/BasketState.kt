package state

import basket.BasketItem

/** The basket's lines as the view cells read them (the last one hides its divider). */
data class BasketState(val items: List<BasketItem> = emptyList())
