package B0

import androidx.compose.ui.layout.Placeable

/** A layout's placement block: kind 10 places the measured content at the layout's origin. */
class j_2(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.place(0, 0) }
}
