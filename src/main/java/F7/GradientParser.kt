package F7

import com.airbnb.lottie.parser.GradientColorParser

/** A gradient colour parser for [a] colour stops (Lottie's GradientColorParser). */
class l {
    @JvmField var a: Int = 0

    fun parser(): GradientColorParser = GradientColorParser(a)
}
