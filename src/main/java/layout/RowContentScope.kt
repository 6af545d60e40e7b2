package layout

/** The foundation's row scope instance, whose weight the lowered files call with the modifier first. */
val DefaultRowScope: RowScopeInstance get() = RowScopeInstance
