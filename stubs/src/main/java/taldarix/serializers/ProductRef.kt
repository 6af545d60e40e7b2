// Stand-in for the checkout sheet library's event model (served by no registry): the product a
// variant in a checkout event belongs to.
package taldarix.serializers

import kotlinx.serialization.Serializable

@Serializable
data class ProductRef(val id: String? = null, val title: String? = null)
