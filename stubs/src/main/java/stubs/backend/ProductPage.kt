/*
 * Stand-in for the store's app-builder back end (not available here): what the product page asks
 * for besides the product itself — the products bundled with it and its reviews. Both are worked
 * out from the data file: a product's "_bundle" lists the ids of the products it is sold with, and
 * its "_reviews" holds its reviews.
 */
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class ProductPage(private val data: StoreData) {

    /**
     * The bundle of a product: each bundled product that is in the catalogue, available when one
     * of its variations has stock. Null for an unknown product.
     */
    fun bundle(productId: String?): JsonObject? {
        val product = data.product(productId, null) ?: return null
        val ids = (product["_bundle"] as? JsonArray)?.mapNotNull { it.primitiveOrNull() }.orEmpty()
        return buildJsonObject {
            put("products", buildJsonArray {
                ids.mapNotNull { data.product(it, null) }.forEach { item ->
                    val variations = Catalogue.variations(item)
                    add(buildJsonObject {
                        put("id", item.str("id"))
                        put("name", Catalogue.title(item))
                        put("image", item.str("image"))
                        put("isAvailable", variations.any { (it["quantity"]?.jsonPrimitive?.intOrNull ?: 0) > 0 })
                        put("sku", variations.firstOrNull()?.str("sku"))
                    })
                }
            })
        }
    }

    /**
     * The reviews of a product (named by id, else by handle), with their count and average
     * rating (null when there are none). Null for an unknown product.
     */
    fun reviews(productId: String?, handle: String?): JsonObject? {
        val product = data.product(productId?.takeIf { it.isNotEmpty() }, handle) ?: return null
        val reviews = (product["_reviews"] as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
        val ratings = reviews.mapNotNull { it["rating"]?.jsonPrimitive?.intOrNull }
        return buildJsonObject {
            put("reviews", JsonArray(reviews))
            put("count", reviews.size)
            put("averageRating", if (ratings.isEmpty()) null else ratings.average())
        }
    }
}
