package app.basket.cell

import android.graphics.Rect
import android.view.View

/** A Compose focus direction by its number (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit). */
class ComposeKeyEvent(val value: Int) {
    companion object {
        @JvmStatic
        fun matches(direction: Int, other: Int): Boolean = direction == other
    }
}

/** Hands a Compose focus direction over to the Android view focus search. */
object FocusDirectionKt {
    /** The android.view.View FOCUS_* number of a direction, or null for enter, exit and unknown numbers. */
    @JvmStatic
    fun toAndroidDirection(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Asks the found view to take focus, from the given rectangle when there is one. */
    @JvmStatic
    fun requestFocusFromView(view: View, direction: Int, rect: Rect?): Boolean =
        if (rect == null) view.requestFocus(direction) else view.requestFocus(direction, rect)
}
