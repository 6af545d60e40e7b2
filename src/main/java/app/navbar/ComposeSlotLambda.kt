/*
 * Stateless Composer-and-Int functions whose invoke does nothing for any variant, so each of the
 * seven shared instances stands in as an empty composable slot.
 */
package app.navbar

import androidx.compose.runtime.Composer

class ComposeSlotLambda(val variant: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Every branch is empty, including else, which covers variant 6 and any other value; a
        // variant that needs content would need its own branch here.
        when (variant) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
            else -> {}
        }
    }

    companion object {
        @JvmField
        val variant0 = ComposeSlotLambda(0)
        @JvmField
        val variant1 = ComposeSlotLambda(1)
        @JvmField
        val variant2 = ComposeSlotLambda(2)
        @JvmField
        val variant3 = ComposeSlotLambda(3)
        @JvmField
        val variant4 = ComposeSlotLambda(4)
        @JvmField
        val variant5 = ComposeSlotLambda(5)
        @JvmField
        val variant6 = ComposeSlotLambda(6)
    }
}
