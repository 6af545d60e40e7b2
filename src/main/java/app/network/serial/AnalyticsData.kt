/*
 * Keeps a subscription's analytics_data as an untyped JsonElement, so any JSON value survives a
 * round trip; the serializer below passes all encoding and decoding straight to JsonElement's own
 * serializer.
 */
package app.network.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/** A subscription's analytics_data, kept as the JSON it came as. */
@Serializable(with = AnalyticsDataSerializer::class)
data class AnalyticsData(val json: JsonElement)

object AnalyticsDataSerializer : KSerializer<AnalyticsData> {
    /**
     * Reusing JsonElement's descriptor means the wrapper adds no object level of its own: the JSON
     * appears in the payload exactly as stored.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor
    override fun serialize(encoder: Encoder, value: AnalyticsData) = JsonElement.serializer().serialize(encoder, value.json)
    override fun deserialize(decoder: Decoder): AnalyticsData = AnalyticsData(JsonElement.serializer().deserialize(decoder))
}
