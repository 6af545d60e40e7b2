package sequence

/** Sequence operations as the supertype traversal names them. */
object SequenceOps {
    /** The elements mapped through [transform], null results dropped. */
    fun <T, R : Any> transform(source: Sequence<T>, transform: (T) -> R?): Sequence<Any> = source.mapNotNull(transform)
}

/** A sequence as an Iterable; [kind] 0 is the only form. */
class SequenceIterable(private val source: Sequence<*>, private val kind: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = source.iterator()
}
