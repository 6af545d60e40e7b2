/*
 * Provides two shared DimensionHolder consumers that differ only in mode, and invoke behaves the
 * same for either.
 */
package app.product.cell5

import app.product.dimension.DimensionHolder

class ValueSetterLambda(
    val mode: Int,
) : Function1<DimensionHolder, Unit> {

    override fun invoke(holder: DimensionHolder) {
        // Both modes only read the value; nothing is updated.
        when (mode) {
            0 -> {
                val value = holder.value
            }
            else -> {
                val value = holder.value
            }
        }
    }

    companion object {
        @JvmField
        val FIRST = ValueSetterLambda(0)

        @JvmField
        val SECOND = ValueSetterLambda(1)
    }
}
