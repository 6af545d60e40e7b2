package Ed

import k0.X_2

/** The dropdown's open (kind 25, a tap on the field) and dismiss (kind 26) actions on its expanded state. */
class c_2(private val expanded: X_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = kind == 25
    }
}
