/*
 * Serializes GeoLocation with kotlinx.serialization as a structure of two doubles: latitude at
 * element index 0 and longitude at index 1. deserialize reads elements in whatever order the
 * decoder yields them and records which ones arrived in a bit mask passed to the GeoLocation
 * constructor. serialize always writes both elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package device

import Aj.DoubleSerializer
import Aj.GeneratedSerializer
import Aj.PluginGeneratedSerialDescriptor
import Cj.UnknownFieldException
import com.moengage.core.model.GeoLocation
import wj.KSerializer
import yj.SerialDescriptor
import zj.Decoder
import zj.Encoder

object GeoLocationSerializer : GeneratedSerializer<GeoLocation> {
    /**
     * The order of the addElement calls fixes the indices used by both encode and decode; false
     * marks neither element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.moengage.core.model.GeoLocation", this, 2).apply {
                addElement("latitude", false)
                addElement("longitude", false)
            }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(DoubleSerializer, DoubleSerializer)
    }
    override fun deserialize(decoder: Decoder): GeoLocation {
        val descriptor = descriptor
        val compositeInput = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen = 0
        // These defaults hold for elements that never arrive. If only latitude is read, seen is 1
        // and longitude stays 0.0.
        var latitude = 0.0
        var longitude = 0.0
        var reading = true
        while (reading) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    latitude = compositeInput.decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    longitude = compositeInput.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // With both elements read, seen is 1 or 2, which is 3.
        return GeoLocation(seen, latitude, longitude)
    }
    override fun serialize(encoder: Encoder, value: GeoLocation) {
        val descriptor = descriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeDoubleElement(descriptor, 0, value.latitude)
                compositeOutput.encodeDoubleElement(descriptor, 1, value.longitude)
                compositeOutput.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
