@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package Aj

// The obfuscated names the lowered plugin serializers import for kotlinx.serialization's internal types.
typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
internal typealias PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
internal typealias DoubleSerializer = kotlinx.serialization.internal.DoubleSerializer
