@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O

import androidx.compose.foundation.lazy.LazyListIntervalContent

/** A lazy list's interval content built from its LazyListScope content (as the lowered files construct g_2). */
fun g_2(content: Function1<Any?, Unit>): Any = LazyListIntervalContent(content)
