package stateactions

/** A tap on a menu's field (kind 21) opens the menu held in [state]; its dismissal (kind 22) closes it. */
class StateAction(private val state: k0.X_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 21
    }
}
