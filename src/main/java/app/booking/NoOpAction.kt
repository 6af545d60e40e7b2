package app.booking

/** A callback that does nothing. */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
