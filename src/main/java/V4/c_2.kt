package V4

/** Lottie's gradient colour. */
typealias c_2 = com.airbnb.lottie.model.content.GradientColor
