package lazylist

/** The lazy list's scope under the name app.smartsearch.compose.SmartSearchLazyColumnContent gives it. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
