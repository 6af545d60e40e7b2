@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.runtime.MutableFloatState

// Parts that MultiLambda's kinds 0 and 1 name: the back stack entry under the name they give it, and the nav
// controller's private addEntryToBackStack, reached by reflection.

/** Puts [entry] for [destination] on the back stack after [restored] (NavController's private addEntryToBackStack). */
fun NavController.addToBackStack(destination: NavDestination, args: Bundle?, entry: androidx.navigation.NavBackStackEntry, restored: List<androidx.navigation.NavBackStackEntry>) {
    NavController::class.java.getDeclaredMethod("addEntryToBackStack", NavDestination::class.java, Bundle::class.java,
        androidx.navigation.NavBackStackEntry::class.java, List::class.java).apply { isAccessible = true }.invoke(this, destination, args, entry, restored)
}

// Parts that MultiLambda's kinds 1 and 7 name: the nav host's transition segment typed with both ends, and the
// text cursor's blink state, whose alpha is read from its private delegate.

/** The nav host's transition segment as kind 1 types it (initial and target entry types). */
typealias SegmentPair<A, B> = Transition.Segment<A>

/** The segment's target entry. */
fun <A> Transition.Segment<A>.targetState(): A = targetState

/** The segment's initial entry. */
fun <A> Transition.Segment<A>.initialState(): A = initialState

/** The text cursor's blink state, as kind 7 names it. */
internal typealias CursorState = CursorAnimationState

/** The cursor's alpha state (CursorAnimationState's private `cursorAlpha` delegate). */
internal val CursorState.alpha: MutableFloatState
    get() = CursorAnimationState::class.java.getDeclaredField("cursorAlpha\$delegate").apply { isAccessible = true }
        .get(this) as MutableFloatState

/** No enter transition, as kind 1 names it. */
val androidx.compose.animation.EnterTransition.Companion.NONE get() = None

/** No exit transition, as kind 1 names it. */
val androidx.compose.animation.ExitTransition.Companion.NONE get() = None

/** The selection in its packed form (start in the upper 32 bits, end in the lower), as kind 7 shifts it. */
infix fun androidx.compose.ui.text.TextRange.shr(bits: Int): Long =
    ((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)) shr bits

/** The laid-out text of a proxy. */
internal val androidx.compose.foundation.text.TextLayoutResultProxy.result get() = value

/** The cursor's rectangle at [offset]. */
fun androidx.compose.ui.text.TextLayoutResult.cursorRect(offset: Int) = getCursorRect(offset)

/** The draw scope's canvas context, as kind 7 reads its size. */
val androidx.compose.ui.graphics.drawscope.DrawScope.canvasScope get() = drawContext

/** The size of the canvas. */
fun androidx.compose.ui.graphics.drawscope.DrawContext.size() = size

/** The text field's laid-out text, or null before the first layout. */
internal fun androidx.compose.foundation.text.LegacyTextFieldState.layoutInfo() = layoutResult

/** [dp] in pixels at this density. */
fun androidx.compose.ui.unit.Density.toPx(dp: androidx.compose.ui.unit.Dp): Float = dp.toPx()
