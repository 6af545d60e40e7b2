/*
 * Two shared no-argument functions that do nothing for any variant, usable wherever a
 * Function0<Unit> callback is required.
 */
package app.navbar

class EmptyLambda(val variant: Int) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {}
            else -> {}
        }
    }

    companion object {
        @JvmField
        val variant0 = EmptyLambda(0)
        @JvmField
        val variant1 = EmptyLambda(1)
    }
}
