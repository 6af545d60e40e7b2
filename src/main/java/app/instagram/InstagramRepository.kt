package app.instagram

import app.api.response.ApiResult
import app.api.response.Success
import app.network.serial.ShoppableInstagramPost
import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The store's shoppable Instagram feed: pages of posts of one account, as the back end answers
 * them. Every post fetched is kept in [cache] under its image URL, the id the post screen is
 * opened with.
 */
class InstagramRepository(private val api: InstagramApi) {

    val cache: MutableMap<String, ShoppableInstagramPost> = ConcurrentHashMap()

    /** The posts of page [page] (from 0) of username's feed of this type; null when the call fails. */
    suspend fun fetchPosts(page: Int, username: String, type: String): List<ShoppableInstagramPost>? {
        val posts = (api.getPosts(username, type, page) as? Success)?.data ?: return null
        posts.forEach { post -> post.imageUrl?.let { cache[it] = post } }
        return posts
    }
}

/** The Instagram feed call of the back end (created by the app's Retrofit, like ShopApiService). */
interface InstagramApi {
    @GET("instagram/posts")
    suspend fun getPosts(
        @Query("username") username: String,
        @Query("type") type: String,
        @Query("page") page: Int): ApiResult<List<ShoppableInstagramPost>>
}
