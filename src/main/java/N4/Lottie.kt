package N4

// lottie's drawable, composition, render mode and async-update setting, under the names the lowered files give them.

typealias x_2 = com.airbnb.lottie.LottieDrawable
typealias k_2 = com.airbnb.lottie.LottieComposition
typealias I_2 = com.airbnb.lottie.RenderMode
typealias a_2 = com.airbnb.lottie.AsyncUpdates
