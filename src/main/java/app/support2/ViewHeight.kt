/*
 * Sets a view's layout height, first creating MATCH_PARENT params when the view has none; the
 * width is left unchanged.
 */
package app.support2

import android.view.View
import android.view.ViewGroup

// Moved out of the merged AppSupportUtils companion.
fun View.setViewHeight(height: Int) {
    val params = layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    layoutParams = params.apply {
        this.height = height
    }
}
