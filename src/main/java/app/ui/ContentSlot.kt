package app.ui

/** A composable slot (a restart lambda's content), as the lowered callers name it. */
typealias ContentSlot = Function2<*, *, *>
