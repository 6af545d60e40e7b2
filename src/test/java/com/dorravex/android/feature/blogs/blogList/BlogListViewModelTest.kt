/*
 * Builds BlogListViewModel against the local store backend that StoreBackendRule serves from
 * ProductsServiceTest's data. The config holds one blog category, and the basket sits on
 * preferences of its own. Each test drives the model and then polls its uiState through await
 * until the expected state appears.
 */
package com.dorravex.android.feature.blogs.blogList

import android.os.Looper
import app.blog.ui.BlogViewState
import app.coroutines2.BlogsApi
import app.coroutines2.BlogsRepository
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import basket.BasketRepository
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import products.ProductService
import service.BookingService

/** The blog list: its categories from the config, the basket badge, and a category's paged posts. */
@RunWith(RobolectricTestRunner::class)
class BlogListViewModelTest {
    /**
     * Uses the same store data as ProductsServiceTest.
     */
    @get:Rule
    val store = StoreBackendRule(products.ProductsServiceTest.STORE)

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A separate preferences file, named for this test, backs the basket.
     */
    private val preferences = AppPreferences(app.getSharedPreferences("blog_list_test", 0))
    private val care = BlogCategoryTags(tag = "care", title = "Care guides", categoryId = "b-care")
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP", blogCategoryTags = listOf(care)) }
    private val basket by lazy { BasketRepository(preferences) }

    /**
     * Each call builds a new Retrofit client and repository, so each model gets its own.
     */
    private fun viewModel(): BlogListViewModel {
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient())
        return BlogListViewModel(BlogsRepository(retrofit.create(BlogsApi::class.java)), basket, config)
    }

    /**
     * Polls for up to ten seconds. On each miss it idles the main looper so posted work runs, then
     * sleeps 10 ms; on timeout check fails with the last state in its message.
     */
    private fun BlogListViewModel.await(condition: (BlogViewState) -> Boolean): BlogViewState {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(uiState.value)) {
            check(System.currentTimeMillis() < end) { "state never matched: ${uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun theCategoriesComeFromTheConfigAndTheBadgeFollowsTheBasket() {
        val viewModel = viewModel()
        viewModel.await { it.blogCategories == listOf(care) }
        // Fetches product p1 from the same backend so the basket gets a real product; adding its
        // variant v1 should bring the badge to 1.
        val shirt = runBlocking { ProductService(BookingService(
            RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java),
        )).getProduct("p1") }!!
        basket.addToBasket(shirt, "v1")
        viewModel.await { it.basketItemCount == 1 }
    }

    @Test
    fun pickingACategoryTitlesTheListAndPagesItsPosts() {
        val viewModel = viewModel()
        viewModel.selectCategory(care)
        // selectCategory sets the title and the selected category at once, so both are read before
        // any waiting.
        assertEquals("Care guides", viewModel.uiState.value.blogTitle)
        assertEquals(care, viewModel.uiState.value.selectedBlogCategory)
        // The paged list and the category's first page both end the loading; the paged list comes too.
        val loaded = viewModel.await { !it.isLoading && it.blogPostsPaged != null }
        assertNotNull(loaded.blogPostsPaged)
    }
}
