package maps

/** The store map's camera, as the auth hub's store details kind (19) names it. */
typealias MapState = app.ui.compose2.CameraPositionState
