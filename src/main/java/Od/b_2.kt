package Od

/** A click handler remembered for a label (kind 10): runs the label's onClick. */
class b_2(private val onClick: Function0<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
