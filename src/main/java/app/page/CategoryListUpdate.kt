package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.update
import timber.log.Timber

// Category list result callback; stores the products under the tag or logs the failure.
fun CategoryListUpdate(viewModel: PageViewModel, cleanTag: String): suspend (Result<List<Product>>) -> Unit = { result ->
    result.onSuccess { products ->
        viewModel.pageContentState.update { content ->
            content.copy(
                displayData = content.displayData.copy(
                    categoryList = content.displayData.categoryList + (cleanTag to products)
                )
            )
        }
    }
    result.exceptionOrNull()?.let { Timber.d(it) }
}
