package statelist

import android.animation.ValueAnimator

/** One state spec and the animator that runs when a view enters it. */
class Tuple(@JvmField val specs: IntArray, @JvmField val animator: ValueAnimator)
