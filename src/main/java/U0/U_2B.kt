@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package U0

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Placeable.PlacementScope's placing calls as the lowered item placements make them (the positions packed). */
object U_2B {
    /** placeRelativeWithLayer(placeable, position). */
    @JvmStatic
    fun h(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) =
        with(scope) { placeable.placeRelativeWithLayer(IntOffset(position)) }

    /** place(placeable, position). */
    @JvmStatic
    fun e(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) =
        with(scope) { placeable.place(IntOffset(position)) }

    /** placeRelative(placeable, x, y). */
    @JvmStatic
    fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

    /** place(placeable, x, y). */
    @JvmStatic
    fun d(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
}
