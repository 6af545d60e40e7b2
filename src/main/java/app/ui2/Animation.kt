package app.ui2

/** The spline-based fling decay of Android's scroll views, for a screen density. */
typealias Animation = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
