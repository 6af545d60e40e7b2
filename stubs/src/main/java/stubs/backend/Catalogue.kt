/*
 * Stand-in for the store's app-builder back end (not available here): the catalogue rules it
 * computes its answers with — search, tag filters, sort orders, paging and prices.
 */
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

object Catalogue {

    fun tags(product: JsonObject): List<String> = when (val t = product["tags"]) {
        is JsonArray -> t.mapNotNull { it.primitiveOrNull()?.trim() }
        is JsonPrimitive -> t.primitiveOrNull()?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        else -> emptyList()
    }

    fun title(product: JsonObject): String = product.str("name") ?: product.str("title") ?: ""

    fun variations(product: JsonObject): List<JsonObject> =
        ((product["variations"] ?: product["variants"]) as? JsonArray)?.mapNotNull { it as? JsonObject } ?: emptyList()

    /** A variation's id ("variationId" as the app reads it, or "id"). */
    fun variationId(variation: JsonObject): String? = variation.str("variationId") ?: variation.str("id")

    /**
     * Tags of the form "Group_Value" or "Group:Value" belong to the filter group before the
     * separator; the others to the group "tag".
     */
    fun tagGroup(tag: String): String = tag.split('_', ':', limit = 2).takeIf { it.size == 2 }?.first() ?: "tag"

    /** The shown name of a tag: the part after the group. */
    fun tagName(tag: String): String = tag.split('_', ':', limit = 2).last()

    /** A price written as a number, a numeric string or an object with "amount". */
    fun amount(value: JsonElement?): Double? = when (value) {
        is JsonPrimitive -> value.doubleOrNull ?: value.primitiveOrNull()?.toDoubleOrNull()
        is JsonObject -> amount(value["amount"])
        else -> null
    }

    /** The lowest variation price, or the product's own price. */
    fun price(product: JsonObject): Double =
        variations(product).mapNotNull { amount(it["price"]) }.minOrNull() ?: amount(product["price"]) ?: 0.0

    /**
     * Every word of the term must occur in the title, handle, vendor, type or a tag (ignoring
     * case); hits in the title rank first.
     */
    fun search(products: List<JsonObject>, term: String): List<JsonObject> {
        val words = term.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        return products
            .map { p ->
                val title = title(p).lowercase()
                val text = listOf(title, p.str("handle"), p.str("vendor"), p.str("productType"), p.str("description"))
                    .plus(tags(p)).filterNotNull().joinToString(" ").lowercase()
                p to if (words.all { it in text }) words.count { it in title } + 1 else 0
            }
            .filter { it.second > 0 }
            .sortedByDescending { it.second }
            .map { it.first }
    }

    /** Products carrying every tag (ignoring case). */
    fun withTags(products: List<JsonObject>, wanted: Collection<String>): List<JsonObject> =
        products.filter { p -> val t = tags(p).map { it.lowercase() }; wanted.all { it.lowercase() in t } }

    /**
     * Filter parameters as the app sends them: each entry is a filter group and its chosen values
     * (comma separated); a product matches a group when it has one of the values as a tag, or a
     * price between "min-max" for a group named price.
     */
    fun withFilters(products: List<JsonObject>, filters: Map<String, String>): List<JsonObject> =
        filters.entries.fold(products) { list, (group, value) ->
            val values = value.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            if (values.isEmpty()) return@fold list
            if (group.equals("price", ignoreCase = true)) {
                list.filter { p ->
                    values.any { range ->
                        val (lo, hi) = range.split('-').map { it.toDoubleOrNull() } + listOf(null, null)
                        val price = price(p)
                        (lo == null || price >= lo) && (hi == null || price <= hi)
                    }
                }
            } else {
                list.filter { p -> val t = tags(p).map { it.lowercase() }; values.any { it.lowercase() in t } }
            }
        }

    /**
     * Sort orders by name: price (ascending, or descending/high-low), title/name (a-z, or z-a),
     * newest/created (by "createdAt"), anything else keeps the given (collection or relevance)
     * order. reverse flips the result.
     */
    fun sorted(products: List<JsonObject>, order: String?, reverse: Boolean = false): List<JsonObject> {
        val o = order?.lowercase().orEmpty()
        val descending = "desc" in o || "high-low" in o || "high_low" in o || "z-a" in o || "za" == o
        val sorted = when {
            "price" in o -> products.sortedBy { price(it) }.let { if (descending) it.reversed() else it }
            "title" in o || "name" in o || "alpha" in o -> products.sortedBy { title(it).lowercase() }.let { if (descending) it.reversed() else it }
            "created" in o || "newest" in o -> products.sortedByDescending { it.str("createdAt") ?: "" }
            else -> products
        }
        return if (reverse) sorted.reversed() else sorted
    }

    /** Page numbers start at 1. */
    fun <T> page(list: List<T>, limit: Int, page: Int): List<T> {
        if (limit <= 0) return list
        val from = (page.coerceAtLeast(1) - 1) * limit
        return if (from >= list.size) emptyList() else list.subList(from, minOf(list.size, from + limit))
    }

    /** A cursor is the offset of the next item; returns the page and the next cursor (null at the end). */
    fun <T> afterCursor(list: List<T>, cursor: String?, limit: Int): Pair<List<T>, String?> {
        val from = cursor?.toIntOrNull()?.coerceIn(0, list.size) ?: 0
        val to = if (limit <= 0) list.size else minOf(list.size, from + limit)
        return list.subList(from, to) to (if (to < list.size) to.toString() else null)
    }
}
