package app.basket2

/** IDLE while checkout can be started; IN_PROGRESS from the tap until the checkout answers. */
enum class PaymentState {
    IDLE,
    IN_PROGRESS,
}
