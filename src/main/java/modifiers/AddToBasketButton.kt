package modifiers

/** basket.AddToBasketButton (the lowered conditional modifier) under the package the image boxes import it from. */
typealias AddToBasketButton = basket.AddToBasketButton
