package listeners

/** Told of each item. */
interface ItemListener {
    fun accept(value: Any?)
}
