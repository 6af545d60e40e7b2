/*
 * A kotlinx.serialization serializer for NetworkDataSecurityConfig with three required elements: a
 * boolean flag and two strings. The descriptor's element order fixes the indexes that both
 * deserialize and serialize use, and childSerializers lists the element serializers in that same
 * order. Decoding accepts elements in whatever order the decoder reports them. It records each
 * index it sees in a bit mask and builds the object only once all three are present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object NetworkDataSecurityConfigSerializer : GeneratedSerializer<NetworkDataSecurityConfig> {
    /**
     * Element names match the constructor properties; indexes 0, 1 and 2 are the cases matched in
     * deserialize and written in serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkDataSecurityConfig", this, 3).apply {
        addElement("isEncryptionEnabled", isOptional = false)
        addElement("encryptionEncodedDebugKey", isOptional = false)
        addElement("encryptionEncodedReleaseKey", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            BooleanSerializer,
            StringSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): NetworkDataSecurityConfig {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // One bit per element: 1 for the flag, 2 for the debug key, 4 for the release key; 7 means
        // all three were read.
        var bits = 0
        var isEncryptionEnabled = false
        var encryptionEncodedDebugKey: String?
        var encryptionEncodedReleaseKey: String?
        encryptionEncodedDebugKey = null
        // Both keys start null, and the flag's false default is never returned on its own because
        // the mask check below fails first.
        encryptionEncodedReleaseKey = encryptionEncodedDebugKey
        var shouldContinue = true
        
        while (shouldContinue) {
            // -1 is the decoder's done marker and ends the loop; any index outside 0..2 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    shouldContinue = false
                }
                0 -> {
                    isEncryptionEnabled = composite.decodeBooleanElement(descriptor, index)
                    bits = bits or 1
                }
                1 -> {
                    encryptionEncodedDebugKey = composite.decodeStringElement(descriptor, index)
                    bits = bits or 2
                }
                2 -> {
                    encryptionEncodedReleaseKey = composite.decodeStringElement(descriptor, index)
                    bits = bits or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only the flag and the release key gives bits 1 or 4 = 5, not 7, so a
        // missing-field exception is thrown that names the absent debug key.
        if (bits != 7) {
            throwMissingFieldException(bits, 7, descriptor)
        }
        // Passing the mask check means both strings were assigned, so the non-null assertions
        // hold.
        return NetworkDataSecurityConfig(
            isEncryptionEnabled,
            encryptionEncodedDebugKey!!,
            encryptionEncodedReleaseKey!!
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkDataSecurityConfig) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.isEncryptionEnabled)
        composite.encodeStringElement(descriptor, 1, value.encryptionEncodedDebugKey)
        composite.encodeStringElement(descriptor, 2, value.encryptionEncodedReleaseKey)
        composite.endStructure(descriptor)
    }
}
