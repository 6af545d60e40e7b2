@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package yj

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

/** The serial kinds of polymorphic descriptors: f the sealed one. */
object c_2 {
    @JvmField val f: SerialKind = PolymorphicKind.SEALED
}
