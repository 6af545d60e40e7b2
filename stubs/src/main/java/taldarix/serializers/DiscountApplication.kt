// Stand-in for the checkout sheet library's event model (served by no registry): the discount a
// checkout applied (its title or code and how it is applied).
package taldarix.serializers

import kotlinx.serialization.Serializable

@Serializable
data class DiscountApplication(
    val title: String? = null,
    val type: String? = null,
    val targetType: String? = null,
    val allocationMethod: String? = null,
    val value: Money? = null,
)
