package app.support2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** The calls that the basket cell binder makes on the hub AppSupportUtils in their static forms. */
object AppSupportUtilsStatic {
    /** Gives the view [viewId] of [layout] a height of [heightMultiplier] times its width. */
    @JvmStatic
    fun setAspectRatio(layout: ConstraintLayout, viewId: Int, heightMultiplier: Double) {
        val set = ConstraintSet()
        set.clone(layout)
        set.setDimensionRatio(viewId, "W,1:$heightMultiplier")
        set.applyTo(layout)
    }

    /** The hub's View?.setVisibleOrGone, called in the binder's static form. */
    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean) = AppSupportUtils.run { view.setVisibleOrGone(visible) }
}
