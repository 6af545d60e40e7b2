/*
 * Carries config colours as plain text. ColorConfigSerializer writes a ColorConfig as its bare
 * string and reads any JSON string back unchanged, so the colour text passes through decoding and
 * encoding as given.
 */
package com.dorravex.model.shared

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A colour from the config. On the wire it is the bare hex text ("#FFFFFF"), not an object.
 */
@Serializable(with = ColorConfigSerializer::class)
data class ColorConfig(
    val color: String,
)

/**
 * Wraps the text as it is, e.g. "#FFFFFF" becomes ColorConfig("#FFFFFF").
 */
fun colorFromHex(hex: String): ColorConfig = ColorConfig(hex)

object ColorConfigSerializer : KSerializer<ColorConfig> {
    /**
     * The STRING primitive kind is what lets the colour appear as a bare string instead of an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.dorravex.model.shared.ColorConfig", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ColorConfig = ColorConfig(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: ColorConfig) = encoder.encodeString(value.color)
}
