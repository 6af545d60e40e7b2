package preview

/** A function that does nothing: the preview screen's action before one is set. */
object NoOpFunction : () -> Unit {
    override fun invoke() = Unit
}
