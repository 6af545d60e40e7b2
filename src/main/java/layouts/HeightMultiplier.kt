package layouts

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/** The child [viewId] kept at [multiplier] times its width in height (no change for an absent multiplier). */
fun ConstraintLayout.applyHeightMultiplier(viewId: Int, multiplier: Number?) {
    val ratio = multiplier?.toFloat()?.takeIf { it > 0f } ?: return
    val set = ConstraintSet()
    set.clone(this)
    set.setDimensionRatio(viewId, "H,1:$ratio")
    set.applyTo(this)
}
