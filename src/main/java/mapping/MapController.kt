package mapping

/** The store map's camera, as the store locator's header names it. */
typealias MapController = app.ui.compose2.CameraPositionState
