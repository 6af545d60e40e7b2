package layout

/** A row's content scope, as the lowered top bar contents take it. */
typealias RowContentScope = androidx.compose.foundation.layout.RowScope

/** The foundation's row scope instance, whose weight the lowered files call with the modifier first. */
val DefaultRowScope: RowScopeInstance get() = RowScopeInstance
