// Stand-in for the checkout sheet library's event model (served by no registry): a product variant
// in a checkout event. Built by ProductVariantSerializer with the mask of the keys it saw.
package taldarix.serializers

class ProductVariant(
    @Suppress("UNUSED_PARAMETER") seenMask: Int,
    val id: String?,
    val image: ProductImage?,
    val price: Money?,
    val product: ProductRef?,
    val sku: String?,
    val title: String?,
    val untranslatedTitle: String?,
)
