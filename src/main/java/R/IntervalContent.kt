@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent

/** A staggered grid's interval content built from its LazyStaggeredGridScope content (as the lowered files construct d_2). */
fun d_2(content: Function1<Any?, Unit>): Any = LazyStaggeredGridIntervalContent(content)
