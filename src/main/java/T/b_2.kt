@file:Suppress("OPT_IN_USAGE_ERROR")

package T

/** A bring-into-view requester under the name the lowered keyboard listener uses. */
typealias b_2 = androidx.compose.foundation.relocation.BringIntoViewRequester
