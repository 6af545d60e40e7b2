@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ui.imagevector

// compose-ui's vector cache key and resource value cache (the caches painterResource reads), under the names the
// lowered files give them.

typealias c_2 = androidx.compose.ui.res.ImageVectorCache.Key
typealias e_2 = androidx.compose.ui.res.ResourceIdCache
