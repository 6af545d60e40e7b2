package Kc

import androidx.compose.runtime.internal.ComposableLambda
import instagram.feed.VennTopBarContent

/** The Instagram feed bar's composable singletons: [a] the empty trailing slot, [b] the bar's label. */
object b_2 {
    @JvmField
    val a: ComposableLambda = s0.a_2(-1190392452, VennTopBarContent.TOP_BAR_PLAIN, false)

    @JvmField
    val b: ComposableLambda = s0.a_2(1478329471, VennTopBarContent.TOP_BAR_LABELED, false)
}
