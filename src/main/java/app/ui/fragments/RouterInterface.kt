package app.ui.fragments

/** The app's router under the name the story's products take it by. */
typealias RouterInterface = Router
