/*
 * Gives Compose's Dp type a name inside the units package.
 */
package units

typealias Dp = androidx.compose.ui.unit.Dp
