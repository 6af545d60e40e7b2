package constraints

/** The scope of a constrainAs block, under the name the lowered filter pieces use. */
typealias ConstraintScope = androidx.constraintlayout.compose.ConstrainScope
