@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package platform

// The software keyboard's controllers and the drag and drop manager (compose-ui 1.7.6) under the names the
// lowered code uses.

internal typealias DelegatingKeyboardController = androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
internal typealias DragAndDropManagerImpl = androidx.compose.ui.platform.DragAndDropModifierOnDragListener
