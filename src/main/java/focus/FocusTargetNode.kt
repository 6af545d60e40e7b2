@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package focus

/** Compose's focus target node under the name the lowered focus search uses. */
internal typealias FocusTargetNode = androidx.compose.ui.focus.FocusTargetNode
