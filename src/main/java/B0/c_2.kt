package B0

/** A one-argument callback handed on as it is (kind 7: the variation selector's pick). */
@Suppress("UNCHECKED_CAST")
class c_2(private val callback: Function1<*, *>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        (callback as (Any?) -> Any?)(value)
    }
}
