/*
 * One class stands in for three no-argument lambdas chosen by mode, and the companion holds one
 * shared instance per mode.
 */
package app.dorsator.ui

import android.view.View

class SimpleLambda(private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> Unit
            // Mode 1 returns the Int 2, boxed because invoke returns Any.
            1 -> 2
            // State holding a freshly generated view id
            else -> k0.d_2.N(View.generateViewId())
        }
    }

    companion object {
        @JvmField
        val UNIT_LAMBDA = SimpleLambda(0)

        @JvmField
        val CONSTANT_TWO = SimpleLambda(1)

        @JvmField
        val VIEW_ID_STATE = SimpleLambda(2)
    }
}
