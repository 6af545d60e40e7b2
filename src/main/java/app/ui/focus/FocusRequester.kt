/*
 * Exposes Compose's FocusRequester under this package's name, unchanged.
 */
package app.ui.focus

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
