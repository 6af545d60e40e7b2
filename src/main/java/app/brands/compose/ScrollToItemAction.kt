package app.brands.compose

import k0.b0_2
import kotlin.jvm.internal.Lambda
import k0.*

/**
 * Writes the given index into an int state. The caseIndex selects the variant.
 */
class ScrollToItemAction(
    val listState: b0_2,
    val caseIndex: Int,
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(position: Int) {
        when (caseIndex) {
            // Every caseIndex value performs the same g(position) call.
            0, 1, 2 -> listState.g(position)
            else -> listState.g(position)
        }
    }
}
