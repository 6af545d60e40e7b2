@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Cj

// kotlinx.serialization's exception for an element index a serializer does not know.
internal typealias UnknownFieldException = kotlinx.serialization.UnknownFieldException
