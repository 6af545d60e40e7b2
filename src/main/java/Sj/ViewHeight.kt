package Sj

import android.view.View

/** Sets [view]'s layout height to [height] pixels (the view must already have layout params). */
fun setViewHeight(height: Int, view: View) {
    val params = view.layoutParams
    params.height = height
    view.layoutParams = params
}
