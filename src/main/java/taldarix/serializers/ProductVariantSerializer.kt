/*
 * Converts ProductVariant to and from a seven-element structure in the form the serialization
 * plugin generates. The elements are id, image, price, product, sku, title and untranslatedTitle,
 * and all are optional and nullable. descriptor fixes their order. childSerializers, the encode
 * calls, the decode branches and the constructor arguments all follow that same order, so adding
 * or reordering a field means changing all five together. deserialize builds a bit mask of the
 * elements it actually saw and passes it first to the ProductVariant constructor. The file-level
 * suppressions and opt-in permit use of the library's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package taldarix.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Generated-style serializer that elides nulls on encode and tolerates missing fields on decode. */
object ProductVariantSerializer : GeneratedSerializer<ProductVariant> {
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.shopify.checkoutsheetkit.taldarix.ProductVariant", this, 7).apply {
            // Each true flag marks the element optional, so any subset, even none, decodes without
            // error.
            addElement("id", true)
            addElement("image", true)
            addElement("price", true)
            addElement("product", true)
            addElement("sku", true)
            addElement("title", true)
            addElement("untranslatedTitle", true)
        }

    /**
     * Position i here must be the serializer for element i. Index 4 must be a String serializer
     * for sku, not the ProductRef serializer at index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        ProductImage.serializer().nullable,
        Money.serializer().nullable,
        ProductRef.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: ProductVariant) {
        val output = encoder.beginStructure(descriptor)
        // Each element is written when the format asks for defaults or its value is non-null. With
        // default settings, a variant holding only id and title writes just those two elements.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.image != null) output.encodeNullableSerializableElement(descriptor, 1, ProductImage.serializer(), value.image)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.price != null) output.encodeNullableSerializableElement(descriptor, 2, Money.serializer(), value.price)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.product != null) output.encodeNullableSerializableElement(descriptor, 3, ProductRef.serializer(), value.product)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.sku != null) output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.sku)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.title != null) output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.title)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.untranslatedTitle != null) output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.untranslatedTitle)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ProductVariant {
        val input = decoder.beginStructure(descriptor)
        // Element i sets bit 1 shl i, from 0x1 for id up to 0x40 for untranslatedTitle. Input with
        // only id and price gives 0x1 or 0x4 = 0x5, and input with all seven gives 0x7F, which is
        // 127.
        var bitCheck = 0
        var idValue: String? = null
        var imageValue: ProductImage? = null
        var priceValue: Money? = null
        var productValue: ProductRef? = null
        var skuValue: String? = null
        var titleValue: String? = null
        var untranslatedTitleValue: String? = null
        var keepDecoding = true
        while (keepDecoding) {
            // Elements may arrive in any order; the index, not the position in the input, picks
            // the branch. -1 means no elements remain.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> keepDecoding = false
                // The previous value is passed in so a repeated element can be merged into what
                // was already decoded.
                0 -> { idValue = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), idValue); bitCheck = bitCheck or 0x1 }
                1 -> { imageValue = input.decodeNullableSerializableElement(descriptor, 1, ProductImage.serializer(), imageValue); bitCheck = bitCheck or 0x2 }
                2 -> { priceValue = input.decodeNullableSerializableElement(descriptor, 2, Money.serializer(), priceValue); bitCheck = bitCheck or 0x4 }
                3 -> { productValue = input.decodeNullableSerializableElement(descriptor, 3, ProductRef.serializer(), productValue); bitCheck = bitCheck or 0x8 }
                4 -> { skuValue = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), skuValue); bitCheck = bitCheck or 0x10 }
                5 -> { titleValue = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), titleValue); bitCheck = bitCheck or 0x20 }
                // untranslatedTitle takes the highest bit, 0x40, because it is the last of the
                // seven elements.
                6 -> { untranslatedTitleValue = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), untranslatedTitleValue); bitCheck = bitCheck or 0x40 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The mask goes in first, followed by the values in descriptor order. Any element that was
        // never seen stays null.
        return ProductVariant(bitCheck, idValue, imageValue, priceValue, productValue, skuValue, titleValue, untranslatedTitleValue)
    }
}
