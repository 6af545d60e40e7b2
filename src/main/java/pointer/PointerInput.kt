/*
 * Exposes compose's pointer input change type under this package's name.
 */
package pointer

typealias PointerInputChange = androidx.compose.ui.input.pointer.PointerInputChange
