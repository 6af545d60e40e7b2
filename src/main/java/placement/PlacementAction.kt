package placement

import androidx.compose.ui.layout.Placeable
import app.auth.EntryMeasure

/** Places a measured child (kind 6: an animated content's child, at the origin and at its entry's z-index). */
class PlacementAction(private val kind: Int, private val placeable: Placeable, private val entry: EntryMeasure) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        placeable.place(0, 0, entry.zIndex.floatValue)
    }
}
