package Sj

import android.view.View
import android.view.ViewGroup

/**
 * Sets [view]'s layout height to [height] pixels (also AppSupportUtils.setViewHeight's form): a view with no
 * layout params gets MATCH_PARENT for both sides first, so its width stays MATCH_PARENT.
 */
fun setViewHeight(height: Int, view: View) {
    val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    params.height = height
    view.layoutParams = params
}
