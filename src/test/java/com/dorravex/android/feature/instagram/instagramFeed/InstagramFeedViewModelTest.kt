/*
 * Tests the Instagram feed paging source held by the view model, over a backend with three posts
 * from two accounts. Each load call builds a refresh request with a given key and page size 10 and
 * runs it blocking. The result is cast to Page, so an Error result fails the test with a cast
 * exception. After the first page, the repository's cache, keyed by image URL, is checked for the
 * post's product links.
 */
package com.dorravex.android.feature.instagram.instagramFeed

import androidx.paging.PagingSource
import app.instagram.InstagramApi
import app.instagram.InstagramRepository
import app.network.serial.ShoppableInstagramPost
import instagram.feed.ShopableInstagramPagingSource
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shoppable Instagram feed, paged through the view model's paging source. */
@RunWith(RobolectricTestRunner::class)
class InstagramFeedViewModelTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"instagramPosts": [
            {"instagramUsername": "shop", "imageUrl": "a.jpg", "title": "Old", "postedAt": "2024-01-01"},
            {"instagramUsername": "shop", "imageUrl": "b.jpg", "title": "New", "postedAt": "2024-06-01",
             "links": [{"productId": "p1", "x": 0.5, "y": 0.5}]},
            {"instagramUsername": "other", "imageUrl": "c.jpg", "title": "Not ours", "postedAt": "2024-07-01"}
        ]}""",
    )

    private val viewModel by lazy {
        val api = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
            .create(InstagramApi::class.java)
        // The paging source is attached after construction for the "shop" account. The view
        // model's own repository is passed in, so the cache checked below is the one that loading
        // fills.
        InstagramFeedViewModel(InstagramRepository(api)).apply {
            pagingSource = ShopableInstagramPagingSource(repository, "shop", "user")
        }
    }

    /**
     * Refresh params are the key (null for the first page), a load size of 10 and placeholders
     * disabled.
     */
    private fun load(key: Int?) = runBlocking {
        viewModel.pagingSource!!.load(PagingSource.LoadParams.Refresh(key, 10, false))
    }

    @Test
    fun theAccountsPostsComeNewestFirstAndAreKeptForThePostScreen() {
        val page = load(null) as PagingSource.LoadResult.Page
        // Only the two "shop" posts come back, the later-posted one first; the "other" account's
        // post is left out.
        assertEquals(listOf("New", "Old"), page.data.map { (it as ShoppableInstagramPost).title })
        // The first page hands back next key 1, and loading key 1 yields nothing more.
        assertEquals(1, page.nextKey)
        assertEquals("p1", viewModel.repository.cache["b.jpg"]?.links?.single()?.productId)
        assertTrue((load(1) as PagingSource.LoadResult.Page).data.isEmpty())
    }

    @Test
    fun theEmptyPageAtTheEndOfTheFeedEndsPaging() {
        val page = load(1) as PagingSource.LoadResult.Page
        assertTrue(page.data.isEmpty())
        // A null next key on the empty page tells the pager there is nothing further to load.
        assertNull(page.nextKey)
    }

    @Test
    fun aFailedFetchGivesAnEmptyPage() {
        // With the backend closed, the source still returns an empty Page rather than an Error.
        store.backend.close()
        val page = load(null) as PagingSource.LoadResult.Page
        assertTrue(page.data.isEmpty())
    }
}
