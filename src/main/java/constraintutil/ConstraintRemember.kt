package constraintutil

/** The inline constraint layout's remembered measurer, scope and constraint set. */
typealias ConstraintRemember = constraintstate.ConstraintLayoutHelpers
