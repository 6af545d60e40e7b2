package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.shared.product.ProductState
import timber.log.Timber

suspend fun UpdateProductStateCoroutine(
    viewModel: PageViewModel,
    blockKeys: List<String>,
    productStateData: ProductState?,
) {
    try {
        // A null productStateData passes a null product through.
        val productState = productStateData?.product
        viewModel.pageService.updateProductState(blockKeys, productState) { id, action ->
            updateProductStateCoroutine(viewModel, id, action)
        }

    } catch (e: Exception) {
        // Exceptions are logged at debug level and never rethrown.
        Timber.d(e)
    }
}
