/*
 * Collects the basket repository's navigation state and writes each emitted item list into state
 * as related items through RelatedItemsUpdater, logging collection errors.
 */
package app.pdp.jobs

import app.onboarding.OnBoardingRepository
import com.dorravex.android.ui.pdp.ModularProductViewModel
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class FlowCollectorLauncher(
    private val viewModel: ModularProductViewModel
) {

    /**
     * Suspends for as long as the navigation state keeps emitting; with collectLatest a newer list
     * cancels handling of an older one.
     */
    suspend operator fun invoke() {
        // If basketRepository is not an OnBoardingRepository, the cast throws and the exception is
        // logged below.
        try {
            (viewModel.basketRepository as OnBoardingRepository).navigationState.collectLatest(
                RelatedItemsUpdater(viewModel)
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
