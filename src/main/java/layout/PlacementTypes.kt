package layout

// Layout's measure scope, placeable and placement scope under the names the lowered layout modifiers use.

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

/** PlacementScope's placing calls as the lowered layout modifiers make them. */
object PlacementScope_ {
    @JvmStatic
    fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    @JvmStatic
    fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

    @JvmStatic
    fun placeRelativeWithLayer(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelativeWithLayer(x, y) }

    /** placeWithLayer(placeable, x, y) with the default layer; bits of [defaults] leave out the layer block and z index. */
    @JvmStatic
    fun placeWithLayer(scope: PlacementScope, placeable: Placeable, x: Int, y: Int, @Suppress("UNUSED_PARAMETER") layerBlock: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        with(scope) { placeable.placeWithLayer(x, y) }
}
