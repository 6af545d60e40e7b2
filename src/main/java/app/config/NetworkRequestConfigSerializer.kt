/*
 * A kotlinx.serialization serializer for NetworkRequestConfig, whose three required elements are a
 * nested NetworkDataSecurityConfig, a NetworkAuthorizationConfig and a connection-caching flag.
 * The nested objects go to their own serializers through decodeSerializableElement and
 * encodeSerializableElement, so NetworkDataSecurityConfigSerializer runs inside this structure.
 * Deserialize uses the same bit-mask scheme as the security config serializer: each element index
 * seen sets one bit, and the object is built only when the mask is complete.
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
import kotlinx.serialization.internal.throwMissingFieldException

internal object NetworkRequestConfigSerializer : GeneratedSerializer<NetworkRequestConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.config.NetworkRequestConfig", this, 3).apply {
        addElement("networkDataSecurityConfig", isOptional = false)
        addElement("networkAuthorizationConfig", isOptional = false)
        addElement("shouldCacheConnection", isOptional = false)
    }

    /**
     * The order must match the descriptor indexes: security config at 0, authorization config at
     * 1, flag at 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            NetworkDataSecurityConfigSerializer,
            NetworkAuthorizationConfigSerializer,
            BooleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): NetworkRequestConfig {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bits 1, 2 and 4 mark the security config, the authorization config and the flag; 7 means
        // all three arrived.
        var bits = 0
        var networkDataSecurityConfig: NetworkDataSecurityConfig?
        var networkAuthorizationConfig: NetworkAuthorizationConfig?
        var shouldCacheConnection: Boolean
        networkAuthorizationConfig = null
        networkDataSecurityConfig = null
        var shouldContinue = true
        shouldCacheConnection = false
        
        while (shouldContinue) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    shouldContinue = false
                }
                0 -> {
                    // If this element appears again, the value decoded earlier is handed to the
                    // nested decode as its previous value.
                    networkDataSecurityConfig = composite.decodeSerializableElement(descriptor, index, NetworkDataSecurityConfigSerializer, networkDataSecurityConfig)
                    bits = bits or 1
                }
                1 -> {
                    networkAuthorizationConfig = composite.decodeSerializableElement(descriptor, index, NetworkAuthorizationConfigSerializer, networkAuthorizationConfig)
                    bits = bits or 2
                }
                2 -> {
                    shouldCacheConnection = composite.decodeBooleanElement(descriptor, index)
                    bits = bits or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: a payload without shouldCacheConnection leaves bits at 1 or 2 = 3, so decoding
        // fails here instead of keeping the false default.
        if (bits != 7) {
            throwMissingFieldException(bits, 7, descriptor)
        }
        // The mask check guarantees both nested configs were assigned, so these non-null
        // assertions hold.
        return NetworkRequestConfig(
            networkDataSecurityConfig!!,
            networkAuthorizationConfig!!,
            shouldCacheConnection
        )
    }

    override fun serialize(encoder: Encoder, value: NetworkRequestConfig) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Elements are written in index order, and the security config is encoded as its own
        // nested structure.
        composite.encodeSerializableElement(descriptor, 0, NetworkDataSecurityConfigSerializer, value.networkDataSecurityConfig)
        composite.encodeSerializableElement(descriptor, 1, NetworkAuthorizationConfigSerializer, value.networkAuthorizationConfig)
        composite.encodeBooleanElement(descriptor, 2, value.shouldCacheConnection)
        composite.endStructure(descriptor)
    }
}
