package S8

/**
 * An immutable set as the app's component hands a multibound set ([h] its size, [u_3] its iterator); [j] is the
 * empty set, which the component binds for the fragment get-context fix flag (the app binds no value).
 */
class Q1_2(private val items: List<Any?>) : AbstractSet<Any?>() {
    @JvmField
    val h: Int = items.size

    override val size: Int get() = items.size

    override fun iterator(): Iterator<Any?> = items.iterator()

    fun u_3(): a_2 = a_2(items.iterator())

    companion object {
        @JvmField
        val j = Q1_2(emptyList())
    }
}

/** The set's iterator. */
class a_2(private val iterator: Iterator<Any?>) : Iterator<Any?> by iterator
