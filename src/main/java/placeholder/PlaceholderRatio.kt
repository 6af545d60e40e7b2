package placeholder

/** Width : height of the placeholder a product card shows while its page loads. */
enum class PlaceholderRatio(val ratio: Float) {
    /** The product list's cards: portrait 3 : 4. */
    PLP(0.75f),
}
