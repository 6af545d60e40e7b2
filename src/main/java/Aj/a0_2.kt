package Aj

/** A callback that adds each value it is handed to [target] (kind 19: an overridable group's conflicts). */
class a0_2(private val target: MutableCollection<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        target.add(value)
    }
}
