package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** The lazy list's content scope (foundation's LazyListScope). */
typealias ListScope = LazyListScope

/** The lazy list's content scope as its implementation is cast to. */
typealias ListScopeImpl = LazyListScope

