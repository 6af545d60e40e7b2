package measure

/** The subcomposition's measure scope. */
typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope
