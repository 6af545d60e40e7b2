/*
 * Writes an ErrorGroup as its plain value string and reads it back by matching that string against
 * the enum entries.
 */
package errorevents

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ErrorGroupSerializer : KSerializer<ErrorGroup> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName = "ErrorGroup", kind = PrimitiveKind.STRING)
    override fun serialize(encoder : Encoder, value : ErrorGroup) {
        encoder.encodeString(value = value.value)
    }

    override fun deserialize(decoder : Decoder) : ErrorGroup {
        val status = decoder.decodeString()
        // Matching is exact and the first matching entry wins; any unmatched string decodes to
        // UNSUPPORTED instead of throwing.
        return ErrorGroup.entries.firstOrNull { it.value == status } ?: ErrorGroup.UNSUPPORTED
    }
}
