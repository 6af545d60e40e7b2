@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package b1

// compose-ui's vector cache and its entries, under the names the lowered files give them.

typealias d_2 = androidx.compose.ui.res.ImageVectorCache
typealias b_2 = androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry
