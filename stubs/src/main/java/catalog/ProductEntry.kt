// Stand-in for the Attentive Android SDK (served by no registry), under the renamed package the app names:
// one product of an event: its id, the variant and the price information.
package catalog

class ProductEntry(val productId: String, val productVariantId: String?, val price: Any)
