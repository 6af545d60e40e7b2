package state

/** The discount code field's state: as typed, refused, or applied. */
enum class DiscountState {
    Default,
    Error,
    Success,
}
