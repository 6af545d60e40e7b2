/*
 * A no-argument callback that writes a fixed Boolean into the shared state chosen by caseIndex:
 * indices 0 and 1 write true, and every other index writes false.
 */
package app.basket2

import k0.X_2
import kotlin.jvm.internal.Lambda as r_2
import k0.*

class StateSetterFunction(
    val state: X_2<Boolean>,
    val caseIndex: Int,
) : r_2<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> state.setValue(true)
            1 -> state.setValue(true)
            2 -> state.setValue(false)
            3 -> state.setValue(false)
            4 -> state.setValue(false)
            5 -> state.setValue(false)
            6 -> state.setValue(false)
            else -> state.setValue(false)
        }
    }
}
