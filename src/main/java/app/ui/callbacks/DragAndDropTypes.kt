@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.callbacks

/** Compose's drag and drop node and event under the names the lowered drop search uses. */
internal typealias DragAndDropTargetNode = androidx.compose.ui.draganddrop.DragAndDropNode
