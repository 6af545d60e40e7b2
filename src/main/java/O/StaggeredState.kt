package O

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

/** A new staggered grid state at an item and offset (kind 2: the carousel's remembered state). */
@Suppress("UNUSED_PARAMETER")
class A_2(private val firstIndex: Int, private val firstOffset: Int, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = LazyStaggeredGridState(firstIndex, firstOffset)
}
