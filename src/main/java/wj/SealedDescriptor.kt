@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package wj

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * The sealed serializer's descriptor body: the type name, then the value, one element per subclass serializer
 * under its serial name, and the class's annotations (the serializer's private maps read by reflection).
 */
class e_2(serializer: KSerializer<*>, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    private val serializer = serializer as SealedClassSerializer<*>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        val subclasses = field("serialName2Serializer") as Map<String, KSerializer<*>>
        val value = buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL) {
            for ((name, sub) in subclasses) element(name, sub.descriptor)
        }
        builder.element("value", value)
        builder.annotations = field("_annotations") as List<Annotation>
    }

    private fun field(name: String): Any? =
        SealedClassSerializer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(serializer)
}
