package Si

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer

/** kotlin-reflect's class deserializer, as the lowered files reach it: [c] the class ids it never deserializes. */
object h_2 {
    private val deserializers: ClassDeserializer.Companion = ClassDeserializer.Companion

    @JvmField
    val c: Set<ClassId> = deserializers.getBLACK_LIST()
}
