package lists

/** A lazy list's scope, under the name ThemedScreenLambda imports it by. */
typealias LazyLists = androidx.compose.foundation.lazy.LazyListScope
