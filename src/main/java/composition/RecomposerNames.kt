@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package composition

// The compose runtime's composer and recomposer parts under the names the store locator hub (kinds 12 and 13) gives
// them; the runtime keeps Pending, KeyInfo, JoinedKey and its multi-value map internal.

/** A group's pending children while it recomposes; kind 12 builds its key map. */
typealias Pending = androidx.compose.runtime.Pending

/** A child group's key, object key, location and node count. */
typealias KeyInfo = androidx.compose.runtime.KeyInfo

/** A group key joined with its object key. */
typealias JoinedKey = androidx.compose.runtime.JoinedKey

/** A map from a key to one key info or a list of them. */
typealias MultiValueMap = androidx.compose.runtime.MutableScatterMultiMap<Any, KeyInfo>

/** The recomposer (kind 13 resumes its frame awaiter). */
typealias Recomposer = androidx.compose.runtime.Recomposer
