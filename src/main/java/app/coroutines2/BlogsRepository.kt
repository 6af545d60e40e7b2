package app.coroutines2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.response.ApiResult
import app.api.response.Success
import app.blog.BlogPagingSource
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The store's blog: pages of posts (newest or oldest first, optionally narrowed to a search or a
 * tag, one page a cursor) and single posts by their slug (or id, looked for in the pages), as the back end answers them.
 */
class BlogsRepository(private val api: BlogsApi) {

    /** One page of posts from cursor on (empty for the first page); null when the call fails. */
    suspend fun getBlogPosts(searchQuery: String?, tag: String?, sortOrder: SortOrder, cursor: String): BlogPostList? =
        (api.getBlogPosts(searchQuery, tag?.takeIf { it.isNotEmpty() }, sortOrder.name.lowercase(), cursor) as? Success)?.data

    /** All posts in sortOrder, pageSize a page, as the blog list pages through them. */
    fun fetch(pageSize: Int, sortOrder: SortOrder): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize)) { BlogPagingSource(this, null, "", sortOrder) }.flow

    /** The first page (from cursor) of the posts with this tag, as the back end answers it, in one emission. */
    fun loadBlogs(categoryId: String?, tag: String, sortOrder: SortOrder, cursor: String): Flow<ApiResult<BlogPostList>> =
        flow { emit(api.getBlogPosts(null, tag.takeIf { it.isNotEmpty() }, sortOrder.name.lowercase(), cursor)) }

    /** The post with this id (as the router opens it), looked for page by page; null when none has it. */
    suspend fun findBlogPost(id: String): BlogPost? {
        var cursor = ""
        while (true) {
            val page = getBlogPosts(null, null, SortOrder.DESC, cursor)?.data ?: return null
            page.blogPosts.firstOrNull { it.id == id }?.let { return it }
            cursor = page.nextCursor ?: return null
        }
    }

    /** The post with this slug in the given locale, or null when there is none. */
    suspend fun fetchBlogPost(slug: String, locale: String): BlogPost? =
        (api.getBlogPost(slug, locale) as? Success)?.data

    // The names under which this package's compiled continuations (FirstStepContinuation ..
    // ListStepContinuation) re-enter the calls above.
    suspend fun firstStep(slug: String?, locale: String?): BlogPost? = fetchBlogPost(slug!!, locale!!)

    suspend fun secondStep(id: String?): BlogPost? = findBlogPost(id!!)

    suspend fun thirdStep(pageSize: Int, sortOrder: SortOrder?): Flow<PagingData<Any>> = fetch(pageSize, sortOrder!!)

    suspend fun fourthStep(searchQuery: String?, tag: String?, sortOrder: SortOrder?, cursor: String?): BlogPostList? =
        getBlogPosts(searchQuery, tag, sortOrder!!, cursor!!)

    suspend fun fifthStep(categoryId: String?, tag: String?, sortOrder: SortOrder?, cursor: String?): Flow<ApiResult<BlogPostList>> =
        loadBlogs(categoryId, tag!!, sortOrder!!, cursor!!)

    /** items without their last skipEnd entries (what a [SinkCollector] hands on). */
    suspend fun listStep(skipEnd: Int, items: List<*>?): List<*>? = items?.dropLast(skipEnd)
}

/** The blog calls of the back end (created by the app's Retrofit, like ShopApiService). */
interface BlogsApi {
    @GET("blogs")
    suspend fun getBlogPosts(
        @Query("query") searchQuery: String?,
        @Query("tag") tag: String?,
        @Query("sortOrder") sortOrder: String,
        @Query("cursor") cursor: String): ApiResult<BlogPostList>

    @GET("blogs/post")
    suspend fun getBlogPost(
        @Query("slug") slug: String,
        @Query("locale") locale: String): ApiResult<BlogPost>
}
