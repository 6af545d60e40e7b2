// Stand-in for the checkout sheet library's event model (served by no registry): an amount of money
// in a checkout event.
package taldarix.serializers

import kotlinx.serialization.Serializable

@Serializable
data class Money(val amount: Double? = null, val currencyCode: String? = null)
