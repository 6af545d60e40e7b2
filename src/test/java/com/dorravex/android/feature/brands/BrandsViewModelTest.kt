/*
 * Checks the brands view model against a local store backend that a JUnit rule serves. A real
 * Retrofit client and a brands repository are built over one shared preferences file. Each test
 * waits on the view model's state flow until a condition holds, then asserts on the brand list.
 * Favourites toggled through the view model are read back by a fresh repository on the same file,
 * so they outlive the repository that wrote them. A closed backend covers the failed fetch.
 */
package com.dorravex.android.feature.brands

import android.content.Context
import app.brands.BrandsApi
import app.brands.BrandsRepository
import app.core2.ConfigProvider
import app.prefs.AppPreferences
import basket.BasketRepository
import brands.BrandsState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The brands screen: the store's brands, and favourites kept on the device. */
@RunWith(RobolectricTestRunner::class)
class BrandsViewModelTest {
    @get:Rule
    val store = StoreBackendRule(products.ProductsServiceTest.STORE)

    /**
     * Every repository and basket built in a test shares this one preferences file, which is how a
     * new repository can read back favourites set through the view model.
     */
    private val preferences by lazy {
        RuntimeEnvironment.getApplication().getSharedPreferences("brands-test", Context.MODE_PRIVATE)
    }

    private fun repository() = BrandsRepository(
        RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
            .create(BrandsApi::class.java),
        preferences,
    )

    private fun viewModel() =
        BrandsViewModel(ConfigProvider(), repository(), BasketRepository(AppPreferences(preferences)))

    /**
     * Suspends until the first state that matches the condition, and fails with a timeout after 10
     * seconds instead of hanging; runBlocking lets plain test methods call it.
     */
    private fun BrandsViewModel.awaitState(condition: (BrandsState) -> Boolean): BrandsState = runBlocking {
        withTimeout(10_000) { uiState.first(condition) }
    }

    @Test
    fun favouriteBrandIsFlaggedAndKept() {
        val viewModel = viewModel()
        val loaded = viewModel.awaitState { !it.isLoading }
        assertEquals(listOf("Acme", "Hatters"), loaded.brands.map { it.name })

        // Index 1 is "Hatters" in the order asserted above, so toggling it once should flag only
        // that brand, giving [false, true].
        viewModel.toggleFavourite(loaded.brands[1])
        val flagged = viewModel.awaitState { state -> state.brands.any { it.isFavourite } }
        assertEquals(listOf(false, true), flagged.brands.map { it.isFavourite })
        // Kept on the device: a new repository reads it back.
        assertEquals(listOf("hatters"), repository().loadBrameLor().map { it.id })

        // Toggling the same brand a second time clears its flag and removes it from the stored
        // favourites.
        viewModel.toggleFavourite(flagged.brands[1])
        viewModel.awaitState { state -> state.brands.none { it.isFavourite } }
        assertTrue(repository().loadBrameLor().isEmpty())
    }

    @Test
    fun failedFetchEndsLoadingWithNoBrands() {
        // With the backend closed the fetch fails, and loading must still end, leaving an empty
        // brand list.
        store.backend.close()
        val loaded = viewModel().awaitState { !it.isLoading }
        assertTrue(loaded.brands.isEmpty())
    }
}
