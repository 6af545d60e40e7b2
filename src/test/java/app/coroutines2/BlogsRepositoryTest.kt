/*
 * Runs BlogsRepository over a Retrofit BlogsApi against the StoreBackendRule backend, which serves
 * three posts. The tests check the sort order and tag filter of getBlogPosts, lookup by slug in
 * fetchBlogPost, and a null page once the backend is closed.
 */
package app.coroutines2

import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store's blog posts as the home carousel and the blog list page through them. */
@RunWith(RobolectricTestRunner::class)
class BlogsRepositoryTest {
    @get:Rule
    val store = StoreBackendRule(STORE)

    /**
     * lazy, so the client is built on first use inside a test, after the rule has been applied.
     */
    private val repository by lazy {
        BlogsRepository(
            RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
                .create(BlogsApi::class.java),
        )
    }

    @Test
    fun postsComeInTheAskedOrderNarrowedToATag() = runBlocking {
        val newestFirst = repository.getBlogPosts(null, "", SortOrder.DESC, "")!!.data!!
        // DESC sorts by createdAt with the latest first: b3 has the latest date and b1 the
        // earliest.
        assertEquals(listOf("b3", "b2", "b1"), newestFirst.blogPosts.map { it.id })
        // All three posts fit on one page, so there is no next cursor.
        assertNull(newestFirst.nextCursor)
        // The care tag keeps b1 and b3, and ASC puts the older b1 first.
        assertEquals(listOf("b1", "b3"), repository.getBlogPosts(null, "care", SortOrder.ASC, "")!!.data!!.blogPosts.map { it.id })
    }

    @Test
    fun aPostThatIsNotThereIsNull() = runBlocking {
        // Posts are looked up by slug, and summer-edit is b2's slug.
        assertEquals("b2", repository.fetchBlogPost("summer-edit", "en")?.id)
        assertNull(repository.fetchBlogPost("no-such-post", "en"))
    }

    @Test
    fun aFailedFetchGivesNoPage() = runBlocking {
        // With the backend closed, the request fails and getBlogPosts returns null rather than
        // throwing.
        store.backend.close()
        assertNull(repository.getBlogPosts(null, null, SortOrder.DESC, ""))
    }

    private companion object {
        /**
         * Every createdAt is distinct, so each sort order has only one correct result.
         */
        const val STORE = """{
          "blogPosts": [
            {"id": "b1", "slug": "linen-care", "title": "Caring for linen", "tags": ["care"], "createdAt": "2024-01-10T09:00:00"},
            {"id": "b2", "slug": "summer-edit", "title": "The summer edit", "tags": ["edit"], "createdAt": "2024-05-02T09:00:00"},
            {"id": "b3", "slug": "wool-care", "title": "Washing wool", "tags": ["care"], "createdAt": "2024-09-20T09:00:00"}
          ]
        }"""
    }
}
