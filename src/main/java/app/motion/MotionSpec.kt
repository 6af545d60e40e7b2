package app.motion

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

/** The decay animation spec that runs [decay] (a fling's deceleration). */
fun MotionSpec(decay: FloatDecayAnimationSpec): DecayAnimationSpec<Float> = decay.generateDecayAnimationSpec()
