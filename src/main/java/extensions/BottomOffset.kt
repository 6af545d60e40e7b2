package extensions

import android.view.View

/**
 * Slides [view] down by [offset] pixels from its laid-out place (0 brings it back), animated; the
 * bottom bar hides this way while the content scrolls down.
 */
fun animateBottomOffset(offset: Int, view: View) {
    view.animate().translationY(offset.toFloat())
}
