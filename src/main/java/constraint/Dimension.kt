package constraint

import androidx.compose.ui.unit.dp

/** A constraint layout dimension (constraintlayout-compose, served). */
typealias Dimension = androidx.constraintlayout.compose.Dimension

/** A fixed dimension of [value] dp. */
fun FixedDimension(value: Float): Dimension = Dimension.value(value.dp)

/** Dimensions by their symbol in a constraint set description. */
object DimensionSymbols {
    /** "spread", "parent", "preferWrap" or "wrap" (any other symbol wraps the content). */
    @JvmStatic
    fun from(symbol: String): Dimension = when (symbol) {
        "spread" -> Dimension.fillToConstraints
        "parent" -> Dimension.matchParent
        "preferWrap" -> Dimension.preferredWrapContent
        else -> Dimension.wrapContent
    }
}
