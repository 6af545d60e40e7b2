/*
 * Decodes and encodes ScreenConfigurations as the plain strings given by each constant's
 * SerialName, building the lookup table once when the object is first used.
 */
package com.dorravex.model.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads a screen name by its SerialName; a name this app does not know becomes Unknown, so a newer
 * config still decodes.
 */
object ScreenConfigurationsSerializer : KSerializer<ScreenConfigurations> {
    private val byName: Map<String, ScreenConfigurations> =
        ScreenConfigurations.entries.associateBy { serialName(it) }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.dorravex.model.config.ScreenConfigurations", PrimitiveKind.STRING)

    /**
     * Exact, case-sensitive match against byName; any miss, including a changed spelling, yields
     * Unknown.
     */
    override fun deserialize(decoder: Decoder): ScreenConfigurations =
        byName[decoder.decodeString()] ?: ScreenConfigurations.Unknown

    override fun serialize(encoder: Encoder, value: ScreenConfigurations) = encoder.encodeString(serialName(value))

    /**
     * Reads the annotation off the constant's static Java field, falling back to the constant's
     * name when it has none.
     */
    private fun serialName(value: ScreenConfigurations): String =
        ScreenConfigurations::class.java.getField(value.name)
            .getAnnotation(kotlinx.serialization.SerialName::class.java)?.value ?: value.name
}
