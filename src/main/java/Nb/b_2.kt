package Nb

/** A variation button's click: hands the button's variation to the caller's onClick. */
class b_2(private val onClick: Function1<*, *>?, private val state: Any?) : Function0<Unit> {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onClick as Function1<Any?, Any?>?)?.invoke(state)
    }
}
