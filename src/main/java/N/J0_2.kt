@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package N

/** Foundation's per-view window insets holder under the name the lowered insets effect uses. */
internal typealias J0_2 = androidx.compose.foundation.layout.WindowInsetsHolder
