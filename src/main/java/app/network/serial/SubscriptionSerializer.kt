/*
 * Converts Subscription to and from any kotlinx.serialization format by hand, as a structure of 34
 * elements that are all nullable and optional. The descriptor fixes each element's key and index,
 * childSerializers gives the serializer for each index, and serialize and deserialize address
 * elements by those same indices. These lists, and the argument order of the final constructor
 * call, must therefore stay aligned. Encoding writes a field only when it is non-null or the
 * format asks for defaults. Decoding starts every field at null, fills in whichever keys arrive,
 * in any order, and builds the object once the decoder reports the end of the structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network.serial

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * marked as internal serialization API, and the unchecked-cast suppression covers the List cast of
 * the serializer for element 24.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object SubscriptionSerializer : GeneratedSerializer<Subscription> {
    /**
     * Passing this as the owning serializer lets the descriptor take each element's own descriptor
     * from childSerializers by index, so that array must list serializers in exactly the order
     * elements are added below. The count 34 sizes the descriptor's element tables and must equal
     * the number of addElement calls, so adding a property means raising it as well as adding an
     * entry in every list in this file.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.dorravex.network.Subscription", this, 34).apply {
        // Each addElement call takes the next index, from 0 here to 33 at variant_title. The
        // strings are the keys used in encoded form, and they are tied to the camel-case
        // properties only through that shared index. For example, index 16,
        // next_charge_scheduled_at, is the nextChargeScheduledAt branch in both serialize and
        // deserialize.
        addElement("address_id", isOptional = true)
        addElement("analytics_data", isOptional = true)
        addElement("cancellation_reason", isOptional = true)
        addElement("cancellation_reason_comments", isOptional = true)
        addElement("cancelled_at", isOptional = true)
        addElement("charge_interval_frequency", isOptional = true)
        addElement("created_at", isOptional = true)
        addElement("customer_id", isOptional = true)
        addElement("email", isOptional = true)
        // Keys are added in alphabetical order, so slotting a new key into that order would shift
        // the index of every element after it, and each numbered reference in this file would have
        // to move too.
        addElement("expire_after_specific_number_of_charges", isOptional = true)
        addElement("has_queued_charges", isOptional = true)
        // The index, not the name, decides which property a key maps to, so renaming a key here
        // changes the encoded form without touching any property.
        addElement("id", isOptional = true)
        addElement("is_prepaid", isOptional = true)
        addElement("is_skippable", isOptional = true)
        addElement("is_swappable", isOptional = true)
        addElement("max_retries_reached", isOptional = true)
        addElement("next_charge_scheduled_at", isOptional = true)
        addElement("order_day_of_month", isOptional = true)
        addElement("order_day_of_week", isOptional = true)
        addElement("order_interval_frequency", isOptional = true)
        addElement("order_interval_unit", isOptional = true)
        addElement("presentment_currency", isOptional = true)
        addElement("price", isOptional = true)
        addElement("product_title", isOptional = true)
        // This is index 24, the only element whose serializer comes from
        // Subscription.propertySerializers rather than from a built-in or AnalyticsDataSerializer.
        addElement("properties", isOptional = true)
        addElement("quantity", isOptional = true)
        addElement("recharge_product_id", isOptional = true)
        addElement("shopify_product_id", isOptional = true)
        addElement("shopify_variant_id", isOptional = true)
        addElement("sku", isOptional = true)
        addElement("sku_override", isOptional = true)
        addElement("status", isOptional = true)
        // Marking an element optional means a decoder accepts input without this key, and
        // deserialize below then leaves the matching property null.
        addElement("updated_at", isOptional = true)
        addElement("variant_title", isOptional = true)
    }

    /**
     * Returns an empty array because Subscription takes no type arguments, so no serializers are
     * needed for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Position i holds the serializer for element i, wrapped in nullable to match the nullable
     * properties. For example, position 22 is Double for price, and positions 27 and 28 are Long
     * while the other numeric ids are Int. Position 24 is read from
     * Subscription.propertySerializers at the same index and cast without a check to a serializer
     * for a List of SubscriptionProperty, so that array entry must hold a serializer for that list
     * type.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer().nullable,
            AnalyticsDataSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            (Subscription.propertySerializers[24] as KSerializer<List<SubscriptionProperty>>).nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    /**
     * Writes elements in index order inside one structure. A field is skipped when it is null,
     * unless shouldEncodeElementDefault reports that the format wants default values written.
     * Example: under Json's default settings, which do not encode defaults, a Subscription with
     * only id = 5 and price = 9.5 set produces {"id":5,"price":9.5}, with id (index 11) written
     * before price (index 22).
     */
    override fun serialize(
        encoder: Encoder,
        value: Subscription,
    ) {
        // encodeStructure opens the composite encoder with beginStructure, runs the block on it,
        // and then calls endStructure.
        return encoder
            .encodeStructure(descriptor) {
                // The index passed to both calls must match this field's position in the
                // descriptor; the same pattern repeats for each of the 34 fields through index 33.
                if (shouldEncodeElementDefault(descriptor, 0) || value.addressId != null) {
                    encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.addressId)
                }
                if (shouldEncodeElementDefault(descriptor, 1) || value.analyticsData != null) {
                    encodeNullableSerializableElement(descriptor, 1, AnalyticsDataSerializer, value.analyticsData)
                }
                if (shouldEncodeElementDefault(descriptor, 2) || value.cancellationReason != null) {
                    encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.cancellationReason)
                }
                // The null check reads the property directly, so an empty string is still written;
                // only null counts as absent here.
                if (shouldEncodeElementDefault(descriptor, 3) || value.cancellationReasonComments != null) {
                    encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.cancellationReasonComments)
                }
                if (shouldEncodeElementDefault(descriptor, 4) || value.cancelledAt != null) {
                    encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.cancelledAt)
                }
                if (shouldEncodeElementDefault(descriptor, 5) || value.chargeIntervalFrequency != null) {
                    encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.chargeIntervalFrequency)
                }
                if (shouldEncodeElementDefault(descriptor, 6) || value.createdAt != null) {
                    encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.createdAt)
                }
                if (shouldEncodeElementDefault(descriptor, 7) || value.customerId != null) {
                    encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.customerId)
                }
                if (shouldEncodeElementDefault(descriptor, 8) || value.email != null) {
                    encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.email)
                }
                // The serializer type in each call must agree with childSerializers at the same
                // index; here it is String, matching position 9.
                if (shouldEncodeElementDefault(descriptor, 9) || value.expireAfterSpecificNumberOfCharges != null) {
                    encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.expireAfterSpecificNumberOfCharges)
                }
                if (shouldEncodeElementDefault(descriptor, 10) || value.hasQueuedCharges != null) {
                    encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.hasQueuedCharges)
                }
                if (shouldEncodeElementDefault(descriptor, 11) || value.id != null) {
                    encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.id)
                }
                if (shouldEncodeElementDefault(descriptor, 12) || value.isPrepaid != null) {
                    encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.isPrepaid)
                }
                if (shouldEncodeElementDefault(descriptor, 13) || value.isSkippable != null) {
                    encodeNullableSerializableElement(descriptor, 13, Boolean.serializer(), value.isSkippable)
                }
                if (shouldEncodeElementDefault(descriptor, 14) || value.isSwappable != null) {
                    encodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), value.isSwappable)
                }
                if (shouldEncodeElementDefault(descriptor, 15) || value.maxRetriesReached != null) {
                    encodeNullableSerializableElement(descriptor, 15, Int.serializer(), value.maxRetriesReached)
                }
                if (shouldEncodeElementDefault(descriptor, 16) || value.nextChargeScheduledAt != null) {
                    encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.nextChargeScheduledAt)
                }
                if (shouldEncodeElementDefault(descriptor, 17) || value.orderDayOfMonth != null) {
                    encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.orderDayOfMonth)
                }
                if (shouldEncodeElementDefault(descriptor, 18) || value.orderDayOfWeek != null) {
                    encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.orderDayOfWeek)
                }
                if (shouldEncodeElementDefault(descriptor, 19) || value.orderIntervalFrequency != null) {
                    encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.orderIntervalFrequency)
                }
                if (shouldEncodeElementDefault(descriptor, 20) || value.orderIntervalUnit != null) {
                    encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.orderIntervalUnit)
                }
                if (shouldEncodeElementDefault(descriptor, 21) || value.presentmentCurrency != null) {
                    encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.presentmentCurrency)
                }
                // price is the only Double element, and it is written with the Double serializer
                // exactly as listed at position 22.
                if (shouldEncodeElementDefault(descriptor, 22) || value.price != null) {
                    encodeNullableSerializableElement(descriptor, 22, Double.serializer(), value.price)
                }
                if (shouldEncodeElementDefault(descriptor, 23) || value.productTitle != null) {
                    encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.productTitle)
                }
                if (shouldEncodeElementDefault(descriptor, 24) || value.properties != null) {
                    // Uses the same cast serializer as position 24 of childSerializers, so the two
                    // must stay identical for the descriptor and the written data to agree.
                    encodeNullableSerializableElement(descriptor, 24, Subscription.propertySerializers[24] as KSerializer<List<SubscriptionProperty>>, value.properties)
                }
                if (shouldEncodeElementDefault(descriptor, 25) || value.quantity != null) {
                    encodeNullableSerializableElement(descriptor, 25, Int.serializer(), value.quantity)
                }
                if (shouldEncodeElementDefault(descriptor, 26) || value.rechargeProductId != null) {
                    encodeNullableSerializableElement(descriptor, 26, Int.serializer(), value.rechargeProductId)
                }
                if (shouldEncodeElementDefault(descriptor, 27) || value.shopifyProductId != null) {
                    // Indices 27 and 28 are encoded as Long, while the other numeric ids use Int.
                    // Changing a property's type means changing the serializer here, in
                    // childSerializers and in deserialize together.
                    encodeNullableSerializableElement(descriptor, 27, Long.serializer(), value.shopifyProductId)
                }
                if (shouldEncodeElementDefault(descriptor, 28) || value.shopifyVariantId != null) {
                    encodeNullableSerializableElement(descriptor, 28, Long.serializer(), value.shopifyVariantId)
                }
                if (shouldEncodeElementDefault(descriptor, 29) || value.sku != null) {
                    encodeNullableSerializableElement(descriptor, 29, String.serializer(), value.sku)
                }
                if (shouldEncodeElementDefault(descriptor, 30) || value.skuOverride != null) {
                    encodeNullableSerializableElement(descriptor, 30, Boolean.serializer(), value.skuOverride)
                }
                if (shouldEncodeElementDefault(descriptor, 31) || value.status != null) {
                    encodeNullableSerializableElement(descriptor, 31, String.serializer(), value.status)
                }
                if (shouldEncodeElementDefault(descriptor, 32) || value.updatedAt != null) {
                    encodeNullableSerializableElement(descriptor, 32, String.serializer(), value.updatedAt)
                }
                // The last element, index 33. A property appended after it would take index 34 and
                // also need the descriptor count raised.
                if (shouldEncodeElementDefault(descriptor, 33) || value.variantTitle != null) {
                    encodeNullableSerializableElement(descriptor, 33, String.serializer(), value.variantTitle)
                }
            }
    }

    /**
     * Reads elements in whatever order the decoder yields them, and builds the Subscription only
     * after the whole structure has been read. Keys missing from the input leave their field null,
     * since nothing here checks for required elements.
     */
    override fun deserialize(decoder: Decoder): Subscription =
        decoder
            .decodeStructure(descriptor) {
                // index holds the same number that decodeElementIndex returned, so each branch can
                // pass it on. isAllRead stops the loop once the end of the structure is seen.
                var index: Int
                var isAllRead = false
                // Every field starts as null, and that value is kept if its key never appears.
                // Each variable is also passed back as the previous value when its element is
                // decoded.
                var addressId: Int? = null
                var analyticsData: AnalyticsData? = null
                var cancellationReason: String? = null
                var cancellationReasonComments: String? = null
                var cancelledAt: String? = null
                var chargeIntervalFrequency: String? = null
                var createdAt: String? = null
                var customerId: Int? = null
                var email: String? = null
                var expireAfterSpecificNumberOfCharges: String? = null
                var hasQueuedCharges: Int? = null
                var id: Int? = null
                var isPrepaid: Boolean? = null
                var isSkippable: Boolean? = null
                var isSwappable: Boolean? = null
                var maxRetriesReached: Int? = null
                var nextChargeScheduledAt: String? = null
                var orderDayOfMonth: String? = null
                var orderDayOfWeek: String? = null
                var orderIntervalFrequency: String? = null
                var orderIntervalUnit: String? = null
                var presentmentCurrency: String? = null
                // The local types mirror childSerializers position by position; for example, price
                // here is Double?, matching position 22.
                var price: Double? = null
                var productTitle: String? = null
                var properties: List<SubscriptionProperty>? = null
                var quantity: Int? = null
                var rechargeProductId: Int? = null
                // Indices 27 and 28 are held as Long? locals because they are decoded with the
                // Long serializer.
                var shopifyProductId: Long? = null
                var shopifyVariantId: Long? = null
                var sku: String? = null
                var skuOverride: Boolean? = null
                var status: String? = null
                var updatedAt: String? = null
                var variantTitle: String? = null

                // Loops until decodeElementIndex returns DECODE_DONE. The order in which indices
                // arrive follows the input, not the descriptor; for example, input listing status
                // before id yields 31 and then 11.
                while (!isAllRead) {
                    // Any index outside 0 to 33 other than DECODE_DONE reaches the else branch and
                    // throws UnknownFieldException. One example is the code a decoder returns for
                    // an unrecognized key, when it reports that key instead of skipping it.
                    when (val decodedIndex = decodeElementIndex(descriptor).also { index = it }) {
                        // Each branch overwrites its variable, so a key that appears twice keeps
                        // the later value. An explicit null in the input stores null.
                        0 -> addressId = decodeNullableSerializableElement(descriptor, index, Int.serializer(), addressId)
                        1 -> analyticsData = decodeNullableSerializableElement(descriptor, index, AnalyticsDataSerializer, analyticsData)
                        2 -> cancellationReason = decodeNullableSerializableElement(descriptor, index, String.serializer(), cancellationReason)
                        3 -> cancellationReasonComments = decodeNullableSerializableElement(descriptor, index, String.serializer(), cancellationReasonComments)
                        4 -> cancelledAt = decodeNullableSerializableElement(descriptor, index, String.serializer(), cancelledAt)
                        5 -> chargeIntervalFrequency = decodeNullableSerializableElement(descriptor, index, String.serializer(), chargeIntervalFrequency)
                        6 -> createdAt = decodeNullableSerializableElement(descriptor, index, String.serializer(), createdAt)
                        7 -> customerId = decodeNullableSerializableElement(descriptor, index, Int.serializer(), customerId)
                        8 -> email = decodeNullableSerializableElement(descriptor, index, String.serializer(), email)
                        9 -> expireAfterSpecificNumberOfCharges = decodeNullableSerializableElement(descriptor, index, String.serializer(), expireAfterSpecificNumberOfCharges)
                        10 -> hasQueuedCharges = decodeNullableSerializableElement(descriptor, index, Int.serializer(), hasQueuedCharges)
                        11 -> id = decodeNullableSerializableElement(descriptor, index, Int.serializer(), id)
                        12 -> isPrepaid = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), isPrepaid)
                        13 -> isSkippable = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), isSkippable)
                        14 -> isSwappable = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), isSwappable)
                        15 -> maxRetriesReached = decodeNullableSerializableElement(descriptor, index, Int.serializer(), maxRetriesReached)
                        // Each branch uses the same serializer type as serialize for its index; a
                        // mismatch would read data in a different form than it was written.
                        16 -> nextChargeScheduledAt = decodeNullableSerializableElement(descriptor, index, String.serializer(), nextChargeScheduledAt)
                        17 -> orderDayOfMonth = decodeNullableSerializableElement(descriptor, index, String.serializer(), orderDayOfMonth)
                        18 -> orderDayOfWeek = decodeNullableSerializableElement(descriptor, index, String.serializer(), orderDayOfWeek)
                        19 -> orderIntervalFrequency = decodeNullableSerializableElement(descriptor, index, String.serializer(), orderIntervalFrequency)
                        20 -> orderIntervalUnit = decodeNullableSerializableElement(descriptor, index, String.serializer(), orderIntervalUnit)
                        21 -> presentmentCurrency = decodeNullableSerializableElement(descriptor, index, String.serializer(), presentmentCurrency)
                        22 -> price = decodeNullableSerializableElement(descriptor, index, Double.serializer(), price)
                        23 -> productTitle = decodeNullableSerializableElement(descriptor, index, String.serializer(), productTitle)
                        // properties decodes with the same cast serializer used at position 24 of
                        // childSerializers and in serialize.
                        24 -> properties = decodeNullableSerializableElement(descriptor, index, Subscription.propertySerializers[24] as KSerializer<List<SubscriptionProperty>>, properties)
                        25 -> quantity = decodeNullableSerializableElement(descriptor, index, Int.serializer(), quantity)
                        26 -> rechargeProductId = decodeNullableSerializableElement(descriptor, index, Int.serializer(), rechargeProductId)
                        27 -> shopifyProductId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), shopifyProductId)
                        28 -> shopifyVariantId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), shopifyVariantId)
                        29 -> sku = decodeNullableSerializableElement(descriptor, index, String.serializer(), sku)
                        30 -> skuOverride = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), skuOverride)
                        31 -> status = decodeNullableSerializableElement(descriptor, index, String.serializer(), status)
                        32 -> updatedAt = decodeNullableSerializableElement(descriptor, index, String.serializer(), updatedAt)
                        // variantTitle, at index 33, is the highest index the when accepts.
                        33 -> variantTitle = decodeNullableSerializableElement(descriptor, index, String.serializer(), variantTitle)
                        // DECODE_DONE only sets the flag. The loop then exits, and decodeStructure
                        // calls endStructure after the block returns its result.
                        CompositeDecoder.DECODE_DONE -> isAllRead = true
                        else -> throw UnknownFieldException(decodedIndex)
                    }
                }

                // Arguments are passed positionally in index order, from addressId to
                // variantTitle, so Subscription's constructor must take its parameters in that
                // same order. Reordering either one would silently assign values to the wrong
                // properties wherever the types match.
                Subscription(
                    addressId,
                    analyticsData,
                    cancellationReason,
                    cancellationReasonComments,
                    cancelledAt,
                    chargeIntervalFrequency,
                    createdAt,
                    customerId,
                    email,
                    expireAfterSpecificNumberOfCharges,
                    hasQueuedCharges,
                    id,
                    isPrepaid,
                    isSkippable,
                    isSwappable,
                    maxRetriesReached,
                    nextChargeScheduledAt,
                    orderDayOfMonth,
                    orderDayOfWeek,
                    orderIntervalFrequency,
                    orderIntervalUnit,
                    presentmentCurrency,
                    price,
                    productTitle,
                    properties,
                    quantity,
                    rechargeProductId,
                    shopifyProductId,
                    shopifyVariantId,
                    sku,
                    skuOverride,
                    status,
                    updatedAt,
                    variantTitle,
                )
            }
}
