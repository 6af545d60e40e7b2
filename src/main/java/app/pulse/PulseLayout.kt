/*
 * Hosts a bound pulse view and builds a repeating animator that drives a float property, supplied
 * by the caller, on that view.
 */
package app.pulse

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.pulse.databinding.PulseBinding

class PulseLayout : FrameLayout {
    /**
     * Must be assigned before animatePulse runs, because the animator targets binding.pulseView.
     */
    lateinit var binding: PulseBinding

    constructor(context: Context,attrs: AttributeSet?,defStyle: Int,defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes)

    fun animatePulse(backgroundProperty: Property<View, Float>): ObjectAnimator {
        // The animator is returned unstarted, so the caller must start and cancel it; each 2 s
        // cycle rises from 0.4 to 1 and falls back, forever.
        return ObjectAnimator.ofFloat(binding.pulseView, backgroundProperty, 0.4f, 1f, 0.4f).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 2000L
        }
    }
}
