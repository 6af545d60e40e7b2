package measure

typealias Placeable = androidx.compose.ui.layout.Placeable

/** The static place call of the merged placement lambdas, through the scope's public place. */
object LayoutMeasurer_ {
    @JvmStatic
    fun place(scope: androidx.compose.ui.layout.Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
}
