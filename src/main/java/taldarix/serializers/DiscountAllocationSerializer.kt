/*
 * Converts DiscountAllocation to and from a two-element structure, amount and discountApplication,
 * in the form the serialization plugin generates. descriptor fixes the element names and order,
 * and serialize, deserialize and childSerializers all index by that order, 0 then 1. deserialize
 * records which elements appeared in a bit mask and passes it to the DiscountAllocation
 * constructor with the decoded values. The file-level suppressions and opt-in permit use of the
 * library's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package taldarix.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Generated-style serializer that elides nulls on encode and tolerates missing fields on decode. */
object DiscountAllocationSerializer : GeneratedSerializer<DiscountAllocation> {
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.shopify.checkoutsheetkit.taldarix.DiscountAllocation", this, 2).apply {
            // The true flag marks the element optional, so input lacking it decodes without error.
            addElement("amount", true)
            addElement("discountApplication", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Money.serializer().nullable,
        DiscountApplication.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: DiscountAllocation) {
        val output = encoder.beginStructure(descriptor)
        // An element is written when the format asks for defaults or the value is non-null. A null
        // amount under default settings is therefore omitted.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.amount != null) output.encodeNullableSerializableElement(descriptor, 0, Money.serializer(), value.amount)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.discountApplication != null) output.encodeNullableSerializableElement(descriptor, 1, DiscountApplication.serializer(), value.discountApplication)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DiscountAllocation {
        val input = decoder.beginStructure(descriptor)
        // Bit 0x1 marks amount seen and 0x2 marks discountApplication. For input containing only
        // discountApplication, the mask ends as 0x2.
        var bitCheck = 0
        var amountValue: Money? = null
        var discountApplicationValue: DiscountApplication? = null
        var keepDecoding = true
        while (keepDecoding) {
            // -1 is the decoder's done signal, meaning no elements remain.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> keepDecoding = false
                // The previous value is passed in so a repeated element can be merged into what
                // was already decoded.
                0 -> { amountValue = input.decodeNullableSerializableElement(descriptor, 0, Money.serializer(), amountValue); bitCheck = bitCheck or 0x1 }
                1 -> { discountApplicationValue = input.decodeNullableSerializableElement(descriptor, 1, DiscountApplication.serializer(), discountApplicationValue); bitCheck = bitCheck or 0x2 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Any element whose bit is clear stays null here.
        return DiscountAllocation(bitCheck, amountValue, discountApplicationValue)
    }
}
