@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Cj

// kotlinx.serialization-json's marker of the elements a decoder has read.
internal typealias k_2 = kotlinx.serialization.json.internal.JsonElementMarker
