package a5

/** Lottie's screen scale. */
object i_2 {
    @JvmStatic
    fun c(): Float = com.airbnb.lottie.utils.Utils.dpScale()
}
