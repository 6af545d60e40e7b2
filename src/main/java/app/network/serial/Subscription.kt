/*
 * Models one subscription from the list that BookingStateLoaded holds. Every field defaults to
 * null, so a key the response leaves out stays null rather than failing. The companion gives the
 * serializer a table of element serializers indexed by property position.
 */
package app.network.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * A subscription as the subscriptions back end sends it (snake_case keys); every property is
 * optional. SubscriptionSerializer reads and writes it.
 */
@Serializable(with = SubscriptionSerializer::class)
data class Subscription(
    val addressId: Int? = null,
    val analyticsData: AnalyticsData? = null,
    val cancellationReason: String? = null,
    val cancellationReasonComments: String? = null,
    val cancelledAt: String? = null,
    val chargeIntervalFrequency: String? = null,
    val createdAt: String? = null,
    val customerId: Int? = null,
    val email: String? = null,
    val expireAfterSpecificNumberOfCharges: String? = null,
    val hasQueuedCharges: Int? = null,
    val id: Int? = null,
    val isPrepaid: Boolean? = null,
    val isSkippable: Boolean? = null,
    val isSwappable: Boolean? = null,
    val maxRetriesReached: Int? = null,
    val nextChargeScheduledAt: String? = null,
    val orderDayOfMonth: String? = null,
    val orderDayOfWeek: String? = null,
    val orderIntervalFrequency: String? = null,
    val orderIntervalUnit: String? = null,
    val presentmentCurrency: String? = null,
    val price: Double? = null,
    val productTitle: String? = null,
    val properties: List<SubscriptionProperty>? = null,
    val quantity: Int? = null,
    val rechargeProductId: Int? = null,
    val shopifyProductId: Long? = null,
    val shopifyVariantId: Long? = null,
    val sku: String? = null,
    val skuOverride: Boolean? = null,
    val status: String? = null,
    val updatedAt: String? = null,
    val variantTitle: String? = null,
) {
    /**
     * There is one slot per constructor property, 34 in all, in declaration order, counting
     * addressId as 0. That places properties at index 24. Adding, removing or reordering a
     * property shifts these indices, so the size and the index used here must change with it. Null
     * slots set no element serializer.
     */
    companion object {
        /** Serializers by element index, for the elements that are not plain values (24: properties). */
        val propertySerializers: Array<KSerializer<*>?> =
            arrayOfNulls<KSerializer<*>>(34).also { it[24] = ListSerializer(SubscriptionProperty.serializer()) }
    }
}
