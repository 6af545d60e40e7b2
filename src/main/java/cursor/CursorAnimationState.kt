@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package cursor

/** The text cursor's blink state (compose-foundation's, internal there), as the auth hub's cursor kind (9) names it. */
typealias CursorAnimationState = androidx.compose.foundation.text.input.internal.CursorAnimationState
