@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package Q0

/** Compose's pointer interop filter (a view's touch handler) under the name the lowered interop filter uses. */
internal typealias u_2 = androidx.compose.ui.input.pointer.PointerInteropFilter
