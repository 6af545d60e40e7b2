@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package O

import androidx.compose.foundation.lazy.LazyListIntervalContent

/** A lazy list's interval content, the LazyListScope that a lowered list's content lambda receives. */
typealias g_2 = LazyListIntervalContent
