/*
 * Builds the basket screen data from three flows: basket info mapped from the repository's
 * navigation state, upsell products, and wishlist items. combineBasketData merges them and
 * applyBasketData receives each result. combine waits until every flow has emitted once, then runs
 * again on any later emission. collectLatest drops an unfinished apply when a newer combined value
 * arrives, and load suspends for as long as the source flows keep running.
 */
package app.basket2

import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.config.RecommendationTypes
import flows.asResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import products.GetCategoryProducts
import products.GetMostViewedProducts
import products.GetRecommendedProducts
import products.GetTrendingProducts

internal class UpsellLoader(private val viewModel: BasketViewModel) {

    suspend fun load() {
        // toBasketInfo runs on every navigation state the basket repository emits.
        val basketInfoFlow = viewModel.basketRepository.navigationState.map { viewModel.toBasketInfo(it) }
        val config = viewModel.vennConfig
        val categoryId = config.appConfig().basketUpsellCategoryId
        // Upsells come from the configured category first, then from the configured recommendation type
        val upsellsFlow = when {
            categoryId != null -> viewModel.productsService.getProducts(
                GetCategoryProducts(Category(id = config.appConfig().basketUpsellCategoryId ?: ""))
            )
            // This branch is reached only without a category id, and unlisted recommendation types
            // fall back to an empty list.
            config.appConfig().basketUpsellRecommendationType != null -> when (config.appConfig().basketUpsellRecommendationType) {
                RecommendationTypes.TrendingProducts -> viewModel.productsService.getProducts(
                    GetTrendingProducts(emptyList())
                )

                RecommendationTypes.CustomRules -> viewModel.productsService.getProducts(GetRecommendedProducts)

                RecommendationTypes.MostViewedProducts -> viewModel.productsService.getProducts(
                    GetMostViewedProducts(emptyList())
                )

                else -> flowOf(emptyList())
            }

            else -> flowOf(emptyList())
        }

        val wishListFlow = viewModel.wishlistRepository.itemsState.asResult()
        // The empty-list fallbacks emit once, so combine still yields basket data when no upsell
        // source is configured.
        combine(
            basketInfoFlow,
            upsellsFlow,
            wishListFlow,
            viewModel::combineBasketData
        ).collectLatest(viewModel::applyBasketData)
    }
}
