package G

/** Kind 7: the basket row's remove action, handing the product on to the wrapped callback. */
class d_2(private val action: Function1<*, *>, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(product: Any?) {
        (action as (Any?) -> Any?).invoke(product)
    }
}
