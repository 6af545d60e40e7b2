/*
 * Stand-in for the store's app-builder back end (not available here): the CMS pages and the blog.
 * Both are worked out from the data file: "pages" holds the pages ({id, slug?, title, contentType?,
 * theme?, modules: [...]} or several "modulePages": [{title, modules}]), "blogPosts" the blog's
 * posts ({id, slug, title, body, image, tags, createdAt, locale?}).
 */
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class Pages(private val data: StoreData) {

    /**
     * The page named by id (or slug) as GET pages/page answers it: its content type ("page" when
     * the data file gives none), title, theme and module pages. Null for an unknown page.
     */
    fun page(pageId: String?): JsonObject? {
        val page = data.pages.firstOrNull { it.str("id") == pageId || it.str("slug") == pageId } ?: return null
        val modulePages = (page["modulePages"] as? JsonArray)?.mapNotNull { it as? JsonObject }
            ?: listOf(buildJsonObject { put("title", page.str("title")); put("modules", page["modules"] ?: JsonArray(emptyList())) })
        return buildJsonObject {
            put("data", buildJsonObject {
                put("contentType", page.str("contentType") ?: "page")
                put("pageTitle", page.str("title").orEmpty())
                put("theme", page["theme"] ?: JsonObject(emptyMap()))
                put("modulePages", buildJsonArray {
                    modulePages.forEachIndexed { i, modulePage ->
                        add(buildJsonObject {
                            put("metadata", buildJsonObject { put("title", modulePage.str("title")) })
                            put("id", "${page.str("id")}-$i")
                            put("modules", modulePage["modules"] ?: JsonArray(emptyList()))
                        })
                    }
                })
            })
        }
    }

    /**
     * One page of blog posts as GET blogs answers it: those matching the query (in title or body)
     * and the tag, by createdAt ("asc" oldest first, else newest first), limit a page from the
     * cursor (the index of the first post) on, with the cursor of the next page (null at the end).
     */
    fun blogPosts(query: String?, tag: String?, sortOrder: String?, cursor: String?, limit: Int): JsonObject {
        var posts = data.blogPosts.toList()
        query?.takeIf { it.isNotBlank() }?.let { q ->
            posts = posts.filter { it.str("title").orEmpty().contains(q, true) || it.str("body").orEmpty().contains(q, true) }
        }
        tag?.takeIf { it.isNotBlank() }?.let { t ->
            posts = posts.filter { p -> (p["tags"] as? JsonArray)?.any { it.primitiveOrNull().equals(t, true) } == true }
        }
        posts = posts.sortedBy { it.str("createdAt").orEmpty() }
        if (!sortOrder.equals("asc", true)) posts = posts.reversed()
        val from = cursor?.toIntOrNull()?.coerceIn(0, posts.size) ?: 0
        val to = if (limit > 0) minOf(posts.size, from + limit) else posts.size
        return buildJsonObject {
            put("data", buildJsonObject {
                put("blogPosts", JsonArray(posts.subList(from, to).map { it.public() }))
                put("nextCursor", if (to < posts.size) to.toString() else null)
            })
        }
    }

    /** The post with this slug, in the locale when the data file has one for it. Null when none. */
    fun blogPost(slug: String?, locale: String?): JsonObject? {
        val posts = data.blogPosts.filter { it.str("slug") == slug }
        return (posts.firstOrNull { it.str("locale") == locale } ?: posts.firstOrNull { it.str("locale") == null })?.public()
    }
}
