package app.unit

/** A layout direction, as MultiLambda's popup kind names it. */
typealias ConstraintsState = androidx.compose.ui.unit.LayoutDirection
