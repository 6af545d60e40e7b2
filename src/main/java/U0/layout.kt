@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.unit.Constraints
import k0.Lowered

/** Measurable.measure(constraints), the constraints packed. */
fun Measurable.K(constraints: Long): Placeable = measure(Constraints(constraints))

/** MeasureScope.isLookingAhead. */
fun MeasureScope.B(): Boolean = isLookingAhead

/** Placeable.width. */
val Placeable.a: Int get() = width

/** Placeable.height. */
val Placeable.b: Int get() = height

/** LayoutCoordinates.size, packed. */
fun LayoutCoordinates.l(): Long = size.packedValue

/** LayoutCoordinates.localToRoot(offset), offsets packed (positionInRoot() at 0). */
fun LayoutCoordinates.U(relativeToLocal: Long): Long = localToRoot(androidx.compose.ui.geometry.Offset(relativeToLocal)).packedValue

// ContentScale's constants, in the order ContentScale declares them.
val ContentScale.Companion.a: ContentScale get() = Crop
val ContentScale.Companion.b: ContentScale get() = Fit
val ContentScale.Companion.c: ContentScale get() = FillHeight
val ContentScale.Companion.d: ContentScale get() = FillWidth
val ContentScale.Companion.e: ContentScale get() = Inside
val ContentScale.Companion.f: ContentScale get() = None
val ContentScale.Companion.g: ContentScale get() = FillBounds

/** The layout composables as the lowered code calls them. */
object Z_2 {
    private val multiMeasureLayout = Lowered(
        "androidx.compose.ui.layout.LayoutKt", "MultiMeasureLayout", Modifier::class.java
    )
    private val subcomposeLayout = Lowered(
        "androidx.compose.ui.layout.SubcomposeLayoutKt", "SubcomposeLayout", SubcomposeLayoutState::class.java
    )

    /** MultiMeasureLayout(modifier, content, measurePolicy): every child measured once per pass. */
    @JvmStatic
    fun a(modifier: Modifier?, content: Function2<*, *, *>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        multiMeasureLayout(modifier, content, measurePolicy, composer, changed, 0)
    }

    /** SubcomposeLayout(state, modifier, measurePolicy). */
    @JvmStatic
    fun c(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int) {
        subcomposeLayout(state, modifier, measurePolicy, composer, changed, 0)
    }

    private val subcomposeLayoutNoState = Lowered(
        "androidx.compose.ui.layout.SubcomposeLayoutKt", "SubcomposeLayout", Modifier::class.java
    )

    /** SubcomposeLayout(modifier, measurePolicy), the modifier left at its default when flagged in defaults. */
    @JvmStatic
    fun d(modifier: Modifier?, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        subcomposeLayoutNoState(modifier, measurePolicy, composer, changed, defaults)
    }
}

// PlacementScope's static place helpers (the `$default` forms, zIndex 0): a PlacementScope has no companion, so
// the lowered `Placeable.PlacementScope.d(scope, placeable, x, y)` is called as `scope.d(placeable, x, y)`.
/** place(x, y): the position as given (Row/Column placement). */
fun Placeable.PlacementScope.d(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)

/** placeRelative(x, y): mirrored in right-to-left layouts (text field scroll, badge). */
fun Placeable.PlacementScope.f(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

/** placeRelativeWithLayer(x, y) with no layer block. */
fun Placeable.PlacementScope.g(placeable: Placeable, x: Int, y: Int) = placeable.placeRelativeWithLayer(x, y)
