@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package layoutmodifiers

// compose-foundation-layout's offset and padding nodes (internal to the library) under the names the lowered
// layout modifiers use.

internal typealias OffsetNode = androidx.compose.foundation.layout.OffsetNode
internal typealias OffsetLambdaNode = androidx.compose.foundation.layout.OffsetPxNode
internal typealias PaddingNode = androidx.compose.foundation.layout.PaddingNode
internal typealias PaddingValuesNode = androidx.compose.foundation.layout.PaddingValuesModifier
