package instagram.feed

import J3.a
import androidx.paging.PagingSource

// Loads one page of posts; the page number is the paging key, starting at 0.
suspend fun loadPage(
    params: PagingSource.LoadParams<Int>,
    pagingSource: ShopableInstagramPagingSource,
): Any {
    // A null key means the first load, so page 0 is fetched.
    val key: Int = params.a() ?: 0
    // A null result becomes an empty page. The key passed on is key + 1, so page 2 leads to 3, or null once a page is empty.
    val posts = pagingSource.repository.fetchPosts(key, pagingSource.username, pagingSource.type) as List<Any>?
    return PagingSource.LoadResult.Page(posts ?: emptyList(), null, if (posts.isNullOrEmpty()) null else key + 1)
}
