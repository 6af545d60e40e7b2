package androidx.compose.foundation.lazy

/** A lazy list item's scope, as the lowered item content names it. */
typealias a_2 = LazyItemScope
