/*
 * Holds one page's content in a StateFlow, which starts out loading with empty display data.
 * fetchPageContent resolves the page's modules and publishes them with the selected currency,
 * theme and id. When the options selector module is configured, it then fills in the variation
 * rows. After that it launches the loading jobs, each given this view model and the same resolved
 * modules, which fill in the rest of the state concurrently. The method returns without waiting
 * for them, and viewModelScope cancels them when the view model is cleared.
 */
package com.dorravex.android.ui.page

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import basket.BasketRepository
import com.dorravex.model.api.PageTheme
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.PageContent
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import currency.CurrencyHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.productlist.ProductStateMapper
import modules.ModuleRepository
import app.page.updateModules
import app.page.FetchProductsJob
import app.page.PageDataLoadWithLog
import app.page.LoadCollectionProductsCoroutine
import app.page.LoadImageGridJob
import app.page.LoadProductByUrlJob
import app.page.refreshProductsCoroutine
import app.page.UpdateProductStateCoroutine
import app.page.SyncProductsJob
import pricing.VennConfig
import pricing.VennSharedPreferences
import pricing.PriceFormatter
import wishlist.WishlistRepository

class PageViewModel(
    val productStateMapper: ProductStateMapper,
    val wishlistRepository: WishlistRepository,
    val basketRepository: BasketRepository,
    val pageService: ModuleRepository,
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
    currencyHandler: CurrencyHandler,
    localFormat: PriceFormatter
) : ViewModel() {

    /**
     * isLoading stays true until fetchPageContent publishes the resolved modules.
     */
    val pageContentState = MutableStateFlow(
        PageContent(
            isLoading = true,
            modules = emptyList(),
            displayData = PageData(
                emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(),
                null, null, currency = null
            ),
            userInputData = UserInputData(),
            pageId = null,
            pageTheme = null
        )
    )
    val pageContentFlow: StateFlow<PageContent> = pageContentState

    /**
     * MutableSharedFlow() has no replay or buffer. An event emitted while nothing is collecting is
     * lost, and one emitted while collectors are present waits until they take it.
     */
    val events = MutableSharedFlow<Any>()
    val eventsFlow: SharedFlow<Any> = events

    suspend fun fetchPageContent(
        pageId: String,
        pageTheme: PageTheme,
        modules: List<*>,
        productState: ProductState?
    ) {
        // Every later step and job works on these resolved modules, never on the raw list passed
        // in.
        val updatedModules = pageService.resolveModules(modules, productState, null)
        // This first update ends loading before any product data arrives, so the modules can be
        // shown right away.
        pageContentState.update {
            it.copy(
                isLoading = false,
                modules = updatedModules,
                displayData = it.displayData.copy(currency = vennSharedPreferences.currencyCodeSelected),
                pageTheme = pageTheme,
                pageId = pageId
            )
        }

        // Variation options are only needed when the options selector module is configured
        if (vennConfig.moduleConfigs().any { it.moduleType == ModuleType.VOptionsSelector }) {
            // Only a non-null, non-empty result replaces the options selector rows; otherwise the previous
            // ones stay.
            pageService.variationOptions(productState, productState?.variations ?: emptyList())?.let { variations ->
                if (variations.isNotEmpty()) {
                    // This is a separate update from the first, so a collector can see the modules
                    // before the option rows.
                    pageContentState.update {
                        it.copy(
                            displayData = it.displayData.copy(optionsSelector = variations)
                        )
                    }
                }
            }
        }

        if (productState?.hasBundleProducts == true) {
            // This runs on viewModelScope's default main dispatcher, unlike the IO jobs below.
            productState.id.let { productId ->
                viewModelScope.launch { PageDataLoadWithLog(this@PageViewModel, productId).load() }
            }
        }

        // Launching all the data loading jobs concurrently
        viewModelScope.launch(Dispatchers.IO) { updateModules(updatedModules) }
        // Each job gets this view model and the same updatedModules list, and no job waits for
        // another.
        viewModelScope.launch(Dispatchers.IO) { FetchProductsJob(this@PageViewModel, updatedModules) }
        viewModelScope.launch(Dispatchers.IO) { LoadCollectionProductsCoroutine(this@PageViewModel, updatedModules) }
        viewModelScope.launch(Dispatchers.IO) { SyncProductsJob(this@PageViewModel, updatedModules, productState) }
        viewModelScope.launch(Dispatchers.IO) { LoadImageGridJob(this@PageViewModel, updatedModules) }
        // The coroutine is launched even with no product, but then it does nothing.
        viewModelScope.launch(Dispatchers.IO) { productState?.let { LoadProductByUrlJob(this@PageViewModel, updatedModules, it) } }

        if (productState != null) {
            // Launched only when there is a product, unlike the job above.
            viewModelScope.launch(Dispatchers.IO) { UpdateProductStateCoroutine(this@PageViewModel, updatedModules, productState) }
        }

        // Launched last, but nothing makes it run or finish after the other jobs.
        viewModelScope.launch(Dispatchers.IO) { refreshProductsCoroutine(this@PageViewModel, updatedModules) }
    }

}
