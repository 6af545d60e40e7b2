package app.anchors

/** The constraint blocks of app.layout.ConstraintSetLambda (by kind) under the name cell6's content builds them by. */
typealias AnchorLambda = app.layout.ConstraintSetLambda
