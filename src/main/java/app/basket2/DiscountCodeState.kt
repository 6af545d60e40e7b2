package app.basket2

/** Where an entered discount code stands: not checked yet, accepted, or refused. */
enum class DiscountCodeState {
    DEFAULT,
    VALID,
    INVALID,
}
