// Stand-in for the checkout sheet library's event model (served by no registry): a product image.
package taldarix.serializers

import kotlinx.serialization.Serializable

@Serializable
data class ProductImage(val url: String? = null, val altText: String? = null)
