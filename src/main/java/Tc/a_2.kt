@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package Tc

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

/** A click callback of the account and settings composables. */
typealias a_2 = Function0<Unit>

/**
 * A deserialized class's lazy loads picked by [kind], under the name the lowered enum entries build them:
 * 7 the annotations of an enum entry ([first] the enum class, [second] the entry's proto).
 */
fun a_2(kind: Int, first: Any?, second: Any?): () -> List<AnnotationDescriptor> = {
    when (kind) {
        7 -> {
            val enumClass = first as DeserializedClassDescriptor
            enumClass.c.components.annotationAndConstantLoader
                .loadEnumEntryAnnotations(enumClass.thisAsProtoContainer, second as ProtoBuf.EnumEntry).toList()
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
