package d1

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** SemanticsConfiguration.set under its shrunk name, for a key whose value type the caller doesn't hold. */
@Suppress("UNCHECKED_CAST")
fun SemanticsConfiguration.h(key: SemanticsPropertyKey<*>, value: Any?) = set(key as SemanticsPropertyKey<Any?>, value)
