package constraintlayout

/** constraintlayout-compose's scope under the name a hub imports. */
typealias ConstraintLayoutScope = androidx.constraintlayout.compose.ConstraintLayoutScope
