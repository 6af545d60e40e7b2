package measure

/** The placement scope that a layout's children are placed in. */
typealias LayoutMeasurer = androidx.compose.ui.layout.Placeable.PlacementScope

typealias Placeable = androidx.compose.ui.layout.Placeable

/** The static place call of the merged placement lambdas, through the scope's public place. */
object LayoutMeasurer_ {
    @JvmStatic
    fun place(scope: LayoutMeasurer, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
}
