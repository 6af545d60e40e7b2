@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package constraints

/** The inline constraint layout's measurer and constraint set. */
typealias ConstraintMeasurer = androidx.constraintlayout.compose.Measurer
typealias InlineConstraintSet = androidx.constraintlayout.compose.ConstraintSetForInlineDsl
