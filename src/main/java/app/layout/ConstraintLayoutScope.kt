package app.layout

/** The constraint layout's content scope, as the lowered store locator names it. */
typealias ConstraintLayoutScope = androidx.constraintlayout.compose.ConstraintLayoutScope
