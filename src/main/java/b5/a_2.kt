package b5

/** A Lottie keyframe. */
typealias a_2 = com.airbnb.lottie.value.Keyframe<Any?>
