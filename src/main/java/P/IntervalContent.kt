@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent

/** A lazy grid's interval content built from its LazyGridScope content (as the lowered files construct i_2). */
fun i_2(content: Function1<Any?, Unit>): Any = LazyGridIntervalContent(content)
