/*
 * Stand-in for the store's app-builder back end (not available here): the in-memory store that
 * StoreBackend answers from. It is loaded from a JSON data file that a try or a test writes:
 *
 *   { "prestart": {...}, "info": {...}, "session": {...}, "shippingDestinations": [...],
 *     "categories": [ { "id": .., "handle": .., ..., "_products": ["productId", ...] } ],
 *     "products":   [ { "id": .., "handle": .., "name": .., "tags": [..], "variations": [..], "metaFields": [{key, value}], ... } ],
 *     "customers":  [ { "id": .., "email": .., ..., "_password": "..", "_accessToken": "..", "_dailyLogs": [{date, amDose, pmDose}],
 *                   "_orders": [{id, createdAt, status, total, ..., "products": [productId, ...]}] } ],
 *     "discounts":  [ { "code": .., "valueType": "percentage"|"fixed_amount", "value": .., "startsAt": .., "endsAt": ..,
 *                       "usageLimit": .., "minimumSubtotal": .. } ],
 *     "loyaltySummary": {...},
 *     "subscriptions": [ { "id": .., "customer_id": .., "shopify_product_id": .., "status": .., ... } ],
 *     "brands":     [ { "id": .., "name": .., "image": .. } ],
 *     "instagramPosts": [ { "instagramUsername": .., "_type": .., "imageUrl": .., "title": .., "postedAt": .., "links": [..] } ],
 *     "_country": "gb" }
 *
 * Products, categories and customers are kept as the JSON objects the app decodes; keys starting
 * with "_" are the stand-in's own (membership, passwords) and are never sent to the app.
 */
package stubs.backend

import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class StoreData(root: JsonObject) {
    val prestart: JsonElement = root["prestart"] ?: JsonObject(emptyMap())
    val info: JsonElement = root["info"] ?: JsonObject(emptyMap())
    val session: JsonElement = root["session"] ?: JsonObject(emptyMap())

    /** The country the shopper's requests come from (the clone-store detection's look-up); none when absent. */
    val country: String = (root["_country"] as? JsonPrimitive)?.contentOrNull.orEmpty()
    val shippingDestinations: JsonElement = root["shippingDestinations"] ?: JsonArray(emptyList())
    val products: MutableList<JsonObject> = root.list("products")
    val categories: MutableList<JsonObject> = root.list("categories")
    val customers: MutableList<JsonObject> = root.list("customers")
    val discounts: MutableList<JsonObject> = root.list("discounts")
    val loyaltySummary: JsonElement = root["loyaltySummary"] ?: JsonObject(emptyMap())
    /** Subscriptions (snake_case records: id, customer_id, shopify_product_id, status, ...). */
    val subscriptions: MutableList<JsonObject> = root.list("subscriptions")
    val brands: MutableList<JsonObject> = root.list("brands")
    val pages: MutableList<JsonObject> = root.list("pages")
    val blogPosts: MutableList<JsonObject> = root.list("blogPosts")
    val instagramPosts: MutableList<JsonObject> = root.list("instagramPosts")
    /** One-time login codes sent (POST auth/otp/generate), by recipient (phone or e-mail). */
    val otpCodes: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The store locator's stores (GET store-locations). */
    val storeLocations: MutableList<JsonObject> = root.list("storeLocations")

    /** The customer of this app session: the last one the app fetched (GET customer); address saves go to it. */
    @Volatile var sessionCustomerId: String? = null

    /** Checkouts and carts created, by id (see Checkouts). */
    val checkouts: MutableMap<String, Checkouts.Checkout> = java.util.concurrent.ConcurrentHashMap()

    /** Times each discount code was used by a completed checkout. */
    val discountUses: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()

    /** Multipass tokens handed out by POST shopify/multipass, to the customer's id. */
    val multipassTokens: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The appointments GET shopify/appointments lists (locationId, locationName, date, time H:mm, duration). */
    val appointments: MutableList<JsonObject> = root.list("appointments")

    /** Bookings made through POST shopify/appointment, as the app sent them. */
    val bookings: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())

    /** Back-in-stock alerts asked for, as (push token, product id, variant id). */
    val restockAlerts: MutableSet<Triple<String, String, String>> = java.util.Collections.synchronizedSet(linkedSetOf())

    /** Sessions started through /app/startSession. */
    @Volatile var sessionsStarted = 0

    fun product(id: String?, handle: String?): JsonObject? =
        products.firstOrNull { (id != null && it.str("id") == id) || (handle != null && it.str("handle") == handle) }

    fun category(id: String?, handle: String?): JsonObject? =
        categories.firstOrNull { (id != null && it.str("id") == id) || (handle != null && it.str("handle") == handle) }

    /** Products of a category in the category's own order; unknown ids are skipped. */
    fun productsIn(categoryId: String): List<JsonObject> {
        val ids = category(categoryId, null)?.get("_products")?.jsonArray?.mapNotNull { it.primitiveOrNull() } ?: return emptyList()
        return ids.mapNotNull { product(it, null) }
    }

    fun discount(code: String): JsonObject? = discounts.firstOrNull { it.str("code").equals(code, ignoreCase = true) }

    fun customer(id: String?, email: String?): JsonObject? =
        customers.firstOrNull {
            (id != null && it.str("id") == id) || (email != null && it.str("email").equals(email, ignoreCase = true))
        }

    companion object {
        val json = Json { ignoreUnknownKeys = true; isLenient = true }

        fun load(file: File): StoreData = StoreData(json.parseToJsonElement(file.readText()).jsonObject)

        private fun JsonObject.list(key: String): MutableList<JsonObject> =
            (this[key] as? JsonArray)?.map { it.jsonObject }?.toMutableList() ?: mutableListOf()
    }
}

fun JsonElement.primitiveOrNull(): String? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull

fun JsonObject.str(key: String): String? = this[key]?.primitiveOrNull()

/** The object without the stand-in's own "_" keys, as the app gets it. */
fun JsonObject.public(): JsonObject = JsonObject(filterKeys { !it.startsWith("_") })
