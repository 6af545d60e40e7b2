package Sj

import android.view.View
import app.support2.setViewHeight as setHeight

/**
 * Sets [view]'s layout height to [height] pixels: the static form of AppSupportUtils' View.setViewHeight
 * (app.support2), which it calls.
 */
fun setViewHeight(height: Int, view: View) {
    view.setHeight(height)
}
