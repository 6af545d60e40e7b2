/*
 * Collects a flow of API results and passes each to JudgeMeReviewsUpdater, so the last successful
 * non-null response stays in state.
 */
package app.pdp.jobs

import app.api.response.ApiResult
import com.dorravex.android.ui.pdp.ModularProductViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ReviewsCollector(
    private val viewModel: ModularProductViewModel
) : suspend (Flow<ApiResult<*>>) -> Unit {
    /**
     * Suspends until the flow completes; collectLatest cancels an unfinished update when a newer
     * result arrives.
     */
    override suspend operator fun invoke(reviews: Flow<ApiResult<*>>) = reviews.collectLatest(JudgeMeReviewsUpdater(viewModel))
}
