package content

/** A composable slot (a restart lambda's content), as the lowered boxes name it. */
typealias ContentSlot = Function2<*, *, *>
