/*
 * Stand-in for the store's app-builder back end (not available here): the brands list of the
 * brands screen, from the data file's "brands" ([{ "id", "name", "image" }]) or, without one, one
 * brand per product vendor (id: the vendor's name in lower case with dashes); and the smart search
 * suggestions for what was typed: product names, then vendors, then tag names containing it; and
 * the shoppable Instagram feed, from the data file's "instagramPosts".
 */
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class Discovery(private val data: StoreData) {

    fun brands(): JsonArray {
        if (data.brands.isNotEmpty()) return JsonArray(data.brands.map { it.public() })
        val vendors = data.products.mapNotNull { it.str("vendor")?.trim()?.takeIf { v -> v.isNotEmpty() } }.distinct()
        return JsonArray(vendors.sortedBy { it.lowercase() }.map { vendor ->
            buildJsonObject {
                put("id", vendor.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-'))
                put("name", vendor)
            }
        })
    }

    fun suggestions(query: String): JsonObject {
        val typed = query.trim().lowercase()
        val terms = if (typed.isEmpty()) emptyList() else
            (data.products.map { Catalogue.title(it) } +
                data.products.mapNotNull { it.str("vendor") } +
                data.products.flatMap { Catalogue.tags(it) }.map { Catalogue.tagName(it) })
                .filter { typed in it.lowercase() }
                .distinctBy { it.lowercase() }
                .take(MAX_SUGGESTIONS)
        return buildJsonObject { put("suggestions", JsonArray(terms.map { JsonPrimitive(it) })) }
    }

    /**
     * Page [page] (from 0, INSTAGRAM_PAGE posts a page) of the posts of username's feed (all
     * accounts when none is named) of this type (a post's "_type"; every type when none is named),
     * newest first. A page past the end is empty.
     */
    fun instagramPosts(username: String?, type: String?, page: Int): JsonArray {
        val posts = data.instagramPosts
            .filter { username.isNullOrEmpty() || it.str("instagramUsername").equals(username, true) }
            .filter { type.isNullOrEmpty() || it.str("_type") == null || it.str("_type").equals(type, true) }
            .sortedByDescending { it.str("postedAt").orEmpty() }
        return JsonArray(posts.drop(page.coerceAtLeast(0) * INSTAGRAM_PAGE).take(INSTAGRAM_PAGE).map { it.public() })
    }

    private companion object {
        const val MAX_SUGGESTIONS = 10
        const val INSTAGRAM_PAGE = 10
    }
}
