package measure

import androidx.compose.ui.layout.Placeable

/** Places a measured child at the origin (kind 13: a text field held at its minimum size). */
class PlaceableAction(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        placeable.placeRelative(0, 0)
    }
}
