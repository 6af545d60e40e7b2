package app.telemetry

import app.lockscreen.ViewState


/**
 * The lock page's button click (DispatchLambda's kind 11 on its own): notify-me or enter, by the
 * view state's storeAccess. kind is the lowered call's DispatchLambda kind (11; Bb.f_2).
 */
class StoreAccessAction(
    private val arg1: ViewState,
    private val arg2: Function0<*>,
    private val arg3: Function0<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Ordinal 0 runs arg2 and ordinal 1 runs arg3. Any other ordinal does nothing.
        when (arg1.storeAccess.ordinal) {
            0 -> arg2.invoke()
            1 -> arg3.invoke()
        }
    }
}
