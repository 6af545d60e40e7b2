package changes

/** A property's change from [previous] to [current], handed to [onChange] (name, old and new value) when run. */
class PropertyChangeAction(
    private val previous: String?,
    private val current: String?,
    private val onChange: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onChange as? (String?, String?) -> Unit)?.invoke(previous, current)
    }
}
