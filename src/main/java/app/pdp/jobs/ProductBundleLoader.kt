/*
 * Starts category fetching for the current page modules through the page service, handing results
 * to ViewModelSuspendLambda and logging any exception.
 */
package app.pdp.jobs

import app.orders.ViewModelSuspendLambda
import com.dorravex.android.ui.pdp.ModularProductViewModel
import timber.log.Timber

class ProductBundleLoader(
    private val viewModel: ModularProductViewModel,
) {

    suspend operator fun invoke() = try {
        // Modules are taken from the current state value, so modules added later are not fetched
        // by this call.
        viewModel.pageService.fetchCategories(
            modules = viewModel.state.value.modules,
            onResult = ViewModelSuspendLambda(viewModel)
        )
    } catch (e: Exception) {
        Timber.e(e)
    }

}
