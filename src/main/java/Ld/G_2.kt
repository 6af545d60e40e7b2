package Ld

/** The quantity picker's taps by kind (1 the minus button, 2 the plus button): each runs the pressed callback it holds. */
class G_2(private val onPressed: Function0<*>?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        onPressed?.invoke()
    }
}
