/*
 * Gives Compose's layout measure policy a name in this package.
 */
package layout

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
