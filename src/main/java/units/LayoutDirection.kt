/*
 * Gives Compose's LayoutDirection a name inside the units package, nothing more.
 */
package units

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
