package state

/** Whether the basket's checkout can be started (IDLE) or is being started (PROCESSING). */
enum class ViewStateKind {
    IDLE,
    PROCESSING,
}
