/*
 * Stand-in for the store's app-builder back end (not available here): carts and checkouts. The
 * basket lines are checked against the catalogue and priced from it, a discount code is checked
 * and applied, and a checkout counts as completed once its checkout page has been paid.
 */
package stubs.backend

import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class Checkouts(private val data: StoreData) {

    class Line(val productId: String, val variationId: String?, val quantity: Int, val unitPrice: Double, val note: String?, val sellingPlanId: String?)

    class Checkout(val id: String, val kind: String, val lines: List<Line>, val discountCode: String?, val discount: Double) {
        @Volatile var completedAt: String? = null
        val subtotal: Double get() = lines.sumOf { it.unitPrice * it.quantity }
        val total: Double get() = (subtotal - discount).coerceAtLeast(0.0)
    }

    /**
     * POST shopify/checkout (kind "checkout") and shopify/cart (kind "cart"): lines whose product
     * or variation the catalogue does not have come back as InvalidBasket user errors; a discount
     * code that is not valid for the subtotal is an InvalidDiscount error; otherwise a new checkout
     * with its web URL.
     */
    fun create(kind: String, request: JsonObject, webRoot: String): JsonObject {
        val errors = mutableListOf<JsonObject>()
        val lines = mutableListOf<Line>()
        for (item in (request["items"] as? JsonArray).orEmpty().map { it.jsonObject }) {
            val productId = item.str("productId").orEmpty()
            val variationId = item.str("variationId")
            val product = data.product(productId, null)
            val variation = product?.let { p -> Catalogue.variations(p).firstOrNull { Catalogue.variationId(it) == variationId } }
            if (product == null || (variationId != null && variation == null)) {
                errors += buildJsonObject {
                    put("userErrorType", "InvalidBasket")
                    put("invalidBasketItemProductId", productId)
                    put("invalidBasketItemVariationId", variationId)
                }
                continue
            }
            val quantity = item["quantity"]?.jsonPrimitive?.intOrNull ?: 1
            val price = variation?.let { Catalogue.amount(it["price"]) } ?: Catalogue.price(product)
            lines += Line(productId, variationId, quantity, price, item.str("note"), item.str("sellingPlanId"))
        }
        if (lines.isEmpty() && errors.isEmpty()) errors += userError("EmptyBasket")
        val code = request.str("discountCode")?.takeIf { it.isNotBlank() }
        var discount = 0.0
        if (errors.isEmpty() && code != null) {
            val subtotal = lines.sumOf { it.unitPrice * it.quantity }
            val rule = data.discount(code)
            if (rule == null || !isValid(rule, subtotal)) errors += userError("InvalidDiscount") else discount = discountOf(rule, subtotal)
        }
        if (errors.isNotEmpty()) {
            return buildJsonObject { put("success", JsonNull); put("userErrors", JsonArray(errors)) }
        }
        val checkout = Checkout(UUID.randomUUID().toString().replace("-", ""), kind, lines, code, discount)
        data.checkouts[checkout.id] = checkout
        return buildJsonObject {
            put("success", buildJsonObject { put("id", checkout.id); put("webUrl", "${webRoot}checkout/${checkout.id}") })
            put("userErrors", JsonArray(emptyList()))
        }
    }

    /** GET shopify/checkout?id=: the checkout with its totals and, once paid, completedAt. */
    fun describe(checkout: Checkout): JsonObject = buildJsonObject {
        put("id", checkout.id)
        put("completedAt", checkout.completedAt)
        put("lineItems", buildJsonArray {
            checkout.lines.forEach { line ->
                add(buildJsonObject {
                    put("productId", line.productId)
                    put("variationId", line.variationId)
                    put("quantity", line.quantity)
                    put("price", line.unitPrice)
                })
            }
        })
        put("discountCode", checkout.discountCode)
        put("subtotalPrice", checkout.subtotal)
        put("totalDiscount", checkout.discount)
        put("totalPrice", checkout.total)
        put("currencyCode", currencyCode())
    }

    /** Paying on the checkout page completes it (once) and counts the discount code's use. */
    fun complete(checkout: Checkout) {
        synchronized(checkout) {
            if (checkout.completedAt != null) return
            checkout.completedAt = Instant.now().toString()
        }
        checkout.discountCode?.let { code -> data.discountUses.merge(code.lowercase(), 1, Int::plus) }
    }

    /** GET shopify/discounts?code=: the rule and whether it can be used now ("active"). */
    fun discountAnswer(code: String): JsonObject? {
        val rule = data.discount(code) ?: return null
        return buildJsonObject {
            rule.public().forEach { (k, v) -> put(k, v) }
            put("active", isValid(rule, null))
        }
    }

    /**
     * A code is valid between startsAt and endsAt (either may be missing), while its uses are under
     * usageLimit, and, when a subtotal is known, when it reaches minimumSubtotal.
     */
    fun isValid(rule: JsonObject, subtotal: Double?): Boolean {
        val now = Instant.now()
        val startsAt = rule.str("startsAt")?.let(Instant::parse)
        val endsAt = rule.str("endsAt")?.let(Instant::parse)
        val limit = rule["usageLimit"]?.jsonPrimitive?.intOrNull
        val minimum = Catalogue.amount(rule["minimumSubtotal"])
        return (startsAt == null || !now.isBefore(startsAt)) &&
            (endsAt == null || now.isBefore(endsAt)) &&
            (limit == null || (data.discountUses[rule.str("code").orEmpty().lowercase()] ?: 0) < limit) &&
            (subtotal == null || minimum == null || subtotal >= minimum)
    }

    /** A percentage off the subtotal, or a fixed amount (never more than the subtotal). */
    fun discountOf(rule: JsonObject, subtotal: Double): Double {
        val value = Catalogue.amount(rule["value"]) ?: 0.0
        val off = if (rule.str("valueType") == "percentage") subtotal * value / 100 else value
        return Math.round(off.coerceIn(0.0, subtotal) * 100) / 100.0
    }

    private fun currencyCode(): String? = (data.info as? JsonObject)?.str("currencyCode")

    private fun userError(type: String) = buildJsonObject { put("userErrorType", type) }
}
