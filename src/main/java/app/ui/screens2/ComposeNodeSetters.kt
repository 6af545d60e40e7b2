package app.ui.screens2

/** The layout node's factory and setters under the name a lowered file gives them. */
typealias ComposeNodeSetters = node.UiNodeSetters
