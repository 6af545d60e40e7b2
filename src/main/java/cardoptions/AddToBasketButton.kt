package cardoptions

/**
 * How wide a product card is laid out (ProductCardFactory.createCard's cardOptions): its content's
 * own width, or its parent's.
 */
enum class AddToBasketButton {
    ActualSize,
    MatchParent,
}
