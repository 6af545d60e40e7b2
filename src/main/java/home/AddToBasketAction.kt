package home

/** A product's add-to-basket tap. */
typealias AddToBasketAction = () -> Unit
