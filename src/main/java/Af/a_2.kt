package Af

/** A tap that hands [state] to [callback] (kinds 13 and 14: add to basket, add to wishlist). */
@Suppress("UNCHECKED_CAST")
class a_2(private val callback: Function1<*, *>, private val state: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(state)
    }
}
