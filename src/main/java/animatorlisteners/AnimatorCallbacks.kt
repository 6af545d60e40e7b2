package animatorlisteners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import io.sentry.D0_2

/** The state list animator's listener (kind 8): an animation that ends stops being the running one ([D0_2.second]). */
class AnimatorCallbacks(private val owner: D0_2, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (owner.second === animation) owner.second = null
    }
}
