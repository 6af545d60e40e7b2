package app.pulse.databinding

import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The view binding of layout/pulse (an Instagram post's product marker): its root and the image
 * that pulses. The third argument is the merged binding class's layout kind; pulse is kind 1.
 */
class PulseBinding(val root: FrameLayout, val pulseView: ImageView, @Suppress("UNUSED_PARAMETER") kind: Int)
